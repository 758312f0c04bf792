/*
 * Fills the injected fields of ClerkAvatarEditActivity: it first applies the BaseActivity
 * injector, then sets mHelper from its provider. The create factory wraps the two collaborators in
 * a new injector.
 */
package com.alnolio.pitaya.clerk.mine;

import com.alnolio.pitaya.clerk.mine.presenter.ClerkAvatarEditHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkAvatarEditActivity_MembersInjector implements MembersInjector<ClerkAvatarEditActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ClerkAvatarEditHelper> mHelperProvider;

    public ClerkAvatarEditActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<ClerkAvatarEditHelper> mHelperProvider) {
        // These null checks run only when Java assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mHelperProvider != null;
        this.mHelperProvider = mHelperProvider;
    }

    @Override
    public void injectMembers(ClerkAvatarEditActivity instance) {
        // A null activity fails at once with NullPointerException, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected first, so the subclass field is set last.
        supertypeInjector.injectMembers(instance);
        instance.mHelper = mHelperProvider.get();
    }

    public static MembersInjector<ClerkAvatarEditActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<ClerkAvatarEditHelper> mHelperProvider) {
        return new ClerkAvatarEditActivity_MembersInjector(supertypeInjector, mHelperProvider);
    }
}
