package com.alnolio.pitaya.app.widget;

import javax.inject.Inject;

/**
 * Load-more row of lists on a white background.
 */
public class CustomLoadMoreViewWhite extends ColorLoadMoreView {

    @Inject
    public CustomLoadMoreViewWhite() {
        super(0xFFFFFFFF);
    }
}
