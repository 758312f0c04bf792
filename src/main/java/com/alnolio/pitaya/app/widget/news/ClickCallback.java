package com.alnolio.pitaya.app.widget.news;

/**
 * Told which item of a news list was tapped.
 */
public interface ClickCallback<T> {
    void onItemClick(T item);
}
