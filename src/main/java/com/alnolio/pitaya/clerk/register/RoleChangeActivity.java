/*
 * Lets the user switch between the clerk role, value 20, and the role stored as 10000. Each tap is
 * checked against the role held by ClerkCacheManager, so tapping the current role does nothing.
 * Choosing clerk calls RegisterHelper.selectRole, and onSelectRoleSucc routes by the returned
 * status to the clerk home, the personal-information form or ReviewReportActivity in the matching
 * state. Choosing 10000 goes through IMLoginService: log out, log in again with the cached user,
 * then clear the clerk data, store 10000 and open HomeActivity. The title bar's progress bar shows
 * while a request runs and is hidden on every failure.
 */
package com.alnolio.pitaya.clerk.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.ActivityCollector;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.clerk.register.modelview.RoleChangeView;
import com.alnolio.pitaya.clerk.register.presenter.RegisterHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerRegisterComponent;
import com.alnolio.pitaya.internal.di.module.clerk.RegisterClerkModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

public class RoleChangeActivity extends BaseActivity implements RoleChangeView {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.label_role_student)
    TextView mLabelRoleStudent;
    @BindView(R.id.label_role_clerk)
    TextView mLabelRoleClerk;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @Inject
    RegisterHelper mRegisterHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_change);
        ButterKnife.bind(this);
        // Injection and setBaseView both run before any click can reach selectRole.
        initInjector();
        mRegisterHelper.setBaseView(this);
        mTitleBarView.setBackListener(view -> finish());
        initViews();
    }

    /**
     * When the stored role is 10000, the student label gets the reverse selectors and the clerk
     * label the plain ones; any other value, including 20, swaps them. getColorStateList receives
     * drawable ids, which the ResourceType lint check flags and the annotation silences.
     */
    @SuppressLint("ResourceType")
    private void initViews() {
        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
            mLabelRoleStudent.setBackgroundResource(R.drawable.selector_blue_button_45_reverse);
            mLabelRoleStudent.setTextColor(getResources().getColorStateList(R.drawable.selector_text_blue_write_reverse));
            mLabelRoleClerk.setBackgroundResource(R.drawable.selector_blue_button_45);
            mLabelRoleClerk.setTextColor(getResources().getColorStateList(R.drawable.selector_text_blue_write));
        } else {
            mLabelRoleClerk.setBackgroundResource(R.drawable.selector_blue_button_45_reverse);
            mLabelRoleClerk.setTextColor(getResources().getColorStateList(R.drawable.selector_text_blue_write_reverse));
            mLabelRoleStudent.setBackgroundResource(R.drawable.selector_blue_button_45);
            mLabelRoleStudent.setTextColor(getResources().getColorStateList(R.drawable.selector_text_blue_write));
        }
    }

    /**
     * Clicks on the root view also arrive here but fall to default and do nothing.
     */
    @OnClick({R.id.ly_root_view, R.id.label_role_clerk, R.id.label_role_student})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.label_role_clerk://切换到员工端
                if (ClerkCacheManager.getRoleTypeFromDisk() != 20) {//请求服务器 获取状态并切换到该端
                    // The progress bar stays visible until onSelectRoleSucc or onSelectRoleFail
                    // runs; status 1 does not hide it and calls ActivityCollector.finishAll
                    // instead.
                    mTitleBarView.setProgressBarVisibility(View.VISIBLE);
                    mRegisterHelper.selectRole("20");
                }
                break;
            case R.id.label_role_student:
                if (ClerkCacheManager.getRoleTypeFromDisk() != 10000) {//请求接口 修改角色
                    mTitleBarView.setProgressBarVisibility(View.VISIBLE);
                    // Logs out of IM, then logs in again as 10000 with the cached userId and
                    // userSig. Only after both steps succeed are the clerk info cleared, the
                    // stored user info set to null and role 10000 written, so a failed step leaves
                    // the stored role unchanged.
                    IMLoginService.logout(new IMLoginService.IMLoginCallBack() {
                        @Override
                        public void onSuccess() {
                            IMLoginService.loginIm(10000, CurUserInfoCache.userId,
                                    CurUserInfoCache.userSig, new IMLoginService.IMLoginCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            mTitleBarView.setProgressBarVisibility(View.GONE);
                                            CurClerkUserInfo.clear();
                                            ClerkCacheManager.loadUserInfoToDisk(null);
                                            ClerkCacheManager.loadRoleTypeToDisk(10000);
                                            Intent intent = new Intent(RoleChangeActivity.this, HomeActivity.class);
                                            startActivity(intent);
                                            ActivityCollector.finishAll();
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            // A failure in either step goes to onSelectRoleFail,
                                            // which hides the progress bar and shows desc as a
                                            // toast.
                                            onSelectRoleFail(desc, code);
                                        }
                                    });
                        }

                        @Override
                        public void onError(int code, String desc) {
                            onSelectRoleFail(desc, code);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    private void initInjector() {
        DaggerRegisterComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .registerClerkModule(new RegisterClerkModule())
                .build()
                .inject(this);
    }

    @Override
    public void onSelectRoleSucc(RoleBean bean) {
        // Status 1 opens the clerk home and calls finishAll. 10001 opens the personal-information
        // form. 10002, 10003 and 10004 open ReviewReportActivity with state 1, 2 or 3; e.g. 10003
        // shows the failed layout. No bean extra is sent, so that screen requests the bean itself.
        int code = bean.getStatus();
        Intent intent = null;
        if (code == 1) {//已通过认证 跳首页
            intent = new Intent(this, ClerkHomeActivity.class);
            startActivity(intent);
            ActivityCollector.finishAll();
        } else {
            if (code == 10001) {//没有个人信息  跳完善个人信息
                intent = new Intent(this, PersonInfomationActivity.class);
            } else if (code == 10002) {//审核中   进入审核界面【审核中】
                intent = new Intent(this, ReviewReportActivity.class);
                intent.putExtra("clerk_review_state", 1);
            } else if (code == 10003) {//审核失败   进入审核界面【审核失败】
                intent = new Intent(this, ReviewReportActivity.class);
                intent.putExtra("clerk_review_state", 2);
            } else if (code == 10004) {//待激活用户   进入审核界面【审核通过】
                intent = new Intent(this, ReviewReportActivity.class);
                intent.putExtra("clerk_review_state", 3);
            }
            // For any other status intent stays null, nothing starts and only the progress bar is
            // hidden.
            if (intent != null) {
                startActivity(intent);
            }
            mTitleBarView.setProgressBarVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectRoleFail(String msg, int code) {
        mTitleBarView.setProgressBarVisibility(View.GONE);
        ToastUtils.showShortToast(msg);
    }

}
