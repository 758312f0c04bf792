/*
 * Binds today's live courses into item_course. Each bind sets a bottom margin on the last row,
 * text for title, subtitle, speaker, period count and price, the cover image, and visibility for
 * the watch count, live marker and recommend badge. Layout parameters and the recommend badge are
 * reset on every bind, because holders are reused. Without the reset, a row that was once last or
 * recommended would keep its margin or icon.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.zhy.autolayout.AutoFrameLayout;

import javax.inject.Inject;

@ActivityScope
public class TodayLiveAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    @Inject
    public TodayLiveAdapter() {
        super(R.layout.item_course);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    protected void convert(BaseViewHolder helper, LiveBean item) {

        // Only the row at the last layout position gets a bottom margin. Every other row gets
        // fresh parameters with zero margins, which undoes the margin when a holder that used to
        // be last is rebound elsewhere.
        if (helper.getLayoutPosition() == mData.size() - 1) {//最后一项底部留出间距
            ViewGroup mFillLayout = helper.getView(R.id.rl_root_view);
            AutoFrameLayout.LayoutParams mLayoutParams = new AutoFrameLayout.LayoutParams(
                    AutoFrameLayout.LayoutParams.MATCH_PARENT,
                    AutoFrameLayout.LayoutParams.WRAP_CONTENT);
            // 14dp is converted to pixels for the current density before being used as the bottom
            // margin.
            mLayoutParams.setMargins(0, 0, 0, (int) DeviceUtils.dpToPixel(mContext, 14));
            mFillLayout.setLayoutParams(mLayoutParams);

        } else {
            ViewGroup mFillLayout =  helper.getView(R.id.rl_root_view);
            AutoFrameLayout.LayoutParams mLayoutParams = new AutoFrameLayout.LayoutParams(
                    AutoFrameLayout.LayoutParams.MATCH_PARENT,
                    AutoFrameLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(0, 0, 0, 0);
            mFillLayout.setLayoutParams(mLayoutParams);
        }
        //判断观看人数是否是空
        if (TextUtils.isEmpty(item.countingInfo)) {
            helper.setGone(R.id.course_watch_people, false);
        } else {
            helper.setGone(R.id.course_watch_people, true);
        }

        // The period count is concatenated into the label, so periods 12 gives 共12节课. The speaker
        // line reads item.teacher.teacherName directly.
        helper.setText(R.id.course_title, item.courseName)
                .setText(R.id.course_tips, item.subTitle)
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.label_speaker) + item.teacher.teacherName)
                .setText(R.id.course_number, String.format("共" + item.periods + "节课"))
                .setText(R.id.course_price, String.format(mContext.getString(R.string.label_price_format), item.priceStr));
        // The count text is written even when the view is hidden; the block below decides its
        // final visibility.
        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(item.countingInfo));

        GlideArms.with(mContext).load(item.cover).placeholder(R.mipmap.place_holder_loading).into((ImageView) helper.getView(R.id.course_mask_iv));
        // This block sets the final visibility of the watch count and eye icon, replacing the
        // choice made near the top. Any course type other than NORMAL_LIVE hides both. A
        // NORMAL_LIVE or null type shows them only when countingInfo is non-empty.
        if (item.courseType != null && !item.courseType.equals("NORMAL_LIVE")) {
            //课程类型不是直播的时候，观看人数被隐藏，用户不可见
            helper.setGone(R.id.course_watch_people, false);
            helper.setGone(R.id.iv_eye, false);
        } else if (TextUtils.isEmpty(item.countingInfo)) {
            helper.setGone(R.id.course_watch_people, false);
            helper.setGone(R.id.iv_eye, false);
        } else {
            helper.setGone(R.id.course_watch_people, true);
            helper.setGone(R.id.iv_eye, true);
        }

        //设置logo
        if (item.isOnClass == 1) {
            // A course on class shows the cover marker and plays the living GIF, loaded without
            // disk caching.
            helper.setGone(R.id.cover_ll, true);
            GlideArms.with(mContext).asGif().load(R.mipmap.gif_living).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) helper.getView(R.id.zhibo_logo));
        } else {
            helper.setGone(R.id.cover_ll, false);
        }
        // Runs after the formatted price is set, so a free course shows the free label in its
        // place.
        if (item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
        }
        // The badge is hidden first and shown again only for isTop, so a reused holder never keeps
        // another row's recommend icon. The icon is decoded at 24 by 19 dp in pixels.
        helper.setGone(R.id.new_logo, false);
        if (item.isTop == 1) {
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext).load(R.mipmap.icon_recommend).apply(new RequestOptions()
                    .override(ArmsUtils.dip2px(mContext, 24), ArmsUtils.dip2px(mContext, 19))).into((ImageView) helper.getView(R.id.new_logo));
        }
    }

}
