package com.alnolio.pitaya.app.widget.cmdAdapter;

import android.support.v7.widget.RecyclerView;

/**
 * Told about the drag of an item of a BaseItemDraggableAdapter. Positions are data positions
 * (headers not counted).
 */
public interface OnItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /** Asked before the dragged item takes the place of target: false keeps it where it is. */
    boolean onItemStartDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /** The dragged item has moved from one place to another. */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
