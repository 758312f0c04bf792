/* Stand-in for the LiteAV player's video view (com.tencent.rtmp.ui), whose native renderer can't
 * load in the JVM: written from this app's callers. It decodes nothing: while a player has a
 * started stream on it, it shows the video area as a black frame; stopping with clearLastFrame or
 * onDestroy clears it. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private boolean frameShown;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Releases the render surface; the last frame goes away. */
    public void onDestroy() {
        showFrame(false);
    }

    /** Called by the players when a stream starts on this view or its last frame is cleared. */
    public void showFrame(boolean shown) {
        if (frameShown != shown) {
            frameShown = shown;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameShown) canvas.drawColor(Color.BLACK);
    }
}
