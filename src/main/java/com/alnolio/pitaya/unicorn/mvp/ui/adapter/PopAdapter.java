/*
 * Binds a list of popup entries to list rows. A row is inflated only when no recycled view is
 * offered, and its bound views are cached in a tag holder so reuse skips the lookups.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PopBean;

import java.util.List;

/**
 * Rows of a popup menu: an icon and a title each.
 */
public class PopAdapter extends BaseAdapter {
    private List<PopBean> mList;

    public PopAdapter(List<PopBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PopBean getItem(int position) {
        // The list view asks only for positions below getCount, which is 0 for a null list, so a
        // null list is never read here.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in its tag, set below on first inflation.
        // Both paths overwrite the icon and title, so no stale values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.study_item_pop, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PopBean bean = getItem(position);
        holder.mLeftIcon.setImageResource(bean.icon);
        holder.mTitle.setText(bean.title);
        return convertView;
    }

    /**
     * ButterKnife fills the annotated fields from the row view at construction, so a row layout
     * without any of the three ids fails here.
     */
    static class ViewHolder {
        @BindView(R.id.iv_pop_icon)
        ImageView mLeftIcon;
        @BindView(R.id.tv_pop_title)
        TextView mTitle;
        @BindView(R.id.rl_root_view)
        ViewGroup mRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
