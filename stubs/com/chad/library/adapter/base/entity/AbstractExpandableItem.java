/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), served only for AndroidX: written from this app's callers. */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** Holds the expanded flag and the sub-items of an expandable list item. */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
