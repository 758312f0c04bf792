/*
 * Shows clerk ranking rows with the rank number, nickname and a circle-cropped avatar. Ranks 1 to
 * 3 get a crown image and a rank-specific number colour; every other rank hides the crown and uses
 * color111111.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.model.bean.RankBean;

import javax.inject.Inject;

public class RankAdapter extends BaseQuickAdapter<RankBean.ClerkListBean, BaseViewHolder> {

    /**
     * Holds the rank of the row bound last. convert overwrites it before use, so it carries
     * nothing between rows.
     */
    private int rank;

    @Inject
    public RankAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean.ClerkListBean item) {
        rank = item.getRank();
        helper.setText(R.id.index, String.valueOf(rank))
                .setText(R.id.name, item.getClerkNickname());
        GlideArms.with(mContext)
                .load(item.getClerkAvatar())
                .override(Target.SIZE_ORIGINAL)
                .transform(new CircleCrop())
                .placeholder(R.mipmap.icon_my_avatar)
                .into((ImageView) helper.getView(R.id.iv_avatar));
        // The crown is made visible first because the last branch sets it to GONE, and a reused
        // row would otherwise stay hidden for ranks 1 to 3.
        helper.getView(R.id.crown_iv).setVisibility(View.VISIBLE);
        // Ranks 1, 2 and 3 each pick their own crown background and text colour, while rank 4 or 0
        // falls to the last branch.
        if (rank == 1){
            helper.getView(R.id.crown_iv).setBackgroundResource(R.mipmap.icon_first);
            ((TextView)helper.getView(R.id.index)).setTextColor(mContext.getResources().getColor(R.color.colorFF4F4F));
        }else if(rank == 2){
            helper.getView(R.id.crown_iv).setBackgroundResource(R.mipmap.icon_second);
            ((TextView)helper.getView(R.id.index)).setTextColor(mContext.getResources().getColor(R.color.colorFF8535));
        }else if (rank == 3){
            helper.getView(R.id.crown_iv).setBackgroundResource(R.mipmap.icon_third);
            ((TextView)helper.getView(R.id.index)).setTextColor(mContext.getResources().getColor(R.color.colorFFB63F));
        }else {
            helper.getView(R.id.crown_iv).setVisibility(View.GONE);
            ((TextView)helper.getView(R.id.index)).setTextColor(mContext.getResources().getColor(R.color.color111111));
        }
    }
}
