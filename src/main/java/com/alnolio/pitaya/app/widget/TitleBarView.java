package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnolio.pitaya.R;

/**
 * The app's title bar: a back arrow and an optional close cross on the left, the title in the
 * middle, and on the right an optional text (id tv_right) or image (id iv_right_image). Its views
 * are made in code. In XML it reads the title_bar attributes (title, right text, show back, show
 * right text, back image, show right image, right image); without them the back arrow shows and
 * the right side is hidden until the screen shows it.
 */
public class TitleBarView extends FrameLayout {
    private final ImageView mBack;
    private final ImageView mClose;
    private final TextView mTitle;
    private final TextView mRightText;
    private final ImageView mRightImage;

    private OnClickListener mBackListener;
    private OnClickListener mCloseListener;
    private OnClickListener mRightListener;
    private OnClickListener mImageListener;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(dp(44));

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        mBack = iconView(context, chevron());
        mBack.setOnClickListener(v -> {
            if (mBackListener != null) {
                mBackListener.onClick(v);
            }
        });
        left.addView(mBack, new LinearLayout.LayoutParams(dp(44), dp(44)));
        mClose = iconView(context, cross());
        mClose.setVisibility(GONE);
        mClose.setOnClickListener(v -> {
            if (mCloseListener != null) {
                mCloseListener.onClick(v);
            }
        });
        left.addView(mClose, new LinearLayout.LayoutParams(dp(36), dp(44)));
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44), Gravity.START | Gravity.CENTER_VERTICAL));

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#333333"));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setSingleLine();
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleLp.leftMargin = dp(88);
        titleLp.rightMargin = dp(88);
        addView(mTitle, titleLp);

        mRightText = new TextView(context);
        mRightText.setId(R.id.tv_right);
        mRightText.setTextColor(Color.parseColor("#333333"));
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightText.setGravity(Gravity.CENTER);
        mRightText.setPadding(dp(15), 0, dp(15), 0);
        mRightText.setVisibility(INVISIBLE);
        mRightText.setOnClickListener(v -> {
            if (mRightListener != null) {
                mRightListener.onClick(v);
            }
        });
        addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44), Gravity.END | Gravity.CENTER_VERTICAL));

        mRightImage = new ImageView(context);
        mRightImage.setId(R.id.iv_right_image);
        mRightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mRightImage.setPadding(dp(12), dp(12), dp(12), dp(12));
        mRightImage.setVisibility(INVISIBLE);
        mRightImage.setOnClickListener(v -> {
            if (mImageListener != null) {
                mImageListener.onClick(v);
            }
        });
        addView(mRightImage, new LayoutParams(dp(44), dp(44), Gravity.END | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            // Same title_bar attributes, at the same positions, as support.view.TitleBarView.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.title_bar);
            String title = a.getString(0);
            String rightText = a.getString(1);
            boolean showBack = a.getBoolean(2, true);
            boolean showRightText = a.getBoolean(3, false);
            Drawable backImage = a.getDrawable(4);
            boolean showRightImage = a.getBoolean(5, false);
            Drawable rightImage = a.getDrawable(6);
            a.recycle();
            if (!TextUtils.isEmpty(title)) {
                mTitle.setText(title);
            }
            if (backImage != null) {
                mBack.setImageDrawable(backImage);
            }
            mBack.setVisibility(showBack ? VISIBLE : INVISIBLE);
            mRightText.setText(rightText);
            mRightText.setVisibility(showRightText ? VISIBLE : INVISIBLE);
            if (rightImage != null) {
                mRightImage.setImageDrawable(rightImage);
            }
            mRightImage.setVisibility(showRightImage ? VISIBLE : INVISIBLE);
        }
    }

    private ImageView iconView(Context context, Drawable drawable) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setImageDrawable(drawable);
        return view;
    }

    /** A left-pointing chevron, 10 x 18 dp. */
    private Drawable chevron() {
        Path path = new Path();
        path.moveTo(10, 0);
        path.lineTo(1, 9);
        path.lineTo(10, 18);
        return stroke(path, 10, 18);
    }

    /** A cross, 14 x 14 dp. */
    private Drawable cross() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(14, 14);
        path.moveTo(14, 0);
        path.lineTo(0, 14);
        return stroke(path, 14, 14);
    }

    private Drawable stroke(Path path, float width, float height) {
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, width, height));
        drawable.setIntrinsicWidth(dp(width));
        drawable.setIntrinsicHeight(dp(height));
        Paint paint = drawable.getPaint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setStyle(Paint.Style.STROKE);
        // The path is drawn scaled from dp units to pixels, so this is a 2 dp line.
        paint.setStrokeWidth(2f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        return drawable;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setBackListener(OnClickListener listener) {
        mBackListener = listener;
    }

    public void setCloseListener(OnClickListener listener) {
        mCloseListener = listener;
    }

    public void setCloseVisibility(int visibility) {
        mClose.setVisibility(visibility);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    public void setRightVisibility(int visibility) {
        mRightText.setVisibility(visibility);
    }

    public void setRightListener(OnClickListener listener) {
        mRightListener = listener;
    }

    public void setRightImageSrc(int resId) {
        mRightImage.setImageResource(resId);
    }

    public void setRightImageVisibility(int visibility) {
        mRightImage.setVisibility(visibility);
    }

    public void setImageListener(OnClickListener listener) {
        mImageListener = listener;
    }
}
