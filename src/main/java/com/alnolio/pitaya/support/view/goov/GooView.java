/*
 * A circular view that draws centred, possibly multi-line text on a filled circle and plays one of
 * six move or fade animations. Each animation* method builds a fresh AnimatorSet, records its
 * number in animationFlag, and sets PostGooLayout.mIsAnimation true until it ends. animation1
 * stores the offset that animation3 and animation5 later start from or return to. A tap inside the
 * circle, on a fully opaque view with no animation running, calls the GooCallback with the last
 * animation number, the text and whether tag is 0. Sizes are given in dp and sp and converted to
 * pixels.
 */
package com.alnolio.pitaya.support.view.goov;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alnolio.pitaya.R;

public class GooView extends View {
    //点击次数
    int clickCount;
    TextPaint textPaint;
    private GooCallback<String> mGooCallback;
    //动画持续时间
    private int duration = 400;
    //小球移动到底部时距顶部的距离
    private int dr = 300;
    private int mColorId;
    private int mTextColor;
    //半径
    int circleR = 32;
    //行距倍数
    float fontSpace = 1.2f;
    //字号
    float textSize = 15f;
    private String mText;
    /**
     * The callback receives tag == 0 as its isLeft argument.
     */
    private int tag;

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }

    public void setColorId(int colorId) {
        this.mColorId = colorId;
    }

    private AnimatorSet set;
    //上下偏移量
    private float mDy;
    //左右偏移量
    private float mDx;
    private Paint mPaint;

    public GooView(Context context) {
        super(context);
        init();
    }

    public GooView(Context context, int backColorId) {
        super(context);
        this.mColorId = backColorId;
        init();
    }

    public GooView(Context context, int backColorId, String text, int textColor, int tag) {
        super(context);
        this.tag = tag;
        this.mColorId = backColorId;
        this.mText = text;
        this.mTextColor = textColor;
        init();
    }

    public void setText(String txt) {
        mText = txt;
    }

    //底部移除动画对应的高度:
    private float rDya;
    /**
     * rDya and rDyb record the start and end Y of the downward exit run by animation3.
     */
    private float rDyb;
    private float mDy2;
    private float mDx2;
    private int animationFlag;

    public GooView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A colour id of 0 leaves the paint at its default colour.
        if (mColorId != 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), mColorId));
        }
        // A view in the goo_1 colour starts fully transparent and raised slightly above its
        // siblings.
        if (mColorId == R.color.goo_1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setTranslationZ(1);
            }
            setAlpha(0f);
        }
        // Converts the default dp radius and sp size once; e.g. at density 2.0, 32 dp becomes
        // (int)(64 + 0.5) = 64 px.
        circleR = dip2px(getContext(), circleR);
        textSize = sp2px(getContext(), textSize);
    }

    /**
     * Moves from the origin to (dx, dy) and stores that offset in mDx and mDy for animation3 and
     * animation5.
     */
    public AnimatorSet animation1(float dy, float dx) {
        PostGooLayout.mIsAnimation = true;
        animationFlag = 1;
        mDy = dy;
        mDx = dx;
        set = new AnimatorSet();
        // With alpha keyframes 0, 0, 0, 1 the view stays invisible for about two thirds of the run
        // and then fades in as it reaches the target.
        set.playTogether(ObjectAnimator.ofFloat(this, "alpha", 0f, 0f, 0f, 1f)
                , ObjectAnimator.ofFloat(this, "translationY", 0, dy / 4, dy / 3, dy)
                , ObjectAnimator.ofFloat(this, "translationX", 0, dx / 4, dx / 3, dx));
        // Runs for twice the base duration, 800 ms, while the other animations run for 200 ms.
        set.setDuration(duration * 2).start();
        set.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        set.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PostGooLayout.mIsAnimation = false;
            }
        });
        return set;
    }

    public AnimatorSet animation2() {
        return animation2(0);
    }

    /**
     * Recolours the view, raises it to Z 4, and slides it to (0, y).
     */
    public AnimatorSet animation2(int y) {
        PostGooLayout.mIsAnimation = true;
        reset(R.color.goo_1, R.color.white);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslationZ(4);
        }

        animationFlag = 2;
        set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "translationY", y)
                , ObjectAnimator.ofFloat(this, "translationX", 0f));
        set.setDuration(duration / 2).start();
        set.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PostGooLayout.mIsAnimation = false;
            }
        });
        return set;
    }

    /**
     * Fades out while dropping dr (300 px) below the stored offset, then sets the view GONE.
     */
    public void animation3() {

        PostGooLayout.mIsAnimation = true;
        animationFlag = 3;
        set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
                , ObjectAnimator.ofFloat(this, "translationY", mDy, mDy + dr));
        rDya = mDy;
        rDyb = mDy + dr;
        set.setDuration(duration / 2).start();
        set.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PostGooLayout.mIsAnimation = false;
                setVisibility(View.GONE);
            }
        });
    }

    /**
     * Moves from the origin to (mDxc, mDyc) and fades in, passing 70% opacity two thirds of the
     * way.
     */
    public void animation4(float mDyc, float mDxc) {
        PostGooLayout.mIsAnimation = true;
        animationFlag = 4;
        mDy2 = mDyc;
        mDx2 = mDxc;
        set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "alpha", 0f, 0.7f, 1f)
                , ObjectAnimator.ofFloat(this, "translationY", 0, 2 * mDyc / 3, mDyc)
                , ObjectAnimator.ofFloat(this, "translationX", 0, 2 * mDxc / 3, mDxc));
        set.setDuration(duration / 2).start();
        set.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PostGooLayout.mIsAnimation = false;
            }
        });
    }

    /**
     * Makes the view visible again and slides it back to the offset stored by animation1. When
     * that ends, it recolours the view and lowers it to Z 2.
     */
    public AnimatorSet animation5() {
        this.setVisibility(View.VISIBLE);
        PostGooLayout.mIsAnimation = true;
        animationFlag = 5;
        set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "alpha", 1f)
                , ObjectAnimator.ofFloat(this, "translationY", mDy)
                , ObjectAnimator.ofFloat(this, "translationX", mDx));
        set.setDuration(duration / 2).start();
        set.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PostGooLayout.mIsAnimation = false;
                reset(R.color.goo_2, R.color.dark_gray_7);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setTranslationZ(2);
                }
            }
        });
        return set;
    }

    /**
     * Fades out while returning to the untranslated position.
     */
    public AnimatorSet animation6() {
        //回到原始位置并淡出
        PostGooLayout.mIsAnimation = true;
        animationFlag = 6;
        set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
                , ObjectAnimator.ofFloat(this, "translationY", 0f)
                , ObjectAnimator.ofFloat(this, "translationX", 0f));
        set.setDuration(duration / 2).start();

        set.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PostGooLayout.mIsAnimation = false;
            }
        });
        return set;

    }

    /**
     * Prints six points spaced 60 degrees apart on a circle of radius 10; e.g. i = 1 gives y ≈
     * 8.66, x = 5.0.
     */
    public void main(String[] args) {
        //左右需要偏移的位置
        int count = 6, r = 10;
        for (int i = 0; i < count; i++) {
            System.out.println("y=" + sin(i * 60) * r + ";x=" + cos(i * 60) * r);
        }
    }

    /**
     * Converts degrees to radians before calling Math.sin; cos does the same.
     */
    private double sin(int round) {
        return Math.sin(Math.PI * round / 180.0);
    }

    private double cos(int round) {
        return Math.cos(Math.PI * round / 180.0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and is always exactly one diameter square.
        setMeasuredDimension(circleR * 2, circleR * 2);
    }

    public void setGooCallback(GooCallback<String> gooCallback) {
        this.mGooCallback = gooCallback;
    }

    int lastX, lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN and any action other than UP return true so the view keeps receiving the rest of
        // the gesture; the click is decided on UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                int[] location = new int[2];
                getLocationOnScreen(location);//获取它在屏幕上的绝对坐标
                int vX = location[0];
                int vY = location[1];
                // r is half the laid-out width, so the hit test assumes the square size that
                // onMeasure sets.
                int r = (getRight() - getLeft()) / 2;//获取半径
                int vCenterX = vX + r;//中心X
                int vCenterY = vY + r;//中心Y
                int distanceX = Math.abs(vCenterX - lastX);//当前触摸点和控件中心的距离
                int distanceY = Math.abs(vCenterY - lastY);//1.分别求出两个方向的距离
                int distance = (int) Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));
                // The hit test compares screen distances. E.g. with r = 32 and centre (100, 100),
                // a release at (130, 120) lies sqrt(900 + 400) ≈ 36 px away, which is more than
                // 32, so it is ignored.
                if (distance > r) {//并且要保证在一个圈里
                    return false;
                }
                float alpha = getAlpha();//透明度为1才能触发事件
                // Clicks are ignored while any goo animation runs or while the view is partly
                // transparent.
                if (null != mGooCallback && PostGooLayout.mIsAnimation == false && alpha == 1) {
                    mGooCallback.onItemGoo("", this, animationFlag, mText, tag == 0);
                    clickCount++;
                }
                return false;
        }
        return true;

    }

    public void setCircleR(int dip) {
        this.circleR = dip2px(getContext(), dip);
    }

    public void setTextSize(float sp) {
        this.textSize = sp2px(getContext(), sp);
    }

    /**
     * backColorId and textColor are colour resource ids; onDraw resolves the text colour on every
     * draw.
     */
    public void reset(int backColorId, int textColor) {
        mPaint.setColor(ContextCompat.getColor(getContext(), backColorId));
        mTextColor = textColor;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle fills the square view, centred at (circleR, circleR).
        canvas.drawCircle(circleR, circleR, circleR, mPaint);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), mTextColor));
        // Wraps the text to the view's width and centres each line, spacing lines by fontSpace.
        StaticLayout layout = new StaticLayout(mText, textPaint, getMeasuredWidth(), Layout.Alignment.ALIGN_CENTER, fontSpace, 0f, true);
        canvas.save();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float fontHeight = metrics.bottom - metrics.top;
        // Text containing a newline is treated as two lines when computing its height.
        if (mText.contains("\n")) {
            fontHeight = fontHeight + fontSpace * fontHeight;
        }
        // Offsets the layout so the text block sits vertically centred. E.g. with circleR 64 and
        // fontHeight 40, the offset is (128 - 40) / 2 = 44; with a newline the height becomes 88
        // and the offset 20.
        float textBaseY = (2 * circleR - fontHeight) / 2;
        canvas.translate(0, textBaseY);
        layout.draw(canvas);
        canvas.restore();

    }

    public int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel.
        return (int) (dipValue * scale + 0.5f);
    }

    public int sp2px(Context context, float spValue) {
        // Uses scaledDensity, so the result follows the user's font-size setting as well as screen
        // density.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
