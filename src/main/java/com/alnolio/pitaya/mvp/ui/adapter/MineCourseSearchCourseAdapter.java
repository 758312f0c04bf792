/*
 * Renders MineCourseBean.ListBean search results in a course card that shows title, subtitle,
 * speaker, period count, source and cover. Courses with isLive == 1 show the cover overlay with an
 * animated gif; other courses hide it. The new badge, iv_eye and course number views are hidden
 * for every row. @ActivityScope gives one instance per activity-scoped Dagger component.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;

import javax.inject.Inject;

@ActivityScope
public class MineCourseSearchCourseAdapter extends BaseQuickAdapter<MineCourseBean.ListBean, BaseViewHolder> {

    /**
     * 搜索页面的实例
     */
    @Inject
    public MineCourseSearchCourseAdapter() {
        super(R.layout.item_course2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCourseBean.ListBean item) {
        // Labels are joined to values by string concatenation, so a null teacher name or pay way
        // appears as the text "null".
        helper.setText(R.id.course_title, item.getName())
                .setText(R.id.course_tips, item.getSubtitle())
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.label_speaker) + item.getTeacherName())
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.getPeriodCount()))
                .setText(R.id.course_source, mContext.getString(R.string.label_course_source) + item.getPayWay());
        GlideArms.with(mContext).load(item.getAppCover())
                .placeholder(R.mipmap.place_holder_loading)//放上本地图片占位图
                .into((ImageView) helper.getView(R.id.course_mask_iv));
        if (item.getIsLive() == 1) {
            helper.setGone(R.id.cover_ll, true);
            //加载gif
            ImageView imageView = helper.getView(R.id.zhibo_logo);
            GlideArms.with(mContext)
                    .asGif()
                    .load(R.mipmap.gif_living)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } else {
            helper.setGone(R.id.cover_ll, false);
        }
        // These three views are forced hidden no matter what the item holds.
        helper.setGone(R.id.new_logo, false);//上新角标
        helper.setGone(R.id.iv_eye, false);//是否知识眼
        helper.setGone(R.id.course_number, false);//是否展示课程编号
    }
}
