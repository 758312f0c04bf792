/*
 * Hosts a two-page chat screen in which a segmented tab bar and a ViewPager are filled in initData
 * with a conversation page and a contact page, and two listeners keep the selected tab and the
 * visible page in step. The add button toggles a drop-down popup whose two entries either open the
 * add-student screen directly or ask the presenter for camera permission. The presenter answers
 * through requestCameraSuccess or showAlertView. A granted permission launches the scanner with
 * request code 1000, and onActivityResult turns its result into a launch of the QR result screen
 * or a toast. setupFragmentComponent must inject the presenter and RxPermissions before initData
 * and the popup actions use them.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.library.ScreenUtils;
import com.bigkoo.alertview.AlertView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.zxing.client.android.CaptureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkChatComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkChatModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkChatContract;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkChatPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAddStudentActivity;
import com.alnolio.pitaya.mvp.ui.activity.QRcodeResultActivity;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

public class ClerkChatFragment extends MySupportFragment<ClerkChatPresenter> implements ClerkChatContract.View, CommonPopupWindow.ViewInterface {

    /**
     * Handed back to the presenter through getRxPermissions so it can run the camera permission
     * request against this fragment.
     */
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R.id.tablayout_chat) SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    /**
     * Page indexes shared by the tab bar, the ViewPager and mFragments; the switch statements in
     * initClicks depend on them being 0 and 1.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    /**
     * Fixed to two slots, one per tab, and initData fills both before building the adapter, so a
     * third tab needs a bigger array, another title and another case in both listeners.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];
    private String[] mTitles;
    /**
     * Kept between clicks so switchPopWindow can tell whether the popup is open and the entry
     * listeners in getChildView can dismiss it; it is null until the add button is first pressed.
     */
    private CommonPopupWindow mPopupWindow;

    public static ClerkChatFragment newInstance() {
        return new ClerkChatFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the component and injecting here sets mPresenter and mRxPermissions, which the
        // scan entry and getRxPermissions later read.
        DaggerClerkChatComponent
                .builder()
                .appComponent(appComponent)
                .clerkChatModule(new ClerkChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SystemUtils.setFullThemMode(getActivity());
        return inflater.inflate(R.layout.fragment_clerk_chat, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Titles and fragments share the FIRST/SECOND order, so index 0 is the message tab and
        // index 1 the contacts tab.
        mTitles = new String[] {getString(R.string.label_msg),getString(R.string.label_contacts)};

        mFragments[FIRST] = ClerkConversationFragment.newInstance();
        mFragments[SECOND] = ClerkContactFragment.newInstance();


        mSegmentTabLayout.setTabData(mTitles);

        // The child fragment manager is used because both pages live inside this fragment rather
        // than directly in the activity.
        mViewPager.setAdapter(new ChatViewpagerAdapter(getChildFragmentManager(), mFragments));

        initClicks();
    }

    private void initClicks() {
        // Tab clicks move the pager, and the page listener below moves the tab on swipes, so the
        // two controls stay on the same index; positions other than 0 and 1 fall through with no
        // change.
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case FIRST:
                        mViewPager.setCurrentItem(0);
                        break;
                    case SECOND:
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
            @Override
            public void onTabReselect(int position) {
            }
        });

        // Mirrors the pager's selected page onto the tab bar when the user swipes instead of
        // tapping a tab.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case FIRST:
                        mSegmentTabLayout.setCurrentTab(0);
                        break;
                    case SECOND:
                        mSegmentTabLayout.setCurrentTab(1);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btn_add)
    public void addFriends(View view) {
        switchPopWindow(view);
    }

    /**
     * Works as a toggle: a press while the popup is showing closes it, otherwise a new popup is
     * built each time with this fragment as its view interface, so getChildView wires its entries.
     */
    public void switchPopWindow(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }else {
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_add_friends)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6F)
                    .setOutsideTouchable(true)
                    .create();
            // The negative x-offset of a quarter of the screen width shifts the popup left of the
            // anchor; on a 1080-pixel-wide screen it is drawn 270 pixels left of the button's left
            // edge.
            mPopupWindow.showAsDropDown(view, -ScreenUtils.getScreenWidth(getActivity())/4,0);
        }
    }

    /**
     * Called by CommonPopupWindow with the inflated popup layout; both entries close the popup
     * before acting. The scan entry does not open the scanner itself but goes through the
     * presenter's permission request, which ends in requestCameraSuccess or showAlertView.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

        ButterKnife.findById(view, R.id.tv_phone_add).setOnClickListener(phoneView -> {
            //启动手机号添加界面
            mPopupWindow.dismiss();
            goAddStudentActivity();
        });
        ButterKnife.findById(view, R.id.tv_scan_add).setOnClickListener(scanView -> {
            //启动扫描界面
            mPopupWindow.dismiss();
            mPresenter.requestCameraPermissions();
        });

    }

    //扫码界面
    private void goScanActivity() {
        // The extras switch on the scanner's photo, beep and vibrate flags and pass a scan color
        // string and a hint text; request code 1000 must match the check in onActivityResult.
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        intent.putExtra("intent_key_photo_flag", true);
        intent.putExtra("intent_key_beep_flag", true);
        intent.putExtra("intent_key_vibrate_flag", true);
        intent.putExtra("intent_key_scsncolor", "#FF6602");
        intent.putExtra("intent_key_hinttext", "将二维码/条码放入框内，即可自动扫描");
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == 1000 && data != null) {
            switch (resultCode) {
                //解析成功
                case 0:

                    String resultSuccess = data.getStringExtra("intent_key_result_success");
                    // goAddActivity checks the string with TextUtils.isEmpty, so a null or empty
                    // extra ends in the identify-fail toast instead of a launch.
                    goAddActivity(resultSuccess);
                    break;
                case 1:
                    String resultError = data.getStringExtra("intent_key_result_error");
                    ArmsUtils.makeText(getActivity(), resultError);
                    break;
                case 2:
                    ArmsUtils.makeText(getActivity(),"取消扫码");
                    break;
                default:
                    break;

            }
        }
    }

    //跳转查看二维码结果界面
    private void goAddActivity(String result) {

        if (!TextUtils.isEmpty(result)) {
            Intent intent = new Intent(getActivity(), QRcodeResultActivity.class);
            intent.putExtra("qrcode_result", result);
            // The same current_role value 1 is passed to the add-student screen, so both add paths
            // open with one role.
            intent.putExtra("current_role", 1);
            startActivityForResult(intent,2);
        } else {
            ArmsUtils.makeText(getActivity(), getString(R.string.tips_idetify_fail));
        }
    }

    private void goAddStudentActivity() {
        Intent intent = new Intent(getActivity(), ClerkAddStudentActivity.class);
        intent.putExtra("current_role", 1);
        startActivity(intent);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showAlertView(String msg) {
        new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(msg)
                .setContext(getActivity())
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) ->  {if (position == 1){SystemUtils.startAppSettings(getActivity());}})
                .build()
                .show();
    }

    @Override
    public void requestCameraSuccess() {
        goScanActivity();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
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

    }
}
