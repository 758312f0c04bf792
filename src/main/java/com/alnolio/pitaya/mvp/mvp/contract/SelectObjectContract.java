/*
 * Contract for a contact lookup screen: the model turns a search key into an Observable of
 * ContactResponse, and the view gets either that response or a failure message.
 */
package com.alnolio.pitaya.mvp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactResponse;

import io.reactivex.Observable;

public interface SelectObjectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onQueryContactSuccess(ContactResponse contactResponse);

        void onQueryContactFail(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<ContactResponse> queryContact(String searchKey);
    }
}
