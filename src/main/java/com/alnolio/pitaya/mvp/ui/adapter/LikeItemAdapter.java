/*
 * Binds the same course-card fields as KindItemAdapter with the same item_like layout. The fields
 * are the price or free label, the struck-through original price, the title, the viewer count, a
 * rounded cover, and the AdapterHelper marks. Recycled holders have their Glide cover request
 * cleared.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

/**
 * Like item adapter
 */
public class LikeItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Cancelling the cover request here keeps a reused holder from showing a previous row's
        // image.
        super.onViewRecycled(holder);
        if (null != holder.getView(R.id.course_mask_iv)) {
            Glide.with(mContext)
                    .clear((View) holder.getView(R.id.course_mask_iv));
        }
    }

    @Inject
    public LikeItemAdapter() {
        super(R.layout.item_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        // Written first and then overwritten when isFree is 1.
        helper.setText(R.id.course_price, String.format("￥%s", item.priceStr));
        helper.setText(R.id.course_title, item.courseName).
                setText(R.id.course_original, null == item.originalPrice ? "" : String.format("￥%s"
                        , String.format("%.1f", Double.valueOf(item.originalPrice) / 100)));
        ((TextView) helper.getView(R.id.course_original)).getPaint().setFlags(((TextView) helper.getView(R.id.course_original)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the value 1 counts as free. Other values leave the ￥-prefixed priceStr in place.
        if (item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
        }
        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(item.countingInfo));
        Glide.with(mContext).load(item.cover).apply(new RequestOptions().
                transform(new RoundedCornersTransformation(10, 0)).
                placeholder(R.mipmap.place_holder_loading)).into((ImageView) helper.getView(R.id.course_mask_iv));
        // For example, originalPrice "5000" gives 50.0, which is shown against priceStr "39" and
        // GONE against "59". A null in either field also hides it.
        if (null != item.originalPrice && null != item.priceStr && (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr))) {
            helper.setGone(R.id.course_original, true);
        } else {
            helper.setGone(R.id.course_original, false);
        }
        // Called after the other bindings so that its view changes come last.
        AdapterHelper.setNewOrRecommend(helper, item, mContext);
    }
}
