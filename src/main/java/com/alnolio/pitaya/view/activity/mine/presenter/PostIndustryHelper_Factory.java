/*
 * Creates PostIndustryHelper with its no-argument constructor, then lets the members injector set
 * its data store and base-class fields.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PostIndustryHelper_Factory implements Factory<PostIndustryHelper> {
    private final MembersInjector<PostIndustryHelper> membersInjector;

    public PostIndustryHelper_Factory(MembersInjector<PostIndustryHelper> membersInjector) {
        // Null is rejected only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PostIndustryHelper get() {
        // Every call to get() returns a new, separately injected helper.
        PostIndustryHelper instance = new PostIndustryHelper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PostIndustryHelper> create(
            MembersInjector<PostIndustryHelper> membersInjector) {
        return new PostIndustryHelper_Factory(membersInjector);
    }
}
