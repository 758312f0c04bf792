/*
 * Provides the HTML share screen's View, taken from the constructor, and its Model, bound to an
 * injected HtmlShareModel, each once per activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.HtmlShareModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HtmlShareModule {

    /**
     * Holds the View passed in at construction; provideHtmlShareView returns this exact reference.
     */
    private HtmlShareContract.View view;

    public HtmlShareModule(HtmlShareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HtmlShareContract.View provideHtmlShareView() {
        return view;
    }

    @ActivityScope
    @Provides
    HtmlShareContract.Model provideHtmlShareModel(HtmlShareModel model) {
        return model;
    }
}
