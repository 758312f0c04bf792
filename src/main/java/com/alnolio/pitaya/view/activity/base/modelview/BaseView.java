/*
 * Deprecated view contract exposing only a Context; WxPayView still extends it.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import android.content.Context;

/**
 * view接口父类
 */
@Deprecated
public interface BaseView {
    Context context();
}
