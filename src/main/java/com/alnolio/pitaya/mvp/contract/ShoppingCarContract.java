/*
 * Declares the shopping cart. The Model lists the cart entries, lists recommended courses and
 * deletes an entry by id. The View has a success and a fail callback for each of these three
 * calls.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.model.bean.course.DeleteCardResult;

import io.reactivex.Observable;

/**
 * 购物车：列出购物车与推荐课程，删除条目
 */
public interface ShoppingCarContract {

    interface View extends IView {

        void listShoppingCartSuccess(CardListResponse response);

        void listShoppingCartFail(String message);

        void recommendCourseSuccess(CartRecommendResponse response);

        void recommendCourseFail(String message);

        /**
         * Deletion is reported by list position, while deleteCart takes an entry id, so the caller
         * has to keep the two matched.
         */
        void deleteCartSuccess(int position);

        void deleteCartFail(String message);
    }

    interface Model extends IModel {

        Observable<CardListResponse> listShoppingCart();

        Observable<CartRecommendResponse> recommendCourse();

        /**
         * The result type is DeleteCardResult. The View's success callback does not receive it,
         * only a position.
         */
        Observable<DeleteCardResult> deleteCart(String id);
    }
}
