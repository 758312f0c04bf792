/*
 * Binds each recharge product to an item_recharge_glod row, showing its pay price and amount
 * through formatted string resources and styling the row by its getBestGood code. Rows are
 * inflated by this class's own onCreateViewHolder, which scales them with AutoUtils, and filled by
 * convert. Both methods depend on the Context passed to the constructor.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.network.response.pay.RpayResultResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.utils.AutoUtils;

import javax.inject.Inject;

public class AccountBalanceAdapter extends BaseQuickAdapter<RpayResultResponse.ProductionListBean, BaseViewHolder> {

    @Inject
    public AccountBalanceAdapter(Context mContext) {
        // onCreateViewHolder inflates this layout id itself, so a change to the row layout has to
        // be made in both places.
        super(R.layout.item_recharge_glod);
        // The Context is stored in the inherited field because onCreateViewHolder reads it to get
        // a LayoutInflater before any row is bound.
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_glod, parent, false);
        AutoUtils.autoSize(view);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, RpayResultResponse.ProductionListBean item) {
        helper.setText(R.id.tv_glod_money_type, ResUtils.getString(R.string.label_rmb_account,item.getPayPrice()));
        helper.setText(R.id.tv_glod_r_type, ResUtils.getString(R.string.label_money_account,item.getGood()));

        ViewGroup ly_root_view = helper.getView(R.id.ly_root_view);

        // Codes 0 and 1 use the same text color and differ only in background, while 2 uses white
        // text on the gray shape. Any other code sets nothing, so a recycled row keeps the styling
        // of the item it last showed.
        switch (item.getBestGood()){
            case 0:
                //非最佳可选
                helper.setTextColor(R.id.tv_glod_money_type,Color.parseColor("#ff6602"));
                helper.setTextColor(R.id.tv_glod_r_type,Color.parseColor("#ff6602"));
                ly_root_view.setBackgroundResource(R.drawable.shape_round_2px_white_solid);
                break;
            case 1:
                //选中状态
                helper.setTextColor(R.id.tv_glod_money_type,Color.parseColor("#ff6602"));
                helper.setTextColor(R.id.tv_glod_r_type,Color.parseColor("#ff6602"));
                ly_root_view.setBackgroundResource(R.drawable.shape_round_2px_white_solid_selected);
                break;
            case 2:
                //非选中状态
                helper.setTextColor(R.id.tv_glod_money_type,Color.parseColor("#ffffff"));
                helper.setTextColor(R.id.tv_glod_r_type,Color.parseColor("#ffffff"));
                ly_root_view.setBackgroundResource(R.drawable.shape_round_2px_gray_solid);
                break;

        }

    }
}
