package com.alnolio.pitaya.app.widget;

import javax.inject.Inject;

/**
 * Load-more row of lists on the #F5F5F5 background.
 */
public class CustomF5LoadMoreView extends ColorLoadMoreView {

    @Inject
    public CustomF5LoadMoreView() {
        super(0xFFF5F5F5);
    }
}
