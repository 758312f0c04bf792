/*
 * listFile loads one page of files by page number, keyword, isOpen and category id, returning a
 * StudyHomeBean; the view receives only a list of ResourceFileBean items with the refresh flag.
 * listCategory loads the categories for listCategorySuccess, which has no fail callback.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * The company's file library: files of a category, searched by name, inner or open ones, paged.
 */
public interface SourceListContract {

    interface View extends IView {

        void onListFileSuccess(boolean isRefresh, List<StudyHomeBean.ResourceFileBean> resourceFileBeans);

        void listCategorySuccess(List<FileCategoryBean> categoryBeans);

        void onListFileFail(boolean isRefresh, String message);
    }

    interface Model extends IModel {

        Observable<StudyHomeBean> listFile(int pageNo, String keyword, int isOpen, String categoryId);

        Observable<List<FileCategoryBean>> listCategory();
    }
}
