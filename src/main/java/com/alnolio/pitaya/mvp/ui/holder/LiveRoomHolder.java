/*
 * Binds one live-room list item: a dimmed, rounded cover image, a tagged title, a state badge with
 * an optional animated icon, a time line, a watch count and a presenter name. setData picks one of
 * three display states (live, not started or replay) and routes to the matching private helper.
 * setLiveView builds on setNoStartView. setRecordView only changes the badge, so the replay time
 * text is written back in setData. A click anywhere on the item is handed to the listener together
 * with the current position and data.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.LiveTagHelper;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.xiaozhiguang.views.TagTextView;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 描述：直播间
 */
public class LiveRoomHolder extends VBaseHolder<LiveBean> {

    @BindView(R.id.iv_room_cover)
    ImageView mRoomCover;

    @BindView(R.id.tv_room_time)
    TextView mRoomTime;

    @BindView(R.id.tv_room_name)
    TagTextView mRoomName;

    @BindView(R.id.tv_live_state)
    TextView mState;

    @BindView(R.id.tv_achor_name)
    TextView mAchorName;

    @BindView(R.id.ll_live_state)
    ViewGroup mRoomState;

    @BindView(R.id.tv_watch_count)
    TextView mRoomWatchCount;

    @BindView(R.id.iv_idea_live_gif)
    ImageView mIdeaLiveGif;

    public LiveRoomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, LiveBean data) {
        super.setData(position, data);
        // Two transformations are chained: a colour filter from a colour resource over the image,
        // then corners rounded by 3 dp converted to pixels with zero margin. The placeholder shows
        // until the load finishes.
        GlideArms.with(mContext).load(data.cover)
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .transform(new MultiTransformation<>(new ColorFilterTransformation(mContext.getResources().getColor(R.color.color50000000)),
                        new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 3), 0)))
                .into(mRoomCover);
        LiveTagHelper.setTagView(data, mRoomName);
        // Read once, so every comparison in the time-based branch uses the same instant.
        long now = System.currentTimeMillis();
        // Items of type ZBJ take their state from broadcastType, while all others derive it from
        // startTime and endTime. If broadcastType is null or matches none of the three values, no
        // helper runs and the badge is left as it was.
        if (data.liveType.equals("ZBJ")) {
            if (data.broadcastType != null && "LIVE".equals((data.broadcastType))) {
                setLiveView(data);
            } else if (data.broadcastType != null && "PLAYBACK".equals((data.broadcastType))) {
                setRecordView(data);
                // A replay of this type shows a duration formatted by TimeUtils.secToTime instead
                // of a time range. When duration is null, the time text is not touched.
                if (data.duration != null) {
                    mRoomTime.setText(String.valueOf("时长 " + TimeUtils.secToTime(data.duration)));
                }
            } else if (data.broadcastType != null && "LIVE_NOT_START".equals(data.broadcastType)) {
                setNoStartView(data, View.GONE, "未开始");
            }
            if (data.watchCount != null) {
                mRoomWatchCount.setText(String.valueOf(data.watchCount));
            }
            if (data.anchor != null) {
                if (data.anchor.name != null) {
                    mAchorName.setText(data.anchor.name);
                }
            }
        } else {
            // startTime and endTime are multiplied by 1000 to compare with the millisecond clock,
            // and both ends are inclusive. Example: with startTime 100 and endTime 200, now 150000
            // gives live, 99999 gives not started and 200001 gives replay.
            if (now >= data.startTime * 1000 && now <= data.endTime * 1000) {
                setLiveView(data);
            } else if (now < data.startTime * 1000) {
                setNoStartView(data, View.GONE, "未开始");
            } else if (now > data.endTime * 1000) {
                setRecordView(data);
                // Replay text is the start date followed by the start and end clock times, each
                // formatted from milliseconds.
                mRoomTime.setText(DateUtils.getDateToString8(data.startTime * 1000L) + " " + DateUtils.getDateToString5(data.startTime * 1000L) + "-" + DateUtils.getDateToString5(data.endTime * 1000L));
            }
            if (data.countingInfo != null) {
                // countingInfo goes through CommonUtils.getStringNumbers, whereas the ZBJ branch
                // shows watchCount directly as a string.
                mRoomWatchCount.setText(CommonUtils.getStringNumbers(data.countingInfo));
            }
            if (data.teacher != null) {
                if (data.teacher.teacherName != null) {
                    mAchorName.setText(data.teacher.teacherName);
                }
            }
        }
    }

    /**
     * Shared by the not-started and live states. It shows the badge, sets the icon visibility and
     * the status label, and writes the start to end range into the time view, using
     * getDateToString4 for the start and getDateToString5 for the end.
     */
    private void setNoStartView(LiveBean data, int visibility, String status) {
        mRoomState.setVisibility(View.VISIBLE);
        mIdeaLiveGif.setVisibility(visibility);
        mState.setText(status);
        mRoomTime.setText(String.valueOf(DateUtils.getDateToString4(data.startTime * 1000L) + "—" + DateUtils.getDateToString5(data.endTime * 1000L)));
    }

    /**
     * Only switches the badge to replay and hides the icon; callers write the time text
     * themselves.
     */
    private void setRecordView(LiveBean data) {
        mRoomState.setVisibility(View.VISIBLE);
        mIdeaLiveGif.setVisibility(View.GONE);
        mState.setText("回放");
    }

    /**
     * Reuses setNoStartView with the icon visible, then loads the animated resource into the icon
     * at 13 by 15 dp, caching the decoded resource on disk.
     */
    private void setLiveView(LiveBean data) {
        setNoStartView(data, View.VISIBLE, "直播");
        GlideArms.with(mContext)
                .asGif()
                .load(R.mipmap.gif_idea_living)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(ArmsUtils.dip2px(mContext, 13), ArmsUtils.dip2px(mContext, 15))
                .into(mIdeaLiveGif);
    }

    @Override
    public void init() {
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position and mData are read when the click happens, so the listener receives
                // whatever setData bound last.
                mListener.onItemClick(view, position, mData);
            }
        });
    }
}
