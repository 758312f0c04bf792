/*
 * Lets the user switch between the student role and the clerk role, highlighting whichever role is
 * stored on disk. Switching to student is done here: the IM session is logged out, cached clerk
 * data is cleared, role 10000 is stored, and the app restarts at HomeActivity. Switching to clerk
 * is passed to the presenter as "20". The outcome arrives through the contract callbacks
 * onSelectRoleSucc and onSelectRoleFail. onSelectRoleSucc routes by status either to the clerk
 * home or to a screen for the missing data. The logout error path also reports through
 * onSelectRoleFail.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.TIMCallBack;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkHomeActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkPersonInfomationActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkReviewReportActivity;
import com.alnolio.pitaya.di.component.DaggerRoleChangeComponent;
import com.alnolio.pitaya.di.module.RoleChangeModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.RoleChangeContract;
import com.alnolio.pitaya.mvp.model.api.cache.ClerkCacheManager;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.pitaya.mvp.presenter.RoleChangePresenter;

/**
 * 身份选择界面
 */
public class RoleChangeActivity extends MySupportActivity<RoleChangePresenter> implements RoleChangeContract.View {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.label_role_student)
    TextView mLabelRoleStudent;
    @BindView(R.id.label_role_clerk)
    TextView mLabelRoleClerk;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, and inject
        // fills mPresenter; this must happen before onCleckClick uses mPresenter.
        DaggerRoleChangeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .roleChangeModule(new RoleChangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_role_change;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The back arrow finishes only this screen and leaves the role unchanged.
        mTitleBarView.setBackListener(v -> {
            killMyself();
        });

        initViews();
    }

    @SuppressLint("ResourceType")
    private void initViews() {
        // Only 10000 highlights the student label; every other stored value, including one never
        // set, highlights the clerk label.
        int roleType = ClerkCacheManager.getRoleTypeFromDisk();
        if (roleType == 10000) {// 学员
            // The reverse selectors mark the active label and the plain ones mark the other label.
            // Colour state lists are loaded from drawable resources, which is why ResourceType
            // lint is suppressed.
            mLabelRoleStudent.setBackgroundResource(R.drawable.selector_btn_round_reverse);
            mLabelRoleStudent.setTextColor(getResources().getColorStateList(R.drawable.selector_txt_orange_white_reverse));
            mLabelRoleClerk.setBackgroundResource(R.drawable.selector_btn_round);
            mLabelRoleClerk.setTextColor(getResources().getColorStateList(R.drawable.selector_txt_orange_white));
        }
        else {// 职员
            mLabelRoleClerk.setBackgroundResource(R.drawable.selector_btn_round_reverse);
            mLabelRoleClerk.setTextColor(getResources().getColorStateList(R.drawable.selector_txt_orange_white_reverse));
            mLabelRoleStudent.setBackgroundResource(R.drawable.selector_btn_round);
            mLabelRoleStudent.setTextColor(getResources().getColorStateList(R.drawable.selector_txt_orange_white));
        }
    }

    @OnClick(R.id.label_role_student)
    public void onStudentClick() {
        int roleType = ClerkCacheManager.getRoleTypeFromDisk();
        // Tapping the student label while already in the student role does nothing.
        if (roleType != 10000) {
            // 先注销im登录
            showLoading();
            // Logout runs before anything is cleared, so on error the stored role and clerk data
            // stay as they were and only the message from the second argument is shown.
            LoginBusiness.logout(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    hideLoading();
                    onSelectRoleFail(s);
                }

                @Override
                public void onSuccess() {
                    hideLoading();
                    // 清除职员信息
                    CurClerkUserInfoCache.clear();
                    // In-memory clerk info is cleared first, then the info on disk, and only then
                    // is the role flipped to 10000.
                    ClerkCacheManager.loadUserInfoToDisk(null);

                    // 更新职员状态
                    ClerkCacheManager.loadRoleTypeToDisk(10000);

                    // HomeActivity is launched, and then killAll closes the activities that
                    // ArmsUtils tracks, so the role change restarts at the home screen.
                    Intent intent = new Intent(RoleChangeActivity.this, HomeActivity.class);
                    // 关闭所有界面
                    ArmsUtils.startActivity(intent);
                    ArmsUtils.killAll();
                }
            });
        }
    }

    @OnClick(R.id.label_role_clerk)
    public void onCleckClick() {
        int roleType = ClerkCacheManager.getRoleTypeFromDisk();
        // The clerk role is compared as the int 20 but sent to the presenter as the string "20";
        // re-tapping the active clerk label sends nothing.
        if (roleType != 20) {
            mPresenter.selectRole("20");

        }
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null; the @NonNull annotation by itself does not stop a null.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 1 可以直接进入职员首页
     * 10001 无个人资料 10002 无店铺资料 10003 无证件资料 10004 无银行卡资料
     */
    @Override
    public void onSelectRoleSucc(RoleBean bean) {
        // Status 1 opens ClerkHomeActivity and then closes the tracked activities; any other
        // status stays on this screen and only opens a follow-up page.
        if (bean.status == 1){ // 进入职员首页
            Intent intent = new Intent(RoleChangeActivity.this, ClerkHomeActivity.class);
            startActivity(intent);
            // 关闭所有界面
            ArmsUtils.killAll();
        } else {
            // 失败 跳到相应错误界面
            Intent intent = null;
            // Each status from 10002 to 10004 opens the same report screen, and clerk_review_state
            // 1, 2 or 3 tells the cases apart. A status outside the listed values leaves intent
            // null, so nothing is opened.
            if (bean.status == 10001) // 无个人资料
                intent = new Intent(RoleChangeActivity.this, ClerkPersonInfomationActivity.class);
            else if(bean.status == 10002) { // 无店铺资料
                intent = new Intent(RoleChangeActivity.this, ClerkReviewReportActivity.class);
                intent.putExtra("clerk_review_state", 1);
            }
            else if(bean.status == 10003) { // 无证件资料
                intent = new Intent(RoleChangeActivity.this, ClerkReviewReportActivity.class);
                intent.putExtra("clerk_review_state", 2);
            }
            else if(bean.status == 10004) { // 无银行卡资料
                intent = new Intent(RoleChangeActivity.this, ClerkReviewReportActivity.class);
                intent.putExtra("clerk_review_state", 3);
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSelectRoleFail(String msg) {
        // Shows the message as a snackbar; this is reached both from the presenter contract and
        // from the student logout error.
        ArmsUtils.snackbarText(msg);
    }
}
