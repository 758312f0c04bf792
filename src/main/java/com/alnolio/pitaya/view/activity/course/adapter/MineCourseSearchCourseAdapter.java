/*
 * Binds course items into item_mine_course_search rows with the same cover and live-badge handling
 * as the course list, but shows only title, subtitle, teacher and lesson count, with no price or
 * counting info, and always hides the new_logo view. One Glide RequestManager and one prebuilt
 * live GIF request are created in the constructor and shared by every bind.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

@PerActivity
public class MineCourseSearchCourseAdapter extends BaseQuickAdapter<CourseNewBean.CourseListBean, BaseViewHolder> {

    private final RequestManager mRequestManager;
    private final RequestBuilder<GifDrawable> mRequest;
    private Activity mCourseIntroActivity;
    private Context mContext;

    @Inject
    public MineCourseSearchCourseAdapter(Context context) {
        super(R.layout.item_mine_course_search);
        mContext = context;
        mRequestManager = Glide.with(mContext);
        mRequest = mRequestManager.asGif().load(R.mipmap.live1080px);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean.CourseListBean item) {
        // Only the formatted period count goes into course_watch_people here, without the counting
        // info prefix used in the course list rows.
        helper.setText(R.id.course_title, item.getCourseName())
                .setText(R.id.course_tips, item.getSubTitle())
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.labe_zhujiang) + item.getTeacherName())
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.getPeriods()));


        mRequestManager.load(item.getCover())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into((ImageView) helper.getView(R.id.course_mask_iv));
        // Any isOnClass other than 1 hides cover_ll; rows are recycled, so both branches must set
        // visibility.
        if (item.getIsOnClass() == 1) {
            helper.setVisible(R.id.cover_ll, true);
            mRequest
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into((ImageView) helper.getView(R.id.zhibo_logo));
        } else {
            helper.setVisible(R.id.cover_ll, false);
        }
        // Hidden unconditionally, so a recycled view never shows a logo in this list.
        helper.setVisible(R.id.new_logo, false);
    }
}
