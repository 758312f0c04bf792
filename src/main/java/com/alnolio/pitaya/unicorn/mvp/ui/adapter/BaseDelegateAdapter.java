/*
 * Serves one section of a vlayout DelegateAdapter. It inflates the same layout for every row,
 * reports the count given at construction and returns the LayoutHelper it was built with.
 * onBindViewHolder does nothing, so a subclass that overrides it fills the rows, using mContext
 * and any listener set through setOnItemClickImpl.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.unicorn.view.OnItemClickImpl;

public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    protected Context mContext;
    private int mLayoutId = -1;
    private LayoutHelper mLayoutHelper;
    /**
     * Returned unchanged by getItemCount, so a count of 0 gives the section no rows.
     */
    private int mCount = -1;
    protected OnItemClickImpl mOnItemClickImpl;

    public BaseDelegateAdapter(Context context, int layoutId, LayoutHelper layoutHelper, int count) {
        mContext = context;
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
        mCount = count;
    }

    public void setOnItemClickImpl(OnItemClickImpl mOnItemClickImpl) {
        this.mOnItemClickImpl = mOnItemClickImpl;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public @NonNull
    BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mCount;
    }
}
