/*
 * Binds a ClerkCourseBean.Course to an item_clerk_course card with title, price, teacher, intent
 * count, purchase count and cover image. The isOnClass flag decides which one of the on-class
 * badge and the second purchase label is shown. Tapping the intent area opens
 * ClerkCoursePayResultActivity for that course.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkCourseBean;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkCoursePayResultActivity;

import javax.inject.Inject;

public class CourseClerkAdapter extends BaseQuickAdapter<ClerkCourseBean.Course, BaseViewHolder> {

    @Inject
    public CourseClerkAdapter() {
        super(R.layout.item_clerk_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClerkCourseBean.Course course) {
        helper.setText(R.id.course_title, course.getCourseName());
        helper.setText(R.id.tv_course_price, String.valueOf(course.getPrice()));
        helper.setText(R.id.tv_teacher_name, "主讲:" + course.getTeacherName());
        helper.setText(R.id.intent_tv, String.valueOf(course.getIntentCount()));
        // Both labels get the same purchase text, so whichever one the isOnClass branch leaves
        // visible shows it; buy_number1's visibility is not touched here.
        helper.setText(R.id.buy_number1, String.format("已有%d人购买", course.getPurchaseCount()));
        helper.setText(R.id.buy_number2, String.format("已有%d人购买", course.getPurchaseCount()));

        // Only the value 1 counts as on class, and any other value shows buy_number2. Both
        // branches set both views because rows are reused.
        if (course.getIsOnClass() == 1){
            helper.getView(R.id.is_on_class).setVisibility(View.VISIBLE);
            helper.getView(R.id.buy_number2).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.is_on_class).setVisibility(View.GONE);
            helper.getView(R.id.buy_number2).setVisibility(View.VISIBLE);
        }

        GlideArms.with(mContext)
                .load(course.getCover())
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .override(Target.SIZE_ORIGINAL)
                .into((ImageView)helper.getView(R.id.iv_cover));
        // The listener is replaced on each bind and captures the course just bound, so a reused
        // row opens the right course. The extras go under the keys courseId and courseTitle.
        helper.getView(R.id.intent_ll).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ClerkCoursePayResultActivity.class);
            intent.putExtra("courseId", course.getCourseId());
            intent.putExtra("courseTitle", course.getCourseName());
            mContext.startActivity(intent);
        });

    }
}
