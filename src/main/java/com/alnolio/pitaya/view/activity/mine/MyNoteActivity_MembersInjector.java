/*
 * Fills MyNoteActivity's injectable fields from Dagger providers. The BaseActivity injector runs
 * first for inherited fields, then the note helper, the load-more view and the adapter are each
 * taken from their own provider with get(). MyNoteActivity's initViews relies on all of these
 * fields already being set.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.MyNoteAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.NoteHepler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNoteActivity_MembersInjector implements MembersInjector<MyNoteActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<NoteHepler> mNoteHeplerProvider;
    private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;
    private final Provider<MyNoteAdapter> mMyNoteAdapterProvider;

    public MyNoteActivity_MembersInjector(
       MembersInjector<BaseActivity> supertypeInjector,
                                         Provider<NoteHepler> mNoteHeplerProvider,
                                         Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
                                         Provider<MyNoteAdapter> mMyNoteAdapterProvider) {

        // These asserts run only when Java assertions are enabled; without them a null provider is
        // accepted here and fails on the first injectMembers call.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mNoteHeplerProvider != null;
        this.mNoteHeplerProvider = mNoteHeplerProvider;
        assert mCustomLoadMoreViewProvider != null;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
        assert mMyNoteAdapterProvider != null;
        this.mMyNoteAdapterProvider = mMyNoteAdapterProvider;
    }

    @Override
    public void injectMembers(MyNoteActivity instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, then this activity's own fields.
        supertypeInjector.injectMembers(instance);
        instance.mNoteHepler = mNoteHeplerProvider.get();
        instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
        instance.mMyNoteAdapter = mMyNoteAdapterProvider.get();
    }

    public static MembersInjector<MyNoteActivity> create(MembersInjector<BaseActivity> supertypeInjector,
                                                         Provider<NoteHepler> mNoteHeplerProvider,
                                                         Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
                                                         Provider<MyNoteAdapter> mMyNoteAdapterProvider) {
        // Only forwards to the constructor, so the same checks apply.
        return new MyNoteActivity_MembersInjector(supertypeInjector, mNoteHeplerProvider, mCustomLoadMoreViewProvider, mMyNoteAdapterProvider);
    }
}
