package com.alnolio.pitaya.unicorn.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.R;

/**
 * Route navigation of the app through ARouter: screens open with the app's slide animations
 * (a new screen slides in from the right, or from the bottom for the bottom style); fragments
 * are built from their route.
 */
public final class RouterHelper {

    private RouterHelper() {
    }

    /**
     * The postcard of a route, set to slide the new screen in from the right.
     */
    public static Postcard getPostcardWithAnim(String path) {
        return ARouter.getInstance().build(path).withTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The postcard of a route, set to slide the new screen up from the bottom.
     */
    public static Postcard getPostcardWithBottomAnim(String path) {
        return ARouter.getInstance().build(path).withTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    public static void launchWithAnim(Context context, String path) {
        getPostcardWithAnim(path).navigation(context);
    }

    public static void launchNoAnim(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    public static void launchWithBottomAnim(Activity activity, String path, int requestCode) {
        getPostcardWithBottomAnim(path).navigation(activity, requestCode);
    }

    /**
     * The fragment that the route names, newly built.
     */
    public static Object findFragment(Context context, String path) {
        return ARouter.getInstance().build(path).navigation(context);
    }
}
