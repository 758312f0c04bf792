/* Stand-in for NewbieGuide 2.x (com.app.hubert.guide), not served by any registry: written from this app's callers. */
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

/** The overlay: a dimmed screen with holes for the highlights and the page's layouts on top. */
class GuideLayout extends FrameLayout {
    /**
     * This overlay color is fixed here, while NewbieGuide 2.x lets each GuidePage set its own
     * background color.
     */
    private static final int BACKGROUND = 0xB2000000;

    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GuidePage page;

    GuideLayout(Context context, OnClickListener onClick) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(onClick);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void setPage(GuidePage page) {
        this.page = page;
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (page.getLayoutRes() != 0) {
            inflater.inflate(page.getLayoutRes(), this, true);
        }
        // The guides beside highlights need the highlights' positions, known after layout.
        post(() -> {
            if (this.page != page) {
                return;
            }
            for (HighLight highLight : page.getHighLights()) {
                RelativeGuide guide = highLight.getRelativeGuide();
                if (guide == null || guide.layout == 0) {
                    continue;
                }
                View view = inflater.inflate(guide.layout, this, false);
                RectF rect = highLight.getRectF(this);
                RelativeGuide.MarginInfo info = guide.marginInfo(rect, this, view);
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, info.gravity);
                lp.setMargins(info.leftMargin, info.topMargin, info.rightMargin, info.bottomMargin);
                addView(view, lp);
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(BACKGROUND);
        if (page != null) {
            for (HighLight highLight : page.getHighLights()) {
                highLight.draw(canvas, this, clear);
            }
        }
        canvas.restoreToCount(save);
    }
}
