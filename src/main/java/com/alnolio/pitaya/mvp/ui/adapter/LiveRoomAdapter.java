/*
 * Binds LiveBean items either to a horizontal room card or to a full-screen empty layout, chosen
 * by view type. For a card, convert loads the cover, sets the tagged title, anchor name and watch
 * count, then applies one of three state styles: live, not started or playback. For liveType "ZBJ"
 * the style follows the item's broadcastType string. For any other liveType it compares the
 * current clock against startTime and endTime, multiplied by 1000 to match
 * System.currentTimeMillis. The three private setters share the ll_live_state badge, the
 * tv_live_state label and the iv_idea_live_gif view, and only setLiveView shows the gif.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.LiveTagHelper;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.xiaozhiguang.views.TagTextView;

import javax.inject.Inject;

public class LiveRoomAdapter extends BaseMultiItemQuickAdapter<LiveBean, BaseViewHolder> {

    /**
     * View type values that items must report. BaseMultiItemQuickAdapter inflates the layout
     * registered for each value in the constructor.
     */
    public static final int TYPE_LIVE_NORAML = 0;
    public static final int TYPE_LIVE_EMPTY = 1;

    @Inject
    public LiveRoomAdapter() {
        // Starts with no items, so data has to be supplied to the adapter later.
        super(null);
        //水平的列表
         addItemType(TYPE_LIVE_NORAML, R.layout.layout_ideaplus_live_room_horizon);
         addItemType(TYPE_LIVE_EMPTY, R.layout.layout_empty_view_full_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
           // Empty-type rows need no binding because their layout is static.
           if(helper.getItemViewType() == TYPE_LIVE_NORAML){
               GlideArms.with(mContext).load(item.cover)
                       .placeholder(R.mipmap.place_holder_loading_horizonal)//放上本地图片占位图
                       .into((ImageView) helper.getView(R.id.iv_room_cover));
               TagTextView tagTextView = (TagTextView) helper.getView(R.id.tv_room_name);
               LiveTagHelper.setTagView(item,tagTextView);
               // When the anchor or its name is null, the field keeps whatever text the recycled
               // holder last showed.
               if (item.anchor !=null && item.anchor.name!=null){
                   helper.setText(R.id.tv_achor_name,item.anchor.name);
               }
               if (item.watchCount != null){
                   helper.setText(R.id.tv_watch_count,String.valueOf(item.watchCount));
               }
               // Read once so that all three window comparisons below use the same instant.
               long currentTime = System.currentTimeMillis();
               // For these rooms the server's broadcastType decides the style. A null or
               // unrecognised broadcastType leaves the state views as the holder last had them.
               if (item.liveType.equals("ZBJ")){
                   if(item.broadcastType != null &&  "LIVE".equals(item.broadcastType)){
                       setLiveView(helper, item);
                   }else if (item.broadcastType != null &&  "PLAYBACK".equals(item.broadcastType)){
                       setRecordView(helper, item);
                       // The duration is narrowed to int before being formatted by
                       // TimeUtils.secToTime, and the result follows a fixed prefix label.
                       if (item.duration != null){
                           helper.setText(R.id.tv_room_time, String.valueOf("时长 "+TimeUtils.secToTime(item.duration.intValue())));
                       }
                   }else if (item.broadcastType != null && "LIVE_NOT_START".equals(item.broadcastType)){
                       setNoStartView(helper, item);
                   }
                   if (item.anchor!=null && item.anchor.name!=null){
                       helper.setText(R.id.tv_achor_name,item.anchor.name);
                   }
               }else {
                   // Both ends of the window are inclusive. Example: startTime 1000 and endTime
                   // 4600 give a window of 1,000,000 to 4,600,000 ms. A clock of 2,000,000 is
                   // live, 500,000 is not started and 5,000,000 is playback.
                   if (currentTime >= item.startTime * 1000L && currentTime <= item.endTime * 1000L) {
                       setLiveView(helper, item);
                   } else if (currentTime < item.startTime * 1000L){
                       setNoStartView(helper,item);
                   } else {
                       setRecordView(helper, item);
                       // setRecordView leaves tv_room_time untouched, so this line fills it with
                       // the start date and the start-to-end clock range.
                       helper.setText(R.id.tv_room_time,DateUtils.getDateToString8(item.startTime * 1000L)+" "
                               +DateUtils.getDateToString5(item.startTime*1000L)
                               +"-"+DateUtils.getDateToString5(item.endTime*1000L));
                   }
                   // Timed rooms show the teacher name in the anchor field, overwriting the anchor
                   // name set earlier in convert.
                   if (item.teacher!=null && item.teacher.teacherName != null){
                       helper.setText(R.id.tv_achor_name,item.teacher.teacherName);
                   }
               }
           }
    }

    /**
     * Shows the badge with the scheduled start–end range and the not-started label, and hides the
     * gif.
     */
    private void setNoStartView(BaseViewHolder helper, LiveBean item) {
        helper.setGone(R.id.ll_live_state,true).setText(R.id.tv_room_time,DateUtils.getDateToString4(item.startTime*1000L)+"—"
                +DateUtils.getDateToString5(item.endTime*1000L));
        helper.setText(R.id.tv_live_state,"未开始");
        helper.setGone(R.id.iv_idea_live_gif,false);
    }

    /**
     * Callers must set tv_room_time themselves, because this method only switches the badge to the
     * playback label and hides the gif.
     */
    private void setRecordView(BaseViewHolder helper, LiveBean item) {
        helper.setGone(R.id.ll_live_state,true);
        helper.setText(R.id.tv_live_state,"回放");
        helper.setGone(R.id.iv_idea_live_gif,false);
    }

    private void setLiveView(BaseViewHolder helper, LiveBean item){
        helper.setGone(R.id.ll_live_state,true).setText(R.id.tv_room_time,DateUtils.getDateToString4(item.startTime*1000L)+"—"
                +DateUtils.getDateToString5(item.endTime*1000L));
        helper.setGone(R.id.ll_live_state,true);
        helper.setText(R.id.tv_live_state,"直播");
        helper.setGone(R.id.iv_idea_live_gif,true);
        // The gif comes from a local resource sized to 13×15 dp converted to pixels, with disk
        // caching limited to the decoded resource.
        GlideArms.with(mContext).asGif().load(R.mipmap.gif_idea_living).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(ArmsUtils.dip2px(mContext,13),ArmsUtils.dip2px(mContext,15)).into((ImageView) helper.getView(R.id.iv_idea_live_gif));
    }
}
