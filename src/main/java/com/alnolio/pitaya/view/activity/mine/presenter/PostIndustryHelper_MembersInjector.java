/*
 * Sets PostIndustryHelper's injected fields: the BasePresenter fields through the supertype
 * injector, then mPostIndustryDataStore from its provider. Running it again on the same instance
 * restores the data store that onDestroy nulled.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.PostIndustryDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.PostIndustryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostIndustryHelper_MembersInjector implements MembersInjector<PostIndustryHelper> {
    /**
     * Covers the fields declared in BasePresenter, so this class only handles the subclass field.
     */
    private final MembersInjector<BasePresenter<PostIndustryView>> supertypeInjector;
    private final Provider<PostIndustryDataStore> mPostIndustryDataStoreProvider;

    public PostIndustryHelper_MembersInjector(MembersInjector<BasePresenter<PostIndustryView>> supertypeInjector,
                                              Provider<PostIndustryDataStore> mPostIndustryDataStoreProvider) {
        // Only checked when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPostIndustryDataStoreProvider != null;
        this.mPostIndustryDataStoreProvider = mPostIndustryDataStoreProvider;
    }

    @Override
    public void injectMembers(PostIndustryHelper instance) {
        // A null instance is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class is injected before the subclass field, so both are set by the time the
        // factory returns the instance.
        supertypeInjector.injectMembers(instance);
        instance.mPostIndustryDataStore = mPostIndustryDataStoreProvider.get();
    }

    public static MembersInjector<PostIndustryHelper> create(MembersInjector<BasePresenter<PostIndustryView>> supertypeInjector,
                                                             Provider<PostIndustryDataStore> mPostIndustryDataStoreProvider) {
        return new PostIndustryHelper_MembersInjector(supertypeInjector, mPostIndustryDataStoreProvider);
    }
}
