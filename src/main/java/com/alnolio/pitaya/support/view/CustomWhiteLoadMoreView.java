package com.alnolio.pitaya.support.view;

import javax.inject.Inject;

import com.alnolio.pitaya.app.widget.ColorLoadMoreView;

/**
 * Load-more row of lists on a white background.
 */
public class CustomWhiteLoadMoreView extends ColorLoadMoreView {

    @Inject
    public CustomWhiteLoadMoreView() {
        super(0xFFFFFFFF);
    }
}
