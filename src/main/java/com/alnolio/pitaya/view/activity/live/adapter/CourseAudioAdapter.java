/*
 * Binds AudioBean items to item_course_audio rows. Each row shows an index number, the teacher and
 * lesson names, and the item's precomputed showTime. A selected item shows a circle image in place
 * of the number. The Glide request manager and two prepared requests are created once in the
 * constructor from the given context and are reused by the adapter.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class CourseAudioAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {

    private RequestManager mRequestManager;

    private RequestBuilder<GifDrawable> mRequest;

    /**
     * The lookback icon request is sized once to 40 dp square in pixels, so that conversion
     * happens at construction rather than on each bind.
     */
    private RequestBuilder<Drawable> mImageLoad;

    @Inject
    public CourseAudioAdapter(Context context) {
        super(R.layout.item_course_audio);
        this.mContext = context;
        mRequestManager = Glide.with(context);
        mRequest = mRequestManager.asGif().load(R.mipmap.icon_live_broadcasting_2);
        mImageLoad = mRequestManager.load(R.drawable.icon_lookback)
                .apply(RequestOptions.overrideOf(DisplayUtil.dip2px(40), DisplayUtil.dip2px(40)));

    }

    @Override
    protected void convert(BaseViewHolder helper, AudioBean item) {
        // The raw adapter position is shown, so any header rows shift the number. With no header,
        // the first row shows "00", position 3 shows "03" and position 12 shows "12".
        int adapterPosition = helper.getAdapterPosition();
        // Lesson number padded to two digits
        String title = adapterPosition > 9 ? "" + adapterPosition : "0" + adapterPosition;
        helper.setText(R.id.circle_tv_view, title);
        helper.setText(R.id.tv_lesson_teacher_name, item.mTeacherName);
        helper.setText(R.id.tv_lesson_name, item.name);
        DateUtils.getDateToString2(item.time * 1000);
        helper.setText(R.id.tv_duration, item.showTime);

        // Both branches set both views, so a recycled row never keeps the previous item's
        // selection state.
        if (item.isSelected) {
            helper.setVisible(R.id.circle_iv, true);
            helper.setVisible(R.id.circle_tv_view, false);
        } else {
            helper.setVisible(R.id.circle_iv, false);
            helper.setVisible(R.id.circle_tv_view, true);
        }

    }

}
