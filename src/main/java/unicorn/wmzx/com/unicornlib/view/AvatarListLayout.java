/*
 * Builds a right-aligned horizontal row of five QMUIRadiusImageView avatars once, in the
 * constructor, all hidden, each after the first overlapping its left neighbour. Every
 * setAvatarListListener call hides all five again and then hands the same list to the listener,
 * which shows and fills only the ones it needs. A listener that shows fewer avatars than on the
 * last call therefore leaves no earlier avatar visible.
 */
package unicorn.wmzx.com.unicornlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of up to five overlapping avatars, right-aligned. The listener gets the image views
 * (all hidden) and shows and fills the ones it needs.
 */
public class AvatarListLayout extends LinearLayout {
    private static final int AVATAR_COUNT = 5;
    private static final int AVATAR_SIZE_DP = 24;
    private static final int OVERLAP_DP = 8;

    /**
     * Holds the five views added as children, in left-to-right order; the listener receives this
     * list itself, so changes it makes to the views show on screen.
     */
    private final List<QMUIRadiusImageView> mImageViews = new ArrayList<>();

    public AvatarListLayout(Context context) {
        this(context, null);
    }

    public AvatarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int size = dp(AVATAR_SIZE_DP);
        for (int i = 0; i < AVATAR_COUNT; i++) {
            QMUIRadiusImageView imageView = new QMUIRadiusImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(GONE);
            LayoutParams lp = new LayoutParams(size, size);
            if (i > 0) {
                // A negative left margin slides each avatar under the one before it; at density 2
                // that is -16 px against a 48 px avatar, so 32 px of each later avatar stays
                // visible.
                lp.leftMargin = -dp(OVERLAP_DP);
            }
            addView(imageView, lp);
            mImageViews.add(imageView);
        }
    }

    /** Hides every avatar, then lets the listener fill the image views. */
    public void setAvatarListListener(AvatarListener listener) {
        for (QMUIRadiusImageView imageView : mImageViews) {
            imageView.setVisibility(GONE);
        }
        if (listener != null) {
            listener.showImageView(mImageViews);
        }
    }

    /**
     * applyDimension multiplies by the display density and the cast truncates the result, e.g. 24
     * dp at density 1.5 gives 36 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface AvatarListener {
        void showImageView(List<QMUIRadiusImageView> imageViewList);
    }
}
