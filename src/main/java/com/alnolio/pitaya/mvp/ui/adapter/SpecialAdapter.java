/*
 * Shows special columns as rows, each a title above a horizontal nested list of that column's
 * detail items. On every bind, convert builds the nested list with a new SpecialGridAdapter and
 * LinearLayoutManager and hands it getSyBaseList().
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import java.util.List;

import javax.inject.Inject;

public class SpecialAdapter extends BaseQuickAdapter<SpecialColumnBean, BaseViewHolder> {
    @Inject
    public SpecialAdapter() {
        super(R.layout.layout_ideaplus_special_column_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean item) {
        helper.setText(R.id.tv_ideaplus_title,item.name);
        // The nested RecyclerView comes from the row's layout, so a recycled row has its adapter
        // and layout manager replaced for the new column.
        setUpTodayLiveItemRecycleView(helper.getView(R.id.recycler_view),item.getSyBaseList());
    }

    private void setUpTodayLiveItemRecycleView(RecyclerView todayLiveItemRecyclerView, List<SpecialColumnBean.SpecialDetailBean> syBaseList) {
        SpecialGridAdapter specialGridAdapter = new SpecialGridAdapter();
        LinearLayoutManager liveItemLayoutManager = new LinearLayoutManager(mContext);
        liveItemLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        todayLiveItemRecyclerView.setLayoutManager(liveItemLayoutManager);
        todayLiveItemRecyclerView.setAdapter(specialGridAdapter);
        specialGridAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // The data is set after the adapter is attached, so the nested list shows the column's
        // items as soon as setNewData runs.
        specialGridAdapter.setNewData(syBaseList);
    }
}
