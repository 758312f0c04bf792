/*
 * Base for the app's screens, giving each one shared setup, broadcast handling and input helpers.
 * onCreate runs the init hook, registers the screen with ActivityCollector, reads the theme's
 * close animations, fetches helpers from the application component and starts authorisation, whose
 * success arrives through onAuthorSuccessListener. Between onResume and onPause the screen listens
 * for login broadcasts and network changes. onDestroy undoes the collector entry, the helper and
 * the home-key watcher. Subclasses adjust behaviour by overriding empty hooks such as init,
 * authorSuccess, hideSoftByEditViewIds, filterByViews and doExtraDeal; dispatchTouchEvent uses the
 * last three to hide the keyboard on outside taps.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.tencent.stat.StatService;
import com.alnolio.data.config.NetChangeObserver;
import com.alnolio.data.config.NetStateReceiver;
import com.alnolio.data.utils.ActivityCollector;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.ActivityModule;
import com.alnolio.pitaya.receiver.HomeListener;
import com.alnolio.pitaya.support.utils.FloatWindowManager;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.view.activity.base.modelview.AuthorView;
import com.alnolio.pitaya.view.activity.base.presenter.AuthorHelper;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.wxapi.WXEntryActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import rx.Subscription;

public abstract class BaseActivity extends AppCompatActivity implements AuthorView {

    /**
     * Action of the broadcast that OfflineReceiver handles while a screen is resumed.
     */
    public static final String ACTION_LOGIN_RECEIVER = "com.alnolio.pitaya.LOGIN_RECEIVER";
    /**
     * Boolean extra on that broadcast. True sends the user straight to login; false or absent
     * shows the offline dialog first.
     */
    public static final String NEED_LOGIN = "NEED_LOGIN";
    /** Signature permission that the app declares and holds: only its own login broadcasts reach the screens. */
    public static final String PERMISSION_LOGIN_RECEIVER = "com.alnolio.pitaya.permission.LOGIN_RECEIVER";

    /**
     * Close-transition animation ids that initAnimStyle reads from the theme and finish applies;
     * each is 0 when the theme defines none.
     */
    protected int activityCloseEnterAnimation;
    protected int activityCloseExitAnimation;

    private OfflineReceiver offlineReceiver;

    /**
     * Set to true once authorisation reports success; nothing in this class sets it back to false.
     */
    public boolean isClientId;
    private IntentFilter loginFilter;
    protected AuthorHelper mAuthorHelper;
    /**
     * Filled from the application component in onCreate, and also settable by the member injector.
     */
    @Inject
    protected DialogPlusHelper dialogPlusHelper;

    private HomeListener mHomeWatcher;

    protected NetChangeObserver mNetChangeObserver = null;
    protected boolean mIsFirst = true;

    /**
     * 解决不同机型的自适应
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        // Tag names are compared exactly, so only the plain FrameLayout, LinearLayout and
        // RelativeLayout tags become their autolayout counterparts. Every other tag falls through
        // to the default inflation in super.
        View view = null;
        // 解析标签，判断是否是系统控件
        if (name.equals(LAYOUT_FRAME_LAYOUT)) {
            view = new AutoFrameLayout(context, attrs);
        }

        if (name.equals(LAYOUT_LINEAR_LAYOUT)) {
            view = new AutoLinearLayout(context, attrs);
        }

        if (name.equals(LAYOUT_RELATIVE_LAYOUT)) {
            view = new AutoRelativeLayout(context, attrs);
        }

        // 如果是自定义控件
        if (view == null) {
            view = super.onCreateView(name, context, attrs);
        }
        return view;
    }

    /**
     * Static fields are initialised when the class loads, so declaring these after onCreateView,
     * which uses them, does not matter.
     */
    private static final String LAYOUT_FRAME_LAYOUT = "FrameLayout";
    private static final String LAYOUT_LINEAR_LAYOUT = "LinearLayout";
    private static final String LAYOUT_RELATIVE_LAYOUT = "RelativeLayout";
    /**
     * Nothing in this class creates the dialog; onDestroy only dismisses it if it is showing.
     */
    protected DialogPlus mNetworkDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init runs before the screen joins ActivityCollector and before mAuthorHelper is
        // assigned, so an override cannot use the helpers yet. It is also the place to call
        // setHuaWeiMode, because the flag is read a few lines below.
        init();


        ActivityCollector.addActivity(this);

        initAnimStyle();
        mAuthorHelper = getApplicationComponent().authorHelper();
        dialogPlusHelper = getApplicationComponent().dialogPlusHelper();
        // getModel's result (true unless overridden) is passed as the status-bar font-colour
        // option.
        mAuthorHelper.updateStatusFontColor(this, getModel());
        if (mHuaWeiMode) {
            mAuthorHelper.huaWeiNavigationBar(this);
        }
        // The screen is registered as the helper's view before author starts;
        // onAuthorSuccessListener is this class's AuthorView callback for success.
        mAuthorHelper.setBaseView(this);
        mAuthorHelper.author();
        Logger.d(getClass().getSimpleName());

        setHomeListener();
    }

    /**
     * Defaults to true, so every screen gets the Huawei navigation-bar treatment unless it turns
     * the flag off before onCreate reads it.
     */
    private boolean mHuaWeiMode = true;

    protected void setHuaWeiMode(boolean mIsNeedHuaWei) {
        this.mHuaWeiMode = mIsNeedHuaWei;
    }

    /**
     * Dismisses the floating window whenever the Home key is pressed and ignores long presses;
     * onDestroy stops the watcher started here.
     */
    private void setHomeListener() {
        mHomeWatcher = new HomeListener(this);
        mHomeWatcher.setOnHomePressedListener(new HomeListener.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                FloatWindowManager.getInstance().dismiss();
            }

            @Override
            public void onHomeLongPressed() {

            }
        });
        mHomeWatcher.startWatch();  //开始监听
    }

    /**
     * Reads the theme's windowAnimationStyle resource, then looks up the close enter and exit
     * animations inside that style, falling back to 0 for any missing attribute. Each TypedArray
     * is recycled as soon as its values are read.
     */
    private void initAnimStyle() {
        TypedArray activityStyle = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = activityStyle.getResourceId(0, 0);
        activityStyle.recycle();

        activityStyle = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{
                android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation
        });
        activityCloseEnterAnimation = activityStyle.getResourceId(0, 0);
        activityCloseExitAnimation = activityStyle.getResourceId(1, 0);
        activityStyle.recycle();
    }

    protected void init() {
    }

    /**
     * 移除Fragment
     */
    protected void removeFragmentByTag(String tag) {
        // A tag with no matching fragment is ignored. commit schedules the removal rather than
        // running it immediately.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(fragment);
            ft.commit();
        }

    }

    /**
     * 切换Fragment
     */
    protected void replaceFragment(int id, Fragment fragment) {
        assert fragment != null;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(id, fragment);
        ft.commit();
    }

    /**
     * 添加Fragment
     */
    protected void addFragment(int id, Fragment fragment, String tag) {
        assert fragment != null;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(id, fragment, tag);
        ft.commit();
    }

    /**
     * 隐藏Fragment
     */
    protected void hideFragmentOf(String tag) {
        // An unknown tag is ignored. Hiding keeps the fragment added, so showFragmentOf can bring
        // it back with its state.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(fragment);
            ft.commit();
        }
    }

    /**
     * 显示Fragment
     */
    protected void showFragmentOf(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.show(fragment);
            ft.commit();
        }
    }

    /**
     * Requires the Application to be PitayaApp; any other application class makes this cast throw.
     */
    public ApplicationComponent getApplicationComponent() {
        return ((PitayaApp) getApplication()).getApplicationComponent();
    }

    /**
     * Builds a new module on every call.
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);

        // Both registrations happen on every resume and are undone in onPause, so a screen reacts
        // to login broadcasts and network changes only while in the foreground.
        initLoginReceiver();
        initNetReceiver();
    }

    /**
     * 初始化登录提示
     */
    private void initLoginReceiver() {
        loginFilter = new IntentFilter();
        loginFilter.addAction(ACTION_LOGIN_RECEIVER);
        offlineReceiver = new OfflineReceiver();
        // With a permission argument, the system delivers only broadcasts whose sender holds that
        // permission.
        registerReceiver(offlineReceiver, loginFilter, PERMISSION_LOGIN_RECEIVER, null);
    }

    private void initNetReceiver() {
        // A new observer is built on each resume. It forwards to the overridable network hooks,
        // and onPause removes this same instance.
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnSuuected(String connType) {
                BaseActivity.this.onNetworkConnSuuected(connType);
            }

            @Override
            public void onNetDisConnect() {
                BaseActivity.this.onNetworkDisConnect();
            }
        };
        NetStateReceiver.registerObserver(mNetChangeObserver);
    }

    protected void onNetworkConnSuuected(String connType) {

    }

    /**
     * By default, losing the network shows a short toast; subclasses can override this.
     */
    protected void onNetworkDisConnect() {
        ToastUtils.showShortToast(ResUtils.getString(R.string.hint_network_unavailable));
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
        // These steps balance the registrations in onResume. Nulling offlineReceiver means a
        // second onPause without a resume skips unregisterReceiver, which throws for a receiver
        // that is not registered.
        if (mNetChangeObserver != null) {
            NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
        }
        if (offlineReceiver != null) {
            unregisterReceiver(offlineReceiver);
            offlineReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        mAuthorHelper.onDestroy();

        if (mNetworkDialog != null && mNetworkDialog.isShowing()) {
            mNetworkDialog.dismiss();
        }

        // Pairs with startWatch in setHomeListener.
        mHomeWatcher.stopWatch();
    }

    @Override
    public void onAuthorSuccessListener() {
        isClientId = true;
        authorSuccess();
    }

    protected void authorSuccess() {

    }

    //封装解注方法
    public void unsubscribe(Subscription mSubscribe) {
        // Stops the subscription only when it exists and is still active; unSubscription below
        // makes the same check.
        if (mSubscribe != null) {
            if (!mSubscribe.isUnsubscribed()) {
                mSubscribe.unsubscribe();
            }
        }
    }

    /**
     * Passed to updateStatusFontColor in onCreate; subclasses override it to choose the other
     * mode.
     */
    public boolean getModel() {
        return true;
    }

    @Override
    public void finish() {
        // Every finish, including the one in startToLogin, plays the close animations that
        // initAnimStyle read from the theme.
        super.finish();
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }


    /**
     * Handles the login broadcast for the resumed screen. With NEED_LOGIN it opens login at once.
     * Otherwise it shows a non-cancellable offline dialog whose only handled click, on
     * tv_login_again, dismisses it and opens login.
     */
    class OfflineReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            boolean needLogin = intent.getBooleanExtra(NEED_LOGIN, false);

            if (needLogin) {
                startToLogin();
            } else {
                DialogPlus dialogPlus = DialogPlus.newDialog(context)
                        .setCancelable(false)
                        .setContentBackgroundResource(R.color.white)
                        .setInAnimation(R.anim.dialog_loading_in)
                        .setOutAnimation(R.anim.dialog_loading_out)
                        .setGravity(Gravity.CENTER)
                        .setContentHolder(new ViewHolder(R.layout.dialog_offonline))
                        .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialogPlus, View view) {
                                switch (view.getId()) {
                                    case R.id.tv_login_again:
                                        dialogPlus.dismiss();
                                        startToLogin();
                                        break;
                                }
                            }
                        })
                        .create();
                dialogPlus.show();
            }
        }
    }


    /**
     * Closes this screen unless the top activity is one of the two home screens, then opens
     * WXEntryActivity with top_login set to true.
     */
    public void startToLogin() {
        if (!isMainActivityTop()) {
            finish();
        }
        Intent intent = new Intent(this, WXEntryActivity.class);
        intent.putExtra("top_login", true);
        startActivity(intent);
    }

    protected boolean isMainActivityTop() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Checks only the top activity of the most recent running task and compares its class name
        // against HomeActivity and ClerkHomeActivity.
        String topName = am.getRunningTasks(1).get(0).topActivity.getClassName();
        return topName.equals(HomeActivity.class.getName()) || topName.equals(ClerkHomeActivity.class.getName());

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and the event always goes on to super, so hiding the
        // keyboard never swallows the touch. Touches inside filterByViews, or screens with no
        // edit-text ids, skip the check. Otherwise a focused EditText whose id is listed gets its
        // keyboard hidden, and doExtraDeal runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //点击编辑框之外的区域
            View[] filterViews = filterByViews();
            if (isTouchView(filterViews, ev)) {
                return super.dispatchTouchEvent(ev);
            }

            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0) {
                return super.dispatchTouchEvent(ev);
            }
            View view = getCurrentFocus();

            if (isFocusEditText(view, hideSoftByEditViewIds())) {
                KeyboardUtil.hideKeyboard(view);
                doExtraDeal();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 其实额外的处理
     */
    protected void doExtraDeal() {

    }

    /**
     * Matches only when the focused view is an EditText; a null view or an empty id list returns
     * false.
     */
    protected boolean isFocusEditText(View view, int... ids) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            for (int i : ids) {
                if (editText.getId() == i) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * The default null turns off keyboard hiding in dispatchTouchEvent. Subclasses return the ids
     * of the edit texts whose keyboard should close on outside taps.
     */
    protected int[] hideSoftByEditViewIds() {
        return null;
    }

    /**
     * The default null means no view exempts a touch from keyboard hiding.
     */
    protected View[] filterByViews() {
        return null;
    }

    /**
     * Bounds come from each view's screen location and are strict. A view at left 100, top 200, 50
     * wide and 40 tall counts a touch at (120, 220), but not one at x 100 on its left edge or at x
     * 150 on its right edge.
     */
    protected boolean isTouchView(View[] views, MotionEvent ev) {
        if (views == null || views.length == 0) {
            return false;
        }
        // One array is reused to hold every view's location.
        int[] leftTop = {0, 0};
        //获取输入框当前的location位置
        for (View view : views) {
            view.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击编辑框区域内
                return true;
            }
        }
        return false;
    }

    protected void unSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
