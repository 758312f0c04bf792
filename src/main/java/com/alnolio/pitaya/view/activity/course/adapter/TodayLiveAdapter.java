/*
 * Binds today's live course items into item_course rows, the same layout as the course list,
 * filling text, cover, price, a live badge and a corner logo from integer flags on
 * TodayLiveBean.CourseListBean. One Glide RequestManager and one prebuilt live GIF request are
 * created in the constructor and reused by every bind.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.TodayLiveBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

@PerActivity
public class TodayLiveAdapter extends BaseQuickAdapter<TodayLiveBean.CourseListBean, BaseViewHolder>{

    private Context mContext;
    private final RequestManager mRequestManager;
    private final RequestBuilder<GifDrawable> mRequest;

    @Inject
    public TodayLiveAdapter(Context context) {
        super(R.layout.item_course);
        mContext = context;
        mRequestManager = Glide.with(mContext);
        // The GIF request is built once here; convert only applies a cache option and a target
        // view for each live row.
        mRequest = mRequestManager.asGif().load(R.mipmap.live1080px);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(BaseViewHolder helper, TodayLiveBean.CourseListBean item) {
        // course_watch_people concatenates the counting info with the formatted period count, and
        // course_price receives the formatted price that the free check below may replace.
        helper.setText(R.id.course_title, item.getCourseName())
                .setText(R.id.course_tips, item.getSubTitle())
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.labe_zhujiang) + item.getTeacherName())
                .setText(R.id.course_watch_people, item.getCountingInfo() + String.format(mContext.getString(R.string.label_course_num_format), item.getPeriods()))
                .setText(R.id.course_price, String.format(mContext.getString(R.string.label_price_format), item.getPriceStr()));


        mRequestManager.load(item.getCover())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into((ImageView) helper.getView(R.id.course_mask_iv));
        if (item.getIsOnClass() == 1) {
            helper.setVisible(R.id.cover_ll, true);
            // DiskCacheStrategy.DATA stores the original GIF data on disk, unlike the NONE used
            // by the course list adapters.
            mRequest
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.zhibo_logo));
        } else {
            helper.setVisible(R.id.cover_ll, false);
        }
        // Must come after the price text above: for isFree equal to 1 the free label overwrites
        // the formatted price, while any other value keeps it.
        if (item.getIsFree() == 1) {
            helper.setText(R.id.course_price, R.string.label_fres);
        }
        // The else hides new_logo so a recycled row does not keep a logo from an earlier item.
        if (item.getIsNewest() == 1) {
            helper.setVisible(R.id.new_logo, true);
            Glide.with(mContext)
                    .load(R.mipmap.course_new1080)
                    .apply(RequestOptions.overrideOf(DisplayUtil.dip2px(24), DisplayUtil.dip2px(19)))
                    .into((ImageView) helper.getView(R.id.new_logo));
        } else {
            helper.setVisible(R.id.new_logo, false);
        }
        // Checked last, so when isNewest and isTop are both 1 the tuijian image replaces the new
        // image in new_logo, and an isTop row shows the logo even when the newest branch hid it.
        if(item.isTop == 1) {
            helper.setVisible(R.id.new_logo, true);
            Glide.with(mContext)
                    .load(R.mipmap.tuijian)
                    .apply(RequestOptions.overrideOf(DisplayUtil.dip2px(24), DisplayUtil.dip2px(19)))
                    .into((ImageView) helper.getView(R.id.new_logo));
        }
    }
}
