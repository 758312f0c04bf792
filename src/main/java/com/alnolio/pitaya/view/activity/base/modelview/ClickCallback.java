package com.alnolio.pitaya.view.activity.base.modelview;

/**
 * 适配器点击回调
 *
 * @param <C> 数据类型
 */
public interface ClickCallback<C> {
    /**
     * Receives the bound item's data, not its position or view.
     */
    void onItemClick(C course);
}
