/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide calls: the same as Glide.with, with the chain typed as
 * GlideRequests / GlideRequest.
 */
public final class GlideArms {
    private GlideArms() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.with(context));
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return new GlideRequests(Glide.with(activity));
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return new GlideRequests(Glide.with(activity));
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return new GlideRequests(Glide.with(fragment));
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return new GlideRequests(Glide.with(view));
    }
}
