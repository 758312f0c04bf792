package com.alnolio.pitaya.app.widget;

import javax.inject.Inject;

/**
 * Load-more row of lists on the light grey page background (#F5F5F5).
 */
public class CustomLoadMoreView extends ColorLoadMoreView {

    @Inject
    public CustomLoadMoreView() {
        super(0xFFF5F5F5);
    }
}
