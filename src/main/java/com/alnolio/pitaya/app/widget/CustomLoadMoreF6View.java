package com.alnolio.pitaya.app.widget;

import javax.inject.Inject;

/**
 * Load-more row of lists on the #F6F6F6 background.
 */
public class CustomLoadMoreF6View extends ColorLoadMoreView {

    @Inject
    public CustomLoadMoreF6View() {
        super(0xFFF6F6F6);
    }
}
