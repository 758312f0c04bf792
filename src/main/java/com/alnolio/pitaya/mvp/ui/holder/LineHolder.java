/*
 * A row holder that only shows its layout and overrides no base method.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;

/**
 * 分割线：只显示布局，不绑定数据
 */
public class LineHolder extends VBaseHolder<Object> {

    public LineHolder(View itemView) {
        super(itemView);
    }
}
