/* Stand-in for AigeStudio DatePicker (cn.aigestudio.datepicker), not served by any registry: written from this app's callers. */
package cn.aigestudio.datepicker.bizs.themes;

import android.graphics.Color;

/** The colours the picker draws with; subclasses override them. */
public class DPCNTheme {
    public int colorBG() {
        return Color.WHITE;
    }

    public int colorTitleBG() {
        return Color.parseColor("#F37B7A");
    }

    public int colorTitle() {
        return Color.WHITE;
    }

    public int colorToday() {
        return Color.parseColor("#88F37B7A");
    }

    public int colorG() {
        return Color.parseColor("#EE333333");
    }

    public int colorF() {
        return Color.parseColor("#EEC08AA4");
    }

    public int colorWeekend() {
        return Color.parseColor("#EEF78082");
    }

    public int colorHoliday() {
        return Color.parseColor("#80FED6D6");
    }
}
