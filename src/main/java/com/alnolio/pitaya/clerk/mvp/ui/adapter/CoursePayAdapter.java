/*
 * Lists purchasers on item_course_pay rows, each with a display name and a photo with rounded
 * corners loaded through Glide.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkPurchaseContactBean;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CoursePayAdapter extends BaseQuickAdapter<ClerkPurchaseContactBean.PurchaseListBean,
        BaseViewHolder> {

    @Inject
    public CoursePayAdapter() {
        super(R.layout.item_course_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClerkPurchaseContactBean.PurchaseListBean item) {
        // The remark wins over the contact name whenever it is non-empty. TextUtils.isEmpty treats
        // null and empty alike, so either one falls back to the name.
        if (TextUtils.isEmpty(item.getContactRemark())){
            helper.setText(R.id.name,item.getContactName());
        }else {
            helper.setText(R.id.name,item.getContactRemark());
        }
        // RoundedCornersTransformation(5, 0) rounds the corners with radius 5 and no margin; the
        // placeholder shows until the photo loads.
        GlideArms.with(mContext)
                .load(item.getPhoto())
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .transform(new RoundedCornersTransformation(5, 0))
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
