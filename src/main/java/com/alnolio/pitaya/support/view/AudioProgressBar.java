/*
 * Custom view that draws a horizontal progress line in two colours and keeps playing-time and
 * total-duration strings set through setTime. Construction runs init, which sets defaults, lets
 * XML attributes override them, then builds the Paint and decodes the background bitmap. That
 * order matters because the attribute reads fall back to the defaults and the Paint copies the
 * final values. The bitmap's height fixes the vertical position of the line drawn in onDraw.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.alnolio.pitaya.R;

public class AudioProgressBar extends View {

    /* 播放时间 */
    private String mPlayingTime;
    /* 音频总时长 */
    private String mAudioTotalDuration;

    /**
     * ARGB colour of the left segment; reset in init and overridable by the line_color attribute.
     */
    private int mLineColor = 0xFFFF6602;
    /**
     * Grey ARGB colour that onDraw uses for the right segment.
     */
    private int mLeftLineColor = 0xFFC3C3C3;
    /**
     * Resource id of the background bitmap, replaceable by the time_background attribute.
     */
    private int mTimeBackGround;

    /**
     * Text size in pixels; only whole pixels survive the int cast in initCustomAttrs.
     */
    private float mTextSize;
    private float mStringWidth;
    private float mLineWidth;

    private Context mContext;
    private Paint mPaint;
    private int mTextColor;

    private Bitmap mBitmap;
    /**
     * Pixel size of the decoded background bitmap; half its height is the y of the line.
     */
    private int mBackGroundHeight;
    private int mBackGroundWidth;


    public AudioProgressBar(Context context) {
        this(context, null);
    }

    public AudioProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        mTextSize = 20;
        mTextColor = 0xFFFFFFFF;

        mTimeBackGround = R.mipmap.audio_seek_bg ;
        mPlayingTime = "00:00";
        mAudioTotalDuration = "00:00";
        mLineColor = 0xFFFF6602;
        mLeftLineColor = 0xFFC3C3C3;
        mLineWidth = 4;
        mContext = context;

        initCustomAttrs(context, attrs);
        initPaint();
    }

    private void initCustomAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Audio_ProgressBar);
        // getDimension converts dp or sp to pixels, and the cast drops fractions, e.g. 13.5
        // becomes 13.
        mTextSize = (int) ta.getDimension(R.styleable.Audio_ProgressBar_time_text_size, mTextSize);
        mLineColor = ta.getColor(R.styleable.Audio_ProgressBar_line_color, mLineColor);
        mLineWidth = ta.getDimension(R.styleable.Audio_ProgressBar_line_width, mLineWidth);
        mTimeBackGround = ta.getResourceId(R.styleable.Audio_ProgressBar_time_background, mTimeBackGround);
        // A TypedArray must be recycled once it has been read.
        ta.recycle();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);              //抗锯齿
        mPaint.setColor(mLineColor);            //设置画笔颜色
        mPaint.setStyle(Paint.Style.FILL);      //设置画笔的样式
        mPaint.setStrokeWidth(mLineWidth);      //设置画笔的宽度
        mPaint.setTextSize(mTextSize);//设置字体大小

        // decodeResource returns null for an id it cannot decode as a bitmap, so this resource
        // must be a bitmap image.
        mBitmap = BitmapFactory.decodeResource(mContext.getResources(), mTimeBackGround);
        mBackGroundHeight = mBitmap.getHeight();
        mBackGroundWidth = mBitmap.getWidth();
    }

    public void setTime(String playingTime, String audioTotalDuration) {
        this.mPlayingTime = playingTime;
        this.mAudioTotalDuration = audioTotalDuration;
        // invalidate schedules onDraw so the new strings are picked up.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //left线条
        mPaint.setColor(mLineColor);
        // The left segment spans a fixed 50 px; the height is halved in integer math, e.g. 41
        // gives y 20.
        canvas.drawLine(0, mBackGroundHeight / 2, 50, mBackGroundHeight / 2, mPaint);
        mPaint.setColor(mLeftLineColor);
        //right线条
        canvas.drawLine(50, mBackGroundHeight / 2, getWidth(), mBackGroundHeight / 2, mPaint);

        Rect rectSrc = new Rect(45, 0, mBackGroundWidth, mBackGroundHeight);
    }
}
