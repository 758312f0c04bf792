/*
 * Dagger factory that creates a CustomLoadMoreViewWhite with its no-argument constructor and
 * passes it to the supplied MembersInjector, so each get() returns a new instance with its members
 * injected.
 */
package com.alnolio.pitaya.support.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CustomLoadMoreViewWhite_Factory implements Factory<CustomLoadMoreViewWhite> {
    private final MembersInjector<CustomLoadMoreViewWhite> membersInjector;

    public CustomLoadMoreViewWhite_Factory(MembersInjector<CustomLoadMoreViewWhite> membersInjector) {
        // This null check is a Java assert, so it only runs when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CustomLoadMoreViewWhite get() {
        CustomLoadMoreViewWhite instance = new CustomLoadMoreViewWhite();
        // Injection happens only after the constructor returns, so the constructor itself sees
        // injected members unset.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CustomLoadMoreViewWhite> create(
            MembersInjector<CustomLoadMoreViewWhite> membersInjector) {
        return new CustomLoadMoreViewWhite_Factory(membersInjector);
    }
}
