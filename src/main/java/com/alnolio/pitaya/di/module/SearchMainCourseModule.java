package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SearchMainCourseContract;
import com.alnolio.pitaya.mvp.model.SearchMainCourseModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SearchMainCourseModel to its contract's Model interface; because it is abstract, the
 * module needs no instance and holds no view.
 */
@Module
public abstract class SearchMainCourseModule {

	@Binds
	abstract SearchMainCourseContract.Model bindSearchMainCourseModel(SearchMainCourseModel model);

}
