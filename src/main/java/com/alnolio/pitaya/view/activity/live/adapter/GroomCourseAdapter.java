/*
 * Shows recommended CourseBean items as view_groom_course_item rows, each with notes text, a cover
 * image and, when isOnClass is 1, an animated live badge. A tap on a row goes to an optional
 * ClickWitchViewCallback that receives the item and the tapped view. One Glide request manager and
 * one prebuilt GIF request, both tied to the constructor's context, serve every bind.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.modelview.ClickWitchViewCallback;

public class GroomCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {


    private final RequestManager mRequestManager;

    private final RequestBuilder<GifDrawable> mRequest;

    /**
     * This holds only the image view of the row bound most recently and is overwritten on every
     * convert.
     */
    private ImageView mIvGroomIcon;
    private ClickWitchViewCallback<CourseBean> mOnItemListener;

    public GroomCourseAdapter(Context context) {
        super(R.layout.view_groom_course_item);
        mRequestManager = Glide.with(context);
        mRequest = mRequestManager.asGif().load(R.mipmap.icon_live_broadcasting);
    }


    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {

        helper.setText(R.id.tv_course_notes, item.notes);

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. While it is null, taps are ignored.
        helper.getView(R.id.item_root_view).setOnClickListener(v -> {
            if (mOnItemListener != null) {
                mOnItemListener.onItemWitchViewClick(item, v);
            }
        });

        mIvGroomIcon = helper.getView(R.id.iv_groom_icon);

        mRequestManager.load(item.cover).apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder)).into(mIvGroomIcon);

        View rlLiveRecord = helper.getView(R.id.rl_live_record);
        View rlLiveBroadcasting = helper.getView(R.id.rl_live_broadcasting);

        // The record area is hidden on every row, whatever the item's data.
        rlLiveRecord.setVisibility(View.INVISIBLE);

        // Only an isOnClass of 1 shows the badge and loads the GIF with the DATA disk cache
        // strategy. Any other value hides it, and INVISIBLE keeps its layout space.
        if (1 == item.isOnClass) {
            rlLiveBroadcasting.setVisibility(View.VISIBLE);
            mRequest.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_live_broadcasting));
        } else {
            rlLiveBroadcasting.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Pass null to stop forwarding row taps.
     */
    public void setOnItemListener(ClickWitchViewCallback<CourseBean> onItemListener) {
        mOnItemListener = onItemListener;
    }
}
