/*
 * Binds each coin package in a recharge list to one row, showing its price and coin amount, and
 * styles the row by the package's state code. Both values come in hundredths and are scaled down
 * for display.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;

import javax.inject.Inject;

public class AccountBalanceAdapter extends BaseQuickAdapter<AccountBalanceResponse.CoinProductionListBean, BaseViewHolder> {


    @Inject
    public AccountBalanceAdapter() {
        super(R.layout.item_recharge_glod);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBalanceResponse.CoinProductionListBean item) {
        // Dividing by 100d keeps the fraction, so a price of 1999 shows as 19.99 in the formatted
        // string.
        helper.setText(R.id.tv_glod_money_type, mContext.getString(R.string.label_rmb_account, item.getRealPrice() / 100d  + ""));
        // Divided by plain 100, unlike the price: if getCoinValue returns an integer type, the
        // fraction is dropped and 1999 shows as 19.
        helper.setText(R.id.tv_glod_r_type, mContext.getString(R.string.label_money_account, item.getCoinValue() / 100 + ""));
        ViewGroup view = helper.getView(R.id.ly_root_view);
        //状态 0-可充值,1-最划算,2-不可充值
        switch (item.getBestGood()) {
            // Codes 0 and 1 set both texts to the same colour, while code 2 gives them two
            // different colours.
            case 0:
                helper.setTextColor(R.id.tv_glod_money_type, Color.parseColor("#ff6602"));
                helper.setTextColor(R.id.tv_glod_r_type, Color.parseColor("#ff6602"));
                view.setBackgroundResource(R.drawable.shape_account_available);
                break;
            case 1:
                helper.setTextColor(R.id.tv_glod_money_type, Color.parseColor("#FFFFFF"));
                helper.setTextColor(R.id.tv_glod_r_type, Color.parseColor("#FFFFFF"));
                view.setBackgroundResource(R.drawable.shape_account_best);
                break;
            case 2:
                helper.setTextColor(R.id.tv_glod_money_type, Color.parseColor("#80D3A65E"));
                helper.setTextColor(R.id.tv_glod_r_type, Color.parseColor("#FFB280"));
                view.setBackgroundResource(R.drawable.shape_account_enable);
                break;
            // Any other code sets no colours or background, so the row keeps whatever the recycled
            // view last had.
            default:
                break;
        }
    }
}
