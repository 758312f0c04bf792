/*
 * Screen that hosts the course package fragment below a title bar. setupActivityComponent injects
 * the activity, initView gives the layout id, and initData adds the root fragment into af_fragment
 * unless the fragment manager already holds one. The hosted fragment can change the heading
 * through setTitleBarView, and a tap on the back row finishes the activity.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerCoursePackageComponent;
import com.alnolio.pitaya.di.module.CoursePackageModule;
import com.alnolio.pitaya.mvp.contract.CoursePackageContract;
import com.alnolio.pitaya.mvp.presenter.CoursePackagePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.CoursePackageFragmentFragment;

public class CoursePackageActivity extends MySupportActivity<CoursePackagePresenter> implements CoursePackageContract.View {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this view, and the built component fills the activity's @Inject
        // fields.
        DaggerCoursePackageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .coursePackageModule(new CoursePackageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_package;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragmentation();
    }

    /**
     * The click is bound to the title bar's back row, so only a tap on it closes the screen.
     */
    @OnClick(R.id.rl_back)
    public void onFinish() {
        killMyself();
    }

    /**
     * Starts the screen with no extras, since nothing here reads any.
     */
    public static void openCoursePackageAcitivty(Activity activity){
        Intent intent = new Intent(activity, CoursePackageActivity.class);
        activity.startActivity(intent);
    }

    private void initFragmentation() {
        // After recreation the restored fragment is found here, so a second root copy is not
        // stacked on top of it.
        CoursePackageFragmentFragment fragment = findFragment(CoursePackageFragmentFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.af_fragment, CoursePackageFragmentFragment.newInstance());
        }
    }

    public void setTitleBarView(String title){
        // Needs mTitleBarView bound, which holds only once the layout is inflated; before that it
        // is null.
        mTitleBarView.setTitle(title);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
