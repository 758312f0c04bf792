/*
 * Provides a RecyclerView adapter base that keeps a growing list of items, inflates each row from
 * the subclass's layout resource, scales it with AutoUtils, and then builds the holder through
 * createViewHolder. On each bind, it fills the holder through bindViewHolder and wires a row click
 * to the registered ClickCallback with that row's item. Items arrive through addItems, which
 * triggers a full refresh. Subclasses supply the layout id, the holder factory and the binding
 * step.
 */
package com.alnolio.pitaya.view.activity.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnolio.pitaya.view.activity.base.modelview.ClickCallback;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView通用的Adapter
 * bindViewHolder
 * 1. 定义要显示的数据,即itemList(进行非空校验)
 * 2. 对该viewHolder填充数据
 * 3. 处理点击逻辑: 在onBindViewHolder中默认做了处理
 *
 * @param <H> viewHolder 泛型
 * @param <T> 数据泛型，根据业务来定
 */
public abstract class BaseAdapter<H extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<H> {
    /**
     * Created empty in the constructor; addItems appends to it and clear empties it.
     */
    private List<T> mItemList;
    private LayoutInflater mInflater;
    /**
     * Optional; while null, row clicks do nothing.
     */
    private ClickCallback<T> mCallBack;

    BaseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mItemList = new ArrayList<>();
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View baseView = mInflater.inflate(getViewResId(), parent, false);
        AutoUtils.autoSize(baseView);
        return createViewHolder(baseView);
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        if (mItemList == null) {
            return;
        }
        // Final so the click lambda captures the item bound at this position; a recycled holder
        // gets a fresh listener on its next bind.
        final T itemData = mItemList.get(position);
        //对Holder填充数据
        bindViewHolder(holder, itemData);
        holder.itemView.setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.onItemClick(itemData);
        });
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * A null list throws IllegalArgumentException; an empty list still triggers a full
     * notifyDataSetChanged.
     */
    public void addItems(List<T> items) {
        if (items == null) {
            throw new IllegalArgumentException("items should not be null");
        }
        mItemList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView; the next addItems call refreshes the rows.
     */
    public void clear() {
        mItemList.clear();
    }

    /**
     * The click lambda reads this field when clicked, so rows already bound use whichever callback
     * is set at that moment.
     */
    public void setClickCallback(ClickCallback<T> callback) {
        this.mCallBack = callback;
    }

    /**
     * 获取ViewHolder的View.
     *
     * @return view res id.
     */
    abstract int getViewResId();

    /**
     * 创建ViewHolder.
     *
     * @param viewItem 视图.
     * @return ViewHolder对象.
     */
    abstract H createViewHolder(View viewItem);

    /**
     * 进行数据绑定.
     *
     * @param holder   holder.
     * @param itemData adapter数据.
     */
    abstract void bindViewHolder(H holder, T itemData);
}
