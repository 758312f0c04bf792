/*
 * Serves as one section of a vlayout DelegateAdapter, configured through setters that return this.
 * setLayout and setHolder must come before the first view is created, and setLayoutHelper before
 * the DelegateAdapter asks for the helper. onCreateViewHolder inflates the layout, builds the
 * holder class by reflection through its View constructor and hands it context and listener before
 * init; onBindViewHolder passes each item with its position.
 */
package com.alnolio.pitaya.app.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One vlayout section built by chained setters: its items, the layout inflated for each, the
 * holder class that binds it, the layout helper and the click listener.
 */
public class VBaseAdapter<T> extends DelegateAdapter.Adapter<VBaseHolder<T>> {

    public interface ItemListener<T> {
        void onItemClick(View view, int position, T data);
    }

    private final Context mContext;
    private List<T> mData = new ArrayList<>();
    private int mLayoutId;
    private Class<? extends VBaseHolder> mHolderClass;
    private LayoutHelper mLayoutHelper;
    private ItemListener<T> mListener;

    public VBaseAdapter(Context context) {
        mContext = context;
    }

    public VBaseAdapter<T> setData(List<T> data) {
        // Null becomes an empty list, so getItemCount never fails; any other list is kept as
        // given, not copied, so the caller's later changes show after a notify.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
        return this;
    }

    public List<T> getData() {
        return mData;
    }

    public VBaseAdapter<T> setLayout(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public VBaseAdapter<T> setHolder(Class<? extends VBaseHolder> holderClass) {
        mHolderClass = holderClass;
        return this;
    }

    public VBaseAdapter<T> setLayoutHelper(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
        return this;
    }

    public VBaseAdapter<T> setListener(ItemListener<T> listener) {
        mListener = listener;
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns whatever helper was set, or null if setLayoutHelper was never called.
        return mLayoutHelper;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VBaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        VBaseHolder<T> holder;
        try {
            // The holder class needs a constructor taking exactly one View; setAccessible lets
            // private or nested ones work. Any failure, including a null class, becomes an
            // IllegalStateException naming the class.
            java.lang.reflect.Constructor<? extends VBaseHolder> c = mHolderClass.getDeclaredConstructor(View.class);
            c.setAccessible(true);
            holder = c.newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + mHolderClass, e);
        }
        // Replaces the context the holder took from its item view with the adapter's.
        holder.mContext = mContext;
        holder.mListener = mListener;
        holder.init();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VBaseHolder<T> holder, int position) {
        // Set again on every bind, so a listener given after holders exist still reaches recycled
        // holders.
        holder.mListener = mListener;
        holder.setData(position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
