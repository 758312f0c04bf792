/*
 * Binds each live-room entry to the horizontal room layout. It loads the cover dimmed by a colour
 * filter with rounded corners and sets the tag and title. It then labels the room live, not
 * started or replay by checking the current time against the entry's start and end seconds. The
 * view fields are shared by every row and are re-fetched from the holder on each bind, so they
 * only point at the current row during that call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.LiveTagHelper;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.xiaozhiguang.views.TagTextView;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TodayLiveTabAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    /**
     * Holds views of whichever row was bound last; each convert call reassigns all of them before
     * use, so nothing may read them outside convert.
     */
    ImageView mRoomCover;
    TextView mRoomTime;
    TagTextView mRoomName;
    TextView mState;
    TextView mAchorName;
    ViewGroup mRoomState;
    TextView mRoomWatchCount;
    ImageView mIdeaLiveGif;

    @Inject
    public TodayLiveTabAdapter() {
        super(R.layout.layout_ideaplus_live_room_horizon);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        mRoomCover = helper.getView(R.id.iv_room_cover);
        mRoomTime = helper.getView(R.id.tv_room_time);
        mRoomName = helper.getView(R.id.tv_room_name);
        mState = helper.getView(R.id.tv_live_state);
        mAchorName = helper.getView(R.id.tv_achor_name);
        mRoomState = helper.getView(R.id.ll_live_state);
        mRoomWatchCount = helper.getView(R.id.tv_watch_count);
        mIdeaLiveGif = helper.getView(R.id.iv_idea_live_gif);
        // The colour filter dims the cover and the 3 dp corner radius is converted to pixels for
        // this device; the placeholder shows until the load finishes.
        GlideArms.with(mContext)
                .load(item.cover)
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .transform(new MultiTransformation<Bitmap>(new ColorFilterTransformation(mContext.getResources().getColor(R.color.color50000000)),
                        new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 3), 0)))
                .into(mRoomCover);

        LiveTagHelper.setTagView(item, mRoomName);

        if (item.anchor != null) {
            mAchorName.setText(item.anchor.name);
        }
        long currentTime = System.currentTimeMillis();
        // Start and end are stored in seconds and scaled to milliseconds with a long multiplier so
        // the product cannot overflow int; for example start 1000 and end 4600 make a live window
        // from 1,000,000 to 4,600,000 ms, inclusive at both ends.
        if (currentTime >= item.startTime * 1000L && currentTime <= item.endTime * 1000L) {
            mRoomState.setVisibility(View.VISIBLE);
            mIdeaLiveGif.setVisibility(View.VISIBLE);
            mState.setText("直播");
            mRoomTime.setText(String.valueOf(DateUtils.getDateToString4(item.startTime * 1000L) + "—" + DateUtils.getDateToString5(item.endTime * 1000L)));
            // The animated live marker is decoded at a fixed 13 by 15 dp and caches only the
            // decoded resource on disk.
            GlideArms.with(mContext).asGif().load(R.mipmap.gif_idea_living).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(ArmsUtils.dip2px(mContext, 13f), ArmsUtils.dip2px(mContext, 15f)).into(mIdeaLiveGif);
        } else if (currentTime < item.startTime * 1000L) {
            mRoomState.setVisibility(View.VISIBLE);
            mIdeaLiveGif.setVisibility(View.GONE);
            mState.setText("未开始");
            mRoomTime.setText(String.valueOf(DateUtils.getDateToString4(item.startTime * 1000L) + "—" + DateUtils.getDateToString5(item.endTime * 1000L)));
        } else {
            mRoomState.setVisibility(View.VISIBLE);
            mIdeaLiveGif.setVisibility(View.GONE);
            mState.setText("回放");
            if (item.duration != null) {
                mRoomTime.setText(String.valueOf("时长 " + TimeUtils.secToTime(item.duration.intValue())));
            }
        }
        // The watch count is left untouched when counting info is absent, so a recycled row may
        // still show an earlier value.
        if (item.countingInfo != null) {
            mRoomWatchCount.setText(CommonUtils.getStringNumbers(item.countingInfo));
        }
        // These two calls run after every branch above, so the teacher name replaces any anchor
        // name and the show start and end hours replace the time text set there.
        helper.setText(R.id.tv_achor_name, item.teacher.teacherName);
        helper.setText(R.id.tv_room_time, TimeUtils.getHourMinStr(item.showStartTime) + "-" + TimeUtils.getHourMinStr(item.showEndTime));
    }
}
