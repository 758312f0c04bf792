package com.alnolio.pitaya.app.widget;

import javax.inject.Inject;

/**
 * Load-more row of lists on the #FAFAFA background.
 */
public class CustomFALoadMoreView extends ColorLoadMoreView {

    @Inject
    public CustomFALoadMoreView() {
        super(0xFFFAFAFA);
    }
}
