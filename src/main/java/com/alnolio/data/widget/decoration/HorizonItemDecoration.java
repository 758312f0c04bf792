package com.alnolio.data.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a horizontal list: edgeSpace before the first and after the last item, itemSpace
 * between neighbours.
 */
public class HorizonItemDecoration extends RecyclerView.ItemDecoration {
    private final int mEdgeSpace;
    private final int mItemSpace;

    public HorizonItemDecoration(int edgeSpace, int itemSpace) {
        mEdgeSpace = edgeSpace;
        mItemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = position == 0 ? mEdgeSpace : 0;
        outRect.right = position == count - 1 ? mEdgeSpace : mItemSpace;
    }
}
