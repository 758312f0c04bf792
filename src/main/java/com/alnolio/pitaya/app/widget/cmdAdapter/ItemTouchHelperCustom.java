package com.alnolio.pitaya.app.widget.cmdAdapter;

import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * An ItemTouchHelper that also asks, per data position, whether an item may be picked up at all.
 */
public class ItemTouchHelperCustom extends ItemTouchHelper {

    /** Decides whether the item at a data position can be dragged. */
    public interface DragCallBack {
        boolean canDrag(int position);
    }

    private DragCallBack mDragCallBack;

    public ItemTouchHelperCustom(Callback callback) {
        super(callback);
    }

    public void setDragCallBack(DragCallBack dragCallBack) {
        mDragCallBack = dragCallBack;
    }

    /** Whether the item at this data position can be dragged; every item can without a callback. */
    public boolean canDrag(int position) {
        return mDragCallBack == null || mDragCallBack.canDrag(position);
    }
}
