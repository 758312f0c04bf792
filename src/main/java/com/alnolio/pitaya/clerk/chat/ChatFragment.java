/*
 * Hosts two chat pages in a ViewPager and keeps them in step with a two-button RadioGroup. A
 * spacer view is sized to the system status bar height. onCreate injects dependencies and creates
 * the permission checker. initViews then records the screen width, builds the pager and wires the
 * listeners. The add button toggles a dropdown popup with two actions: add by phone number, and
 * scan. Scan requires the camera permission first. If that permission is refused, a non-cancelable
 * dialog lets the user either exit the host activity or open this app's system settings page.
 */
package com.alnolio.pitaya.clerk.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.support.utils.PermissionsChecker;
import com.alnolio.data.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 聊天列表
 * </pre>
 */
public class ChatFragment extends BaseLazyFragment implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.fix_status_bar)
    View mStatusBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.rg_chat_group)
    RadioGroup mChatGroup;

    /**
     * Null until the first tap on the add button, and replaced by a new popup each time it is
     * shown again.
     */
    private CommonPopupWindow mPopupWindow;
    /**
     * Screen width in pixels, set in initPopWindow; it must be set before the first popup is shown
     * because it sets the popup's horizontal offset.
     */
    private int width;
    /**
     * Page order: index 0 is the left page and index 1 is the right page, matching the radio
     * buttons in setListener.
     */
    private List<Fragment> mFragments;
    private ChatRightFragment mRightFragment;
    private ChatLeftFragment mLeftFragment;
    /**
     * Created in onCreate and used both before requesting the camera permission and when reading
     * its result.
     */
    private PermissionsChecker mChecker;

    /**
     * The argument is stored in the bundle under the key "argument", so it survives fragment
     * recreation.
     */
    public static ChatFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * After a restore, the child manager already holds the old pages; reusing them avoids adding a
     * second pair. They are matched by type, so their order and any other child fragments do not
     * matter.
     */
    private void setupPager() {
        mFragments = new ArrayList<>();
        List<Fragment> restored = getChildFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment fragment : restored) {
                // The null checks keep only the first fragment of each type, so a duplicate in the
                // manager is not picked up twice.
                if (mLeftFragment == null && fragment instanceof ChatLeftFragment) {
                    mLeftFragment = (ChatLeftFragment) fragment;
                } else if (mRightFragment == null && fragment instanceof ChatRightFragment) {
                    mRightFragment = (ChatRightFragment) fragment;
                }
            }
        }
        if (mLeftFragment == null) {
            mLeftFragment = ChatLeftFragment.newInstance("0");
        }
        if (mRightFragment == null) {
            mRightFragment = ChatRightFragment.newInstance("1");
        }
        // The order added here sets the page indices, which the radio group mapping relies on.
        mFragments.add(mLeftFragment);
        mFragments.add(mRightFragment);
        mViewPager.setAdapter(new ChatViewpagerAdapter(getChildFragmentManager(), mFragments));
    }

    @Override
    protected void authorSuccess() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initViews, so injected members are ready by the time the views are
        // set up.
        getComponent(ClerkHomeComponent.class).inject(this);
        mChecker = new PermissionsChecker(getActivity());
    }

    @Override
    protected void initViews(View rootView) {
        // The parent is treated as a LinearLayout; the spacer spans the full width and is as tall
        // as the status bar, or zero pixels tall if no height was found.
        mStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStateBarHeight(getActivity())));
        initPopWindow();
        setupPager();
        setListener();
    }

    /**
     * 获取手机状态栏高度
     */
    public int getStateBarHeight(Activity activity) {
        int result = 0;
        // getIdentifier returns 0 when the system dimension is not defined, which leaves result at
        // 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initPopWindow() {
        width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
    }

    private void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist; any other position leaves the radio group
                // unchanged.
                switch (position) {
                    case 0:
                        mChatGroup.check(R.id.rb_conversation);
                        break;
                    case 1:
                        mChatGroup.check(R.id.rb_contacts);
                        break;
                }
            }
        });
        // This is the reverse of the page listener, so a tap on a radio button and a swipe each
        // update the other control.
        mChatGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_conversation:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.rb_contacts:
                    mViewPager.setCurrentItem(1);
                    break;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chat_main;
    }

    @OnClick(R.id.fab_add)
    public void addFriends(View view) {
        switchPopWindow(view);
    }

    public void switchPopWindow(View view) {
        // A tap while the popup is visible closes it; otherwise a new popup is built and shown.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(mContext)
                    .setView(R.layout.pop_add_friends)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            // The x offset shifts the popup left by a quarter of the screen; for example, a
            // 1080-pixel-wide display gives an offset of -270.
            mPopupWindow.showAsDropDown(view, -width / 4, 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Each action closes the popup before starting its screen, so it is not left open behind
        // the new activity.
        ButterKnife.findById(view, R.id.tv_phone_add).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            goAddStudentActivity();
        });
        ButterKnife.findById(view, R.id.tv_scan_add).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            if (mChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                // Request code 4 is the value onRequestPermissionsResult checks before opening the
                // scanner.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 4);
            } else {
                goScanActivity();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The scanner opens only for request code 4 with every result granted; any other outcome
        // shows the dialog.
        if (requestCode == 4 && mChecker.hasAllPermissionsGranted(grantResults)) {
            goScanActivity();
        } else {
            showMissingPermissionDialog();
        }
    }

    // 扫一扫
    private void goScanActivity() {
        Intent intent = new Intent(getActivity(), ScanActivity.class);
        // Both launch methods pass the same "current_role" value to the screens they open.
        intent.putExtra("current_role", 1);
        startActivity(intent);
    }

    // 手机号
    private void goAddStudentActivity() {
        Intent intent = new Intent(getActivity(), AddStudentActivity.class);
        intent.putExtra("current_role", 1);
        startActivity(intent);
    }

    // 显示确认Dialog
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(ResUtils.getString(R.string.label_help));
        builder.setMessage(ResUtils.getString(R.string.label_less_essential_permission));
        // The exit choice finishes the host activity, not just this fragment.
        builder.setNegativeButton(ResUtils.getString(R.string.label_exit), (dialog, which) -> getActivity().finish());
        builder.setPositiveButton(ResUtils.getString(R.string.label_setting), (dialog, which) -> {
            startAppSettings();
        });
        // Because the dialog cannot be cancelled, the user must pick exit or settings.
        builder.setCancelable(false);
        builder.show();
    }

    // 启动系统设置
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI sends the settings screen to this app's details page, where the user can
        // grant the permission.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }
}
