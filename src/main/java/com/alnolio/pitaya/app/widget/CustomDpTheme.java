/*
 * Supplies the date picker's colours by overriding the colour methods of the Chinese-calendar
 * theme. Every method resolves an app colour resource through the global context each time it is
 * called. Backgrounds are white and the title is black. Today and holidays share one colour, and
 * weekends share the colour that colorG returns.
 */
package com.alnolio.pitaya.app.widget;

import cn.aigestudio.datepicker.bizs.themes.DPCNTheme;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;

public class CustomDpTheme extends DPCNTheme {
    @Override
    public int colorBG() {
        // Nothing is cached, so a change to the colour resource or the context shows on the next
        // call.
        return ArmsUtils.getColor(GlobalContext.getContext(),R.color.white);
    }

    @Override
    public int colorTitleBG() {
        return ArmsUtils.getColor(GlobalContext.getContext(),R.color.white);
    }

    @Override
    public int colorTitle() {
        return ArmsUtils.getColor(GlobalContext.getContext(),R.color.black);
    }

    @Override
    public int colorToday() {
        return ArmsUtils.getColor(GlobalContext.getContext(),R.color.colorFF6602);
    }

    @Override
    public int colorG() {
        return ArmsUtils.getColor(GlobalContext.getContext(),R.color.color2B2B2B);
    }

    @Override
    public int colorF() {
        return ArmsUtils.getColor(GlobalContext.getContext(),R.color.color8F8F8F);
    }

    @Override
    public int colorWeekend() {
        return ArmsUtils.getColor(GlobalContext.getContext(),R.color.color2B2B2B);
    }

    @Override
    public int colorHoliday() {
        return ArmsUtils.getColor(GlobalContext.getContext(),R.color.colorFF6602);
    }
}
