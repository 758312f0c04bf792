/*
 * Binds course items into item_relative rows, showing only each item's display name in item_title;
 * the Context arrives through the Dagger-injected constructor.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

@PerActivity
public class SearchRelativeAdapter extends BaseQuickAdapter<CourseNewBean.CourseListBean, BaseViewHolder> {

    private Context mContext;

    @Inject
    public SearchRelativeAdapter(Context context) {
        super(R.layout.item_relative);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean.CourseListBean item) {
        // Other course fields such as cover, price or flags play no part in these rows.
        helper.setText(R.id.item_title, item.getDisplayName());
    }
}
