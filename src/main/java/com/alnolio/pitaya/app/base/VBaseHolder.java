package com.alnolio.pitaya.app.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Holder of one VBaseAdapter section: binds its views with ButterKnife, keeps the bound item and
 * its position, and hands clicks to the section's listener.
 */
public class VBaseHolder<T> extends RecyclerView.ViewHolder {

    public View mView;
    public Context mContext;
    public T mData;
    public int position;
    public VBaseAdapter.ItemListener<T> mListener;

    public VBaseHolder(View itemView) {
        super(itemView);
        mView = itemView;
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called once after the adapter has given the holder its context and listener.
     */
    public void init() {
    }

    public void setData(int position, T data) {
        this.position = position;
        this.mData = data;
    }
}
