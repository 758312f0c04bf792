/*
 * getItemOffsets reserves space around each grid item from its column and row, and onDraw fills
 * that space with the paint colour. The column is the adapter position modulo the span count, so
 * every item counts as one span wide. A layout manager that is not a GridLayoutManager gives one
 * column.
 */
package unicorn.wmzx.com.unicornlib.support.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines in a grid: a vertical line of horizontalSpace between columns and a horizontal
 * line of verticalSpace between rows, in the given colour. With includeEdge the outer edges get
 * lines too.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private final boolean mIncludeEdge;
    private final Paint mPaint = new Paint();

    public GridItemDecoration(int horizontalSpace, int verticalSpace, int color, boolean includeEdge) {
        mHorizontalSpace = horizontalSpace;
        mVerticalSpace = verticalSpace;
        mIncludeEdge = includeEdge;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no offsets here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        int itemCount = state.getItemCount();
        // With 7 items and 3 columns, the last row is (7 - 1) / 3 = 2, so only position 6 is in
        // it.
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        // With spanCount 3 and horizontalSpace 30, the columns get left/right 30/10, 20/20 and
        // 10/30. Every item gives up 40, and each gap between neighbours adds up to 30. Only the
        // first row gets a top line.
        if (mIncludeEdge) {
            // Each column takes an equal share of the (spanCount + 1) lines.
            outRect.left = mHorizontalSpace - column * mHorizontalSpace / spanCount;
            outRect.right = (column + 1) * mHorizontalSpace / spanCount;
            outRect.top = position < spanCount ? mVerticalSpace : 0;
            outRect.bottom = mVerticalSpace;
        } else {
            // The (spanCount - 1) inner lines are shared out the same way.
            outRect.left = column * mHorizontalSpace / spanCount;
            // With the same numbers, the columns get 0/20, 10/10 and 20/0: the outer edges get 0
            // and the inner gaps 30, and the last row has no bottom line.
            outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / spanCount;
            outRect.top = 0;
            outRect.bottom = lastRow ? 0 : mVerticalSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // These bounds include the item's offsets and margins, so the strips between them and
            // the child's edges are the space reserved in getItemOffsets.
            parent.getDecoratedBoundsWithMargins(child, offsets);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // Fill the gaps this item leaves around itself.
            if (bottom < offsets.bottom) {
                c.drawRect(offsets.left, bottom, offsets.right, offsets.bottom, mPaint);
            }
            if (top > offsets.top) {
                c.drawRect(offsets.left, offsets.top, offsets.right, top, mPaint);
            }
            if (right < offsets.right) {
                // Side strips run only from the child's top to its bottom; the corners are covered
                // by the full-width top and bottom strips.
                c.drawRect(right, top, offsets.right, bottom, mPaint);
            }
            if (left > offsets.left) {
                c.drawRect(offsets.left, top, left, bottom, mPaint);
            }
        }
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }
}
