package com.alnolio.pitaya.view.activity.base.modelview;

import android.view.View;

/**
 * item 的点击事件回调
 *
 * @param <C> 数据类型
 */
public interface ClickWitchViewCallback<C>{
    /**
     * Passes the item data plus any number of views, possibly none.
     */
    void onItemWitchViewClick(C item, View... views);

}
