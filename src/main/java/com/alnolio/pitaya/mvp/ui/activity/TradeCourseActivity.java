/*
 * MVP view that lists course categories as tabs. setupActivityComponent builds the Dagger
 * component that injects mPresenter. initData sets the title bar and calls tradeCourse, and the
 * result comes back through onTradeSuccess or onTradeFail. On success one TradeFragmentFragment is
 * made per category, and the pager and tab strip share one titles array. Loading uses a shared
 * progress dialog, and messages use a snackbar.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;
import com.alnolio.pitaya.di.component.DaggerTradeCourseComponent;
import com.alnolio.pitaya.di.module.TradeCourseModule;
import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;
import com.alnolio.pitaya.mvp.presenter.TradeCoursePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.TradeFragmentFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;

import java.util.ArrayList;

/**
 * 行业课程：每个课程分类一个标签页，页内是该分类的课程
 */
public class TradeCourseActivity extends MySupportActivity<TradeCoursePresenter> implements TradeCourseContract.View {

    @BindView(R.id.tab_layout)
    CustomSlidingTablayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    public static void openTradeCourseActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TradeCourseActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as its contract view. initData calls mPresenter, so this
        // injection must happen before it.
        DaggerTradeCourseComponent
                .builder()
                .appComponent(appComponent)
                .tradeCourseModule(new TradeCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trade_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBarView.setTitle("行业课程");
        mTitleBarView.setBackListener(v -> finish());
        // Starts the category request; the result arrives in onTradeSuccess or onTradeFail.
        mPresenter.tradeCourse();
    }

    /**
     * rl_back and the title bar's back listener both finish the activity.
     */
    @OnClick(R.id.rl_back)
    public void onFinish() {
        killMyself();
    }

    @Override
    public void onTradeSuccess(TradeCategoryBean bean) {
        // With a null or empty list the pager gets no adapter and the screen stays blank; no
        // message is shown.
        if (bean.list == null || bean.list.isEmpty()) {
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[bean.list.size()];
        // Index i yields one title and one fragment, so page i and tab i stay aligned. For
        // example, 3 categories give a titles array of length 3 and 3 fragments.
        for (int i = 0; i < bean.list.size(); i++) {
            titles[i] = bean.list.get(i).categoryName;
            // Each fragment receives only its category name.
            fragments.add(TradeFragmentFragment.newInstance(titles[i]));
        }
        mViewPager.setAdapter(new BaseViewPager(getSupportFragmentManager(), fragments, titles));
        // The limit equals the page count, so with 5 categories all 5 pages stay alive while
        // swiping.
        mViewPager.setOffscreenPageLimit(titles.length);
        // The same titles array labels the tabs, so tab i matches page i.
        mTabLayout.setViewPager(mViewPager, titles);
    }

    @Override
    public void onTradeFail(String message) {
        // Shows the failure text in a snackbar; the pager is left untouched.
        showMessage(message);
    }

    @Override
    public void showLoading() {
        // Uses the shared CustomProgressDialog bound to this activity.
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws; otherwise the activity is started through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
