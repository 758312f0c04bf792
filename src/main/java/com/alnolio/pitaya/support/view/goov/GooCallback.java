package com.alnolio.pitaya.support.view.goov;

/**
 * isLeft is true when the GooView's tag is 0. text carries the GooView's text.
 */
public interface GooCallback<T> {
    /**
     * item被点击..
     */
    void onItemGoo(T t, GooView goo, int animationFlag, String text, boolean isLeft);
}
