package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.aigestudio.datepicker.views.DatePicker;

/**
 * The month calendar of the clerk's schedule: the DatePicker with the app's marks.
 */
public class MyDatePicker extends DatePicker {

    public MyDatePicker(Context context) {
        super(context);
    }

    public MyDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
