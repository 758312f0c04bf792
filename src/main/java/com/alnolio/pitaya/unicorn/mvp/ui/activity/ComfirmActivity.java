/*
 * Shows a list of companies passed in by route and lets the user join one and then make it the
 * current company. initData builds the top bar, a tips dialog and a vlayout RecyclerView, plus a
 * one-section adapter over mCompanyListBean. That adapter is attached only when the list was
 * supplied. Tapping a row's button stores its index in mPosition and asks ComfirmPresenter to join
 * using the inviter id. After a join, the company is selected at once when isFormLogin is true,
 * and otherwise only after the user confirms the dialog. A successful selection caches the tenant,
 * launches the main route and calls ArmsUtils.killAll.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.unicorn.di.component.DaggerComfirmComponent;
import com.alnolio.pitaya.unicorn.di.module.ComfirmModule;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.InviterBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.ComfirmPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/login/ComfirmActivity")
public class ComfirmActivity extends MySupportActivity<ComfirmPresenter>
        implements ComfirmContract.View, SelectCompanyContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.recyclerview_company)
    RecyclerView mRecyclerView;

    /**
     * True unless overwritten. It chooses the top bar title, the row button text, and whether a
     * successful join selects the company directly.
     */
    @Autowired
    boolean isFormLogin = true;
    /**
     * Rows to show. If it is null, initIntentData never attaches the adapter. The join, dialog and
     * select callbacks all index it by mPosition.
     */
    @Autowired
    List<CompanyListBean.CompanyBean> mCompanyListBean;
    /**
     * Index of the row whose button was last tapped. It is set before joinCompany is called, and
     * every later callback reads the company at this index.
     */
    int mPosition;
    /**
     * Second presenter, for the select-company contract, injected through SelectCompanyModule
     * alongside the main ComfirmPresenter.
     */
    @Inject
    SelectCompanyPresenter mCompanyPresenter;

    private DelegateAdapter mDelegateAdapter;

    @Inject
    ImageLoader mImageLoader;
    private BaseDelegateAdapter mCompanyAdapter;
    private QMUIDialog mTipsDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerComfirmComponent
                .builder()
                .appComponent(appComponent)
                .comfirmModule(new ComfirmModule(this))
                .selectCompanyModule(new SelectCompanyModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity_comfirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initIntentData adds mCompanyAdapter to mDelegateAdapter, so both must be
        // built first by initRecyclerView and initAdapter.
        initTopbar();
        initTipsDialog();
        initRecyclerView();

        initAdapter();
        initIntentData();
    }

    private void initTipsDialog() {
        // Built once and shown only after a join when isFormLogin is false. Cancel dismisses the
        // dialog and leaves the screen; confirm selects the company at mPosition.
        mTipsDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.login_exit_login_title)
                .setMessage(R.string.login_enter_company_des)
                .addAction(R.string.login_cancel, (dialog, index) -> {
                    dialog.dismiss();
                    onBackPressedSupport();
                })
                .addAction(R.string.login_comfirm, (dialog, index) -> {
                    dialog.dismiss();
                    mCompanyPresenter.selectCompany(mCompanyListBean.get(mPosition).tenantId);
                }).create(R.style.public_DialogTheme2);
    }

    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMarginTop(QMUIDisplayHelper.dpToPx(12));
        // One linear section with a 12dp top margin; getItemCount is overridden to follow the list
        // size.
        mCompanyAdapter = new BaseDelegateAdapter(this, R.layout.login_item_comfirm_company, linearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                InviterBean inviter = mCompanyListBean.get(position).inviter;
                // The description line is set only when the company has an inviter, with a null
                // inviter name shown as empty.
                if (inviter != null) {
                    holder.setText(R.id.tv_company_des, getString(R.string.login_invite_company_des, StringUtils.null2EmptyStr(inviter.inviterName)));
                }
                holder.setText(R.id.tv_company_name, mCompanyListBean.get(position).tenantName);

                // The logo is loaded only when tenantLogo exists; a null logoUrl is passed as an
                // empty string.
                if (mCompanyListBean.get(position).tenantLogo != null) {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(mCompanyListBean.get(position).tenantLogo.logoUrl))
                            .placeholder(R.mipmap.public_rect_load_bg)
                            .imageView((ImageView) holder.getView(R.id.iv_company_logo))
                            .build());
                }

                Button btn = holder.getView(R.id.btn_agree_and_enter);
                // The label changes only on the login path; otherwise the text from the layout
                // stays.
                if (isFormLogin) {
                    btn.setText(R.string.login_agree_and_enter);
                }

                // Captures the bound position. Joining needs an inviter id, so tapping a row
                // without an inviter does nothing.
                holder.setOnClickListener(R.id.btn_agree_and_enter, view -> {
                    mPosition = position;
                    InviterBean bean = mCompanyListBean.get(mPosition).inviter;
                    if (bean != null) {
                        mPresenter.joinCompany(bean.id);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mCompanyListBean.size();
            }
        };
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The company section is added later by initIntentData, not here.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initIntentData() {
        if (mCompanyListBean != null) {
            // With no list, the screen stays empty and none of the row callbacks can run.
            mDelegateAdapter.addAdapter(mCompanyAdapter);
            mCompanyAdapter.notifyDataSetChanged();
        }
    }

    private void initTopbar() {
        // Uses onBackPressedSupport so the left-right slide animation applies.
        mTopBar.addLeftBackImageButton().setOnClickListener((v) -> {
            onBackPressedSupport();
        });
        if (isFormLogin) {
            mTopBar.setTitle(R.string.login_enter_company);
        } else {
            mTopBar.setTitle(R.string.login_company_comfirm);
        }
    }

    @Override
    public void killMyself() {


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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void onJoinSuccess() {
        //加入公司后刷新选择公司列表
        EventBus.getDefault().post("", "login/SelectCompanyActivity/refresh");
        // The login path selects immediately. Otherwise loading is hidden and the tips dialog lets
        // the user either select the company or go back.
        if (isFormLogin) {
            mCompanyPresenter.selectCompany(mCompanyListBean.get(mPosition).tenantId);
        } else {
            hideLoading();
            mTipsDialog.show();
        }
    }

    @Override
    public void onJoinFail(String message) {
        hideLoading();
        showMessage(message);
    }

    @Override
    public void onSelectCompanySuccess(SelectCompanyBean data, String uid) {
        // Stores the id, name and logo of the company at mPosition as the current tenant before
        // leaving this screen.
        UnicornCurUserInfoCache.setTenantId(this, mCompanyListBean.get(mPosition).tenantId,
                mCompanyListBean.get(mPosition).tenantName,
                mCompanyListBean.get(mPosition).tenantLogo);
        SAUtils.handleLoginSensorsData(true);
        hideLoadingDialog();
        RouterHelper.launchWithAnim(ComfirmActivity.this, "/app/MainActivity");
        // Runs after the main route is launched.
        ArmsUtils.killAll();
    }

    @Override
    public void onSelectCompanyFail(String msg) {
        // After showing the error the screen closes.
        hideLoadingDialog();
        showMessage(msg);
        onBackPressedSupport();
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Adds the left-right slide after the default back handling.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Required by SelectCompanyContract.View; this screen gets its list by route, so both list
     * callbacks are empty.
     */
    @Override
    public void onListSuccess(CompanyListBean companyListBean) {

    }

    @Override
    public void onListFail(String msg) {

    }
}
