package com.alnolio.pitaya.app.widget;

import javax.inject.Inject;

/**
 * Load-more row of lists on a white background.
 */
public class CustomWhiteLoadMoreView extends ColorLoadMoreView {

    @Inject
    public CustomWhiteLoadMoreView() {
        super(0xFFFFFFFF);
    }
}
