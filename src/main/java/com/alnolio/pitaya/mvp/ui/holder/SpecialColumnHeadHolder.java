/*
 * Shows a column heading with a title, a horizontal list of its entries and a "more" control.
 * setData fills the title, rebuilds the inner list through setUpTodayLiveItemRecycleView, and
 * wires the "more" control to open the catalog screen for the column's sytType. Taps on list
 * entries go through dealSpecialColumnItemClick, which chooses a screen by the entry's type.
 * mContext is cast to Activity for every screen launch, so the holder must be created with an
 * Activity context.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecorationNew;
import com.alnolio.pitaya.app.widget.TagRecyclerView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialGridAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class SpecialColumnHeadHolder extends VBaseHolder<SpecialColumnBean> {

    @BindView(R.id.tv_ideaplus_title)
    TextView mTitle;

    @BindView(R.id.recycler_view)
    TagRecyclerView mRecycleView;

    @BindView(R.id.al_more)
    AutoLinearLayout mAlmore;

    public SpecialColumnHeadHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, SpecialColumnBean data) {
        super.setData(position, data);
        mTitle.setText(data.name);
        setUpTodayLiveItemRecycleView(mRecycleView, data.getSyBaseList(), position);
        mRecycleView.setFocusableInTouchMode(false);
        mRecycleView.requestFocus();
        // The listener is replaced on each bind, so it always refers to the column currently
        // bound.
        mAlmore.setOnClickListener(view ->SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity((Activity)mContext,data.sytType,false));
    }

    private void setUpTodayLiveItemRecycleView(RecyclerView recyclerView, List<SpecialColumnBean.SpecialDetailBean> courseBaseDetail, int position) {
        // A new adapter and layout manager are created on every bind and replace the ones already
        // on the list.
        SpecialGridAdapter adapter = new SpecialGridAdapter();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The item spacing and the top spacing are both 16 dp, converted to pixels.
        int spacing = ArmsUtils.dip2px(mContext, 16);
        int topSpacing = ArmsUtils.dip2px(mContext, 16);
        // the decoration is added only once per view
        if (recyclerView.getTag() == null) {
            // The tag records the first position that bound this list, but only whether it is
            // non-null is checked.
            recyclerView.setTag(position);
            recyclerView.addItemDecoration(new GridSpacingItemDecorationNew(4, spacing, true, topSpacing));
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, pos) -> {
            dealSpecialColumnItemClick(adapter1.getItem(pos));
        });
        // The new adapter's data is compared with the incoming list, and setNewData runs only when
        // they differ.
        if (!adapter.getData().equals(courseBaseDetail)) {
            adapter.setNewData(courseBaseDetail);
        }
    }

    /**
     * Entries are dispatched by runtime type. A detail entry opens its detail screen by id, a
     * whole column opens its catalog by sytType, and any other object is ignored.
     */
    private void dealSpecialColumnItemClick(Object item) {
        if (item instanceof SpecialColumnBean.SpecialDetailBean) {
            SpecialColumnBean.SpecialDetailBean specialDetailBean = (SpecialColumnBean.SpecialDetailBean) item;
            SpecialColumnDetailActivity.openSpecialColumnDetailActivity((Activity)mContext,specialDetailBean.getId(), true, false);
        }
        if (item instanceof SpecialColumnBean) {
            SpecialColumnBean specialColumnBean = (SpecialColumnBean) item;
            SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity((Activity)mContext,specialColumnBean.sytType,false);
        }

    }


}
