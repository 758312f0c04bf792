/*
 * Dagger module that binds two things under FragmentScope: the ImagePlayContract view handed to
 * its constructor, and ImagePlayModel as the implementation of ImagePlayContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.ImagePlayModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ImagePlayModule {

    /**
     * Returned unchanged by provideImagePlayView to every injection point.
     */
    private ImagePlayContract.View view;

    public ImagePlayModule(ImagePlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ImagePlayContract.View provideImagePlayView() {
        return view;
    }

    @FragmentScope
    @Provides
    ImagePlayContract.Model provideImagePlayModel(ImagePlayModel model) {
        return model;
    }
}
