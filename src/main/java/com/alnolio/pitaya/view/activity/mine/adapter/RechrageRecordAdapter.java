/*
 * Binds each deposit history entry to an item_rechrage_record row, showing the deposited amount
 * through the label_pay_money_count string resource and the entry's creation time as given.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.network.response.pay.RechrageRecordResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class RechrageRecordAdapter extends BaseQuickAdapter<RechrageRecordResponse.OrderHistory, BaseViewHolder> {

    @Inject
    public RechrageRecordAdapter(Context context) {
        super(R.layout.item_rechrage_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechrageRecordResponse.OrderHistory item) {
        // depositCoin is passed to ResUtils.getString as the argument for that resource's text,
        // and createTime is set without any reformatting.
        helper.setText(R.id.tv_rechrage_count, ResUtils.getString(R.string.label_pay_money_count, item.depositCoin))
                .setText(R.id.tv_rechrage_time, item.createTime);
    }
}
