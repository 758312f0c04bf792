package unicorn.wmzx.com.unicornlib.support.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider line under every item of a vertical list but the last: one pixel of light grey,
 * inset from both sides by the padding (in pixels). Made with the Builder.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpan;
    private final int mPadding;
    private final Paint mPaint = new Paint();

    private LinearItemDecoration(Builder builder) {
        mSpan = builder.mSpan;
        mPadding = builder.mPadding;
        mPaint.setColor(builder.mColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = position == state.getItemCount() - 1 ? 0 : mSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mPadding;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == count - 1) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mSpan, mPaint);
        }
    }

    public static class Builder {
        private int mSpan = 1;
        private int mPadding;
        private int mColor = Color.parseColor("#EEEEEE");

        public Builder(Context context) {
        }

        /** Inset of the line from the left and right edges, in pixels. */
        public Builder setPadding(int padding) {
            mPadding = padding;
            return this;
        }

        public LinearItemDecoration build() {
            return new LinearItemDecoration(this);
        }
    }
}
