/* Stand-in for AigeStudio DatePicker (cn.aigestudio.datepicker), not served by any registry: written from this app's callers. */
package cn.aigestudio.datepicker.bizs.decors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws marks on the days named through DPCManager; rect is the top-right quarter of the day. */
public class DPDecor {
    public void drawDecorTR(Canvas canvas, Rect rect, Paint paint) {
    }
}
