/*
 * Colour theme for the datepicker library: it extends DPCNTheme and swaps in app colour resources,
 * read on each call. Background and title bar are white and the title is black. Today and holidays
 * share the selected-tab colour, colorG and weekends share very_dark_gray_9, and colorF uses
 * gray_text.
 */
package com.alnolio.pitaya.support.view;

import cn.aigestudio.datepicker.bizs.themes.DPCNTheme;

import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;

public class CustomDpTheme extends DPCNTheme {
    @Override
    public int colorBG() {
        return ResUtils.getResources().getColor(R.color.white);
    }

    @Override
    public int colorTitleBG() {
        return ResUtils.getResources().getColor(R.color.white);
    }

    @Override
    public int colorTitle() {
        return ResUtils.getResources().getColor(R.color.black);
    }

    @Override
    public int colorToday() {
        return ResUtils.getResources().getColor(R.color.home_bottom_tab_selected_txt);
    }

    @Override
    public int colorG() {
        return ResUtils.getResources().getColor(R.color.very_dark_gray_9);
    }

    @Override
    public int colorF() {
        return ResUtils.getResources().getColor(R.color.gray_text);
    }

    @Override
    public int colorWeekend() {
        return ResUtils.getResources().getColor(R.color.very_dark_gray_9);
    }

    @Override
    public int colorHoliday() {
        return ResUtils.getResources().getColor(R.color.home_bottom_tab_selected_txt);
    }
}
