/*
 * Adds drag-to-reorder to a BaseQuickAdapter. Each bound data row gets a long-press listener that
 * starts the drag through the ItemTouchHelperCustom given to enableDragItem.
 * ItemDragAndSwipeCallback then calls canMove, onItemDragStart, onItemDragMoving and onItemDragEnd
 * as the helper reports the gesture. Positions given to the listener and the helper are data
 * positions, that is, adapter positions minus the header count. Rows outside mData can neither be
 * dragged nor be a drop target.
 */
package com.alnolio.pitaya.app.widget.cmdAdapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * A BaseQuickAdapter whose items can be reordered by dragging: after enableDragItem, a long press
 * on an item that the helper lets go (ItemTouchHelperCustom.canDrag) picks it up, and moving it
 * over another item swaps them in the data. Drag events go to the OnItemDragListener.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private ItemTouchHelperCustom mItemTouchHelper;
    private boolean mItemDragEnabled;
    private OnItemDragListener mOnItemDragListener;

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemDraggableAdapter(@Nullable List<T> data) {
        super(data);
    }

    public void enableDragItem(@NonNull ItemTouchHelperCustom itemTouchHelper) {
        mItemTouchHelper = itemTouchHelper;
        mItemDragEnabled = true;
    }

    public void disableDragItem() {
        mItemDragEnabled = false;
        mItemTouchHelper = null;
    }

    public boolean isItemDraggable() {
        return mItemDragEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        mOnItemDragListener = onItemDragListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final K holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows outside the data, and every row while dragging is off, get no drag listener here.
        if (!mItemDragEnabled || isFixedRow(holder)) {
            return;
        }
        holder.itemView.setOnLongClickListener(v -> {
            // The position is read when the press happens, not at bind time, because the row may
            // have moved since it was bound.
            int pos = getViewHolderPosition(holder);
            // Returning false leaves the long press unconsumed when the position is out of range
            // or the helper refuses the drag.
            if (mItemTouchHelper != null && pos >= 0 && pos < mData.size() && mItemTouchHelper.canDrag(pos)) {
                mItemTouchHelper.startDrag(holder);
                return true;
            }
            return false;
        });
    }

    /** Header, footer, empty and load-more rows have view types outside the data rows. */
    boolean isFixedRow(RecyclerView.ViewHolder holder) {
        int pos = getViewHolderPosition(holder);
        // With one header and 5 data items, adapter position 0 gives -1 (the header) and 6 gives 5
        // (past the data); both count as fixed.
        return pos < 0 || pos >= mData.size();
    }

    public int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        // getAdapterPosition returns -1 when the holder has no position, so the result is then
        // negative as well.
        return viewHolder.getAdapterPosition() - getHeaderLayoutCount();
    }

    void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && mItemDragEnabled) {
            mOnItemDragListener.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    boolean canMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // A dragged item may not be dropped onto a header, a footer or any other non-data row.
        if (isFixedRow(target)) {
            return false;
        }
        // Without a listener every move is allowed; otherwise the listener's answer decides.
        return mOnItemDragListener == null || mOnItemDragListener.onItemStartDragMoving(source,
                getViewHolderPosition(source), target, getViewHolderPosition(target));
    }

    /** Moves the dragged item to the target's place, shifting the items between them. */
    void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        // Swapping neighbour by neighbour shifts the items in between; moving from 1 to 4 in
        // [a,b,c,d,e] gives [a,c,d,e,b].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        // Adapter positions are used here because the RecyclerView counts header rows, while the
        // list above uses data positions.
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        if (mOnItemDragListener != null && mItemDragEnabled) {
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && mItemDragEnabled) {
            mOnItemDragListener.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder));
        }
    }
}
