/*
 * Feeds each touch on this layout through a GestureDetector and turns its callbacks into calls on
 * a single VideoGestureListener. A drag's kind is fixed by its first scroll and kept in
 * mScrollMode until the finger lifts or the touch is cancelled; onTouchEvent then resets it and,
 * for a seek drag only, reports onEndFF_REW. Down, single tap and double tap are forwarded as they
 * arrive. With no listener set, scrolls go unhandled and nothing is forwarded.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A player area that turns touches into player gestures: a horizontal drag seeks, a vertical drag
 * on the left half changes the brightness and on the right half the volume; taps and double taps
 * are passed on. The end of a seek drag is reported with onEndFF_REW.
 */
public class VideoGestureRelativeLayout extends RelativeLayout {

    /**
     * Values of mScrollMode; NONE means the current drag has not chosen a kind yet.
     */
    private static final int NONE = 0, VOLUME = 1, BRIGHTNESS = 2, FF_REW = 3;

    private GestureDetector mGestureDetector;
    private VideoGestureListener mVideoGestureListener;
    /**
     * Kind of the current drag: set by its first onScroll, cleared on down, up and cancel.
     */
    private int mScrollMode = NONE;

    public VideoGestureRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public VideoGestureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoGestureRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Cleared on every down as well, so a mode left by an earlier touch cannot carry
                // into the next drag.
                mScrollMode = NONE;
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onDown(e);
                }
                // Returning true makes ACTION_DOWN count as handled, so this view keeps receiving
                // the rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mVideoGestureListener == null || e1 == null) {
                    return false;
                }
                // The first movement decides what the whole drag does.
                if (mScrollMode == NONE) {
                    // distanceX and distanceY are the movement since the previous scroll event;
                    // ties go to seeking, e.g. a first step of 6 px across and 6 px down.
                    // Otherwise the half is chosen by where the drag started (e1), not where the
                    // finger is now, so a drag starting at x = 300 on a 720 px wide view changes
                    // brightness.
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        mScrollMode = FF_REW;
                    } else if (e1.getX() < getWidth() / 2f) {
                        mScrollMode = BRIGHTNESS;
                    } else {
                        mScrollMode = VOLUME;
                    }
                }
                switch (mScrollMode) {
                    case FF_REW:
                        mVideoGestureListener.onFF_REWGesture(e1, e2, distanceX, distanceY);
                        break;
                    case BRIGHTNESS:
                        mVideoGestureListener.onBrightnessGesture(e1, e2, distanceX, distanceY);
                        break;
                    case VOLUME:
                        mVideoGestureListener.onVolumeGesture(e1, e2, distanceX, distanceY);
                        break;
                    default:
                        break;
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onSingleTapGesture(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onDoubleTapGesture(e);
                }
                return true;
            }
        });
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        this.mVideoGestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Checked before the mode is cleared, so only seek drags end with this call.
            if (mScrollMode == FF_REW && mVideoGestureListener != null) {
                mVideoGestureListener.onEndFF_REW(event);
            }
            mScrollMode = NONE;
        }
        // When the detector did not consume the event, RelativeLayout's own handling gets it.
        return handled || super.onTouchEvent(event);
    }

    public interface VideoGestureListener {
        void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onSingleTapGesture(MotionEvent e);

        void onDoubleTapGesture(MotionEvent e);

        void onDown(MotionEvent e);

        void onEndFF_REW(MotionEvent e);
    }
}
