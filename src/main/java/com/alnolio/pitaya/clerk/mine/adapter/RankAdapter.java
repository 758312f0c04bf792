/*
 * Binds each RankBean.ClerkListBean into an item_rank row: the rank number, the nickname, and the
 * avatar loaded through Glide and cropped to a circle. Ranks 1, 2 and 3 get their own crown image
 * and index colour. Every other rank hides the crown and shows the number in black2. The Context
 * passed to the injected constructor supplies both the Glide request manager and the colour
 * resources.
 */
package com.alnolio.pitaya.clerk.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.clerk.RankBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Rank列表
 */

public class RankAdapter extends BaseQuickAdapter<RankBean.ClerkListBean,BaseViewHolder> {
    private final RequestManager mRequestManager;
    /**
     * Rank of the row currently being bound. It is only read inside convert.
     */
    private int rank;

    @Inject
    public RankAdapter(Context context) {
        super(R.layout.item_rank);
        // Sets the base adapter's mContext so that convert can resolve colours through it.
        mContext = context;
        mRequestManager = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean.ClerkListBean item) {
        rank = item.getRank();
        helper
                .setText(R.id.index, String.valueOf(rank))
                .setText(R.id.name, item.getClerkNickname());
        mRequestManager.load(item.getClerkAvatar())
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                .into((ImageView) helper.getView(R.id.iv_avatar));
        // Rows are recycled, so every branch sets both the crown and the index colour. The crown
        // is made visible first because an earlier rank such as 5 may have left it GONE; when that
        // row is rebound to rank 2, it shows again.
        helper.getView(R.id.crown_iv).setVisibility(View.VISIBLE);
        if (rank == 1) {
            helper.getView(R.id.crown_iv).setBackgroundResource(R.mipmap.first1080);
            ((TextView) helper.getView(R.id.index)).setTextColor(mContext.getResources().getColor(R.color.red_light));
        }else if (rank == 2) {
            helper.getView(R.id.crown_iv).setBackgroundResource(R.mipmap.second1080);
            ((TextView) helper.getView(R.id.index)).setTextColor(mContext.getResources().getColor(R.color.orange2));
        }else if (rank == 3) {
            helper.getView(R.id.crown_iv).setBackgroundResource(R.mipmap.third1080);
            ((TextView) helper.getView(R.id.index)).setTextColor(mContext.getResources().getColor(R.color.yellow_light));
        }else {
            // Every rank outside 1 to 3 lands here, including 0 and negative values.
            helper.getView(R.id.crown_iv).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.index)).setTextColor(mContext.getResources().getColor(R.color.black2));
        }
    }
}
