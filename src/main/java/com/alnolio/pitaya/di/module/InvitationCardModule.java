/*
 * Provides the invitation card screen's View, captured at construction, and its Model, bound to an
 * injected InvitationCardModel; both bindings are tied to the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.alnolio.pitaya.mvp.model.InvitationCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitationCardModule {

    /**
     * Constructor argument returned as-is by provideInvitationCardView; a null here surfaces only
     * when that binding is requested.
     */
    private InvitationCardContract.View view;

    public InvitationCardModule(InvitationCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvitationCardContract.View provideInvitationCardView() {
        return view;
    }

    @ActivityScope
    @Provides
    InvitationCardContract.Model provideInvitationCardModel(InvitationCardModel model) {
        return model;
    }
}
