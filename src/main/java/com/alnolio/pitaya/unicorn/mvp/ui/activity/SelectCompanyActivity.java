/*
 * Shows each company in the list with its name and logo, and a tap starts the choice for that
 * company. The tapped item is remembered, a loading dialog appears and the presenter is asked to
 * select that tenant. On success the tenant is cached, the pending flag set in initData is
 * cleared, the main screen opens and the earlier activities are closed. On failure the dialog is
 * hidden and the message is toasted. The list comes from the route extra when that holds one,
 * otherwise from presenter.listCompany, which the refresh event also reruns.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.unicorn.di.component.DaggerSelectCompanyComponent;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 选择企业: a company user who belongs to more than one company picks the one to enter. The login
 * screen hands over the list it fetched; opened without one (at start, when a choice is still
 * pending) the screen fetches the list itself. Entering a company opens the company home.
 */
@Route(path = "/login/SelectCompanyActivity")
public class SelectCompanyActivity extends MySupportActivity<SelectCompanyPresenter>
        implements SelectCompanyContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.recyclerview_company)
    RecyclerView mRecyclerView;

    /**
     * This is the route extra. If it is null, or its joinList is null, initData fetches the list
     * instead, and each list result replaces it.
     */
    @Autowired
    CompanyListBean mCompanyListBean;

    /**
     * It is set by the inject call in setupActivityComponent, and the adapter's convert uses it
     * for every row that has a logo object.
     */
    @Inject
    ImageLoader mImageLoader;

    /**
     * The company last tapped; onSelectCompanySuccess caches it.
     */
    private CompanyListBean.CompanyBean mCompanyBean;
    /**
     * This is created in initRecyclerView, so it must exist before initData calls setNewData on
     * it.
     */
    private BaseQuickAdapter<CompanyListBean.CompanyBean, BaseViewHolder> mCompanyAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view, then injects mPresenter
        // and mImageLoader into it.
        DaggerSelectCompanyComponent
                .builder()
                .appComponent(appComponent)
                .selectCompanyModule(new SelectCompanyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity_select_company;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Marks the choice as pending, so the next start comes back here until a company is
        // entered (or the user signs out).
        UnicornDataHelper.setBooleanSF(this, "CACHE_SELECT_COMPANY_KEY", true);
        // Both init calls come before the branch below, because either path fills mCompanyAdapter.
        initTopbar();
        initRecyclerView();
        // Example: a login screen that passes a bean with a joinList shows those rows with no
        // request, while a start with no extra leaves the field null and calls listCompany.
        if (mCompanyListBean != null && mCompanyListBean.joinList != null) {
            mCompanyAdapter.setNewData(mCompanyListBean.joinList);
        } else {
            mPresenter.listCompany();
        }
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.login_select_company);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCompanyAdapter = new BaseQuickAdapter<CompanyListBean.CompanyBean, BaseViewHolder>(R.layout.login_item_select_company) {
            @Override
            protected void convert(BaseViewHolder holder, CompanyListBean.CompanyBean item) {
                holder.setText(R.id.tv_company_name, item.tenantName);
                // A null logo object skips loading entirely, and a null logoUrl inside it is
                // passed as an empty string instead of null.
                if (item.tenantLogo != null) {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.tenantLogo.logoUrl))
                            .placeholder(R.mipmap.public_rect_load_bg)
                            .imageView((ImageView) holder.getView(R.id.iv_company_logo))
                            .build());
                }
            }
        };
        mCompanyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null for a position outside the data, so the null check skips such
            // taps without sending a request.
            mCompanyBean = mCompanyAdapter.getItem(position);
            if (mCompanyBean != null) {
                // The dialog shown here is hidden in both select callbacks, on success and on
                // failure.
                showLoading();
                mPresenter.selectCompany(mCompanyBean.tenantId);
            }
        });
        mRecyclerView.setAdapter(mCompanyAdapter);
    }

    /**
     * Posted when the user joined another company (ComfirmActivity).
     */
    @Subscriber(tag = "login/SelectCompanyActivity/refresh")
    public void refresh(String msg) {
        // The list reloads through onListSuccess, which replaces the adapter data and
        // mCompanyListBean.
        mPresenter.listCompany();
    }

    @Override
    public void onListSuccess(CompanyListBean companyList) {
        mCompanyListBean = companyList;
        // setNewData with a null joinList shows an empty list instead of failing.
        mCompanyAdapter.setNewData(companyList.joinList);
    }

    @Override
    public void onListFail(String message) {
        // On failure the previous rows stay on screen, and no retry is scheduled.
        showMessage(message);
    }

    @Override
    public void onSelectCompanySuccess(SelectCompanyBean selectData, String companyId) {
        // The chosen tenant is cached before leaving, so the company home starts in it.
        UnicornCurUserInfoCache.setTenantId(this, mCompanyBean.tenantId, mCompanyBean.tenantName, mCompanyBean.tenantLogo);
        // The pending flag is removed only here, so a failed selection leaves it set.
        UnicornDataHelper.removeSF(this, "CACHE_SELECT_COMPANY_KEY");
        SAUtils.handleLoginSensorsData(true);
        hideLoading();
        RouterHelper.launchWithAnim(this, "/app/MainActivity");
        // startActivity returns before the new screen is created, so killAll closes only the
        // activities that already existed, this one included.
        ArmsUtils.killAll();
    }

    @Override
    public void onSelectCompanyFail(String message) {
        // mCompanyBean keeps the last tapped company, and a new tap overwrites it before retrying.
        hideLoading();
        showMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The application context is used so the toast does not hold on to this activity.
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // This runs after the parent's back handling, so the slide animation replaces the default
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
