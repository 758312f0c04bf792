package com.alnolio.pitaya.support.view;

import javax.inject.Inject;

import com.alnolio.pitaya.app.widget.ColorLoadMoreView;

/**
 * Load-more row of lists on a white background.
 */
public class CustomLoadMoreViewWhite extends ColorLoadMoreView {

    @Inject
    public CustomLoadMoreViewWhite() {
        super(0xFFFFFFFF);
    }
}
