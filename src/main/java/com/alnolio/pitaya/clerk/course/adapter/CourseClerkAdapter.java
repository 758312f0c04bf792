/*
 * Binds each ClerkCourseBean.Course to an item_clerk_course row: text fields, a cover image, an
 * animated live badge, and a click on the intent area that opens CoursePayResultActivity for that
 * course. The constructor prepares one Glide request for the badge GIF, and convert reuses it for
 * every row. The on-class flag decides which of the two purchase-count labels is visible.
 */
package com.alnolio.pitaya.clerk.course.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.alnolio.data.bean.clerk.ClerkCourseBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.course.CoursePayResultActivity;

import javax.inject.Inject;

public class CourseClerkAdapter extends BaseQuickAdapter<ClerkCourseBean.Course,BaseViewHolder>{

  private RequestManager mRequestManager;
  /**
   * Built once in the constructor and reapplied for each row, so the GIF request is not rebuilt
   * per bind.
   */
  private RequestBuilder<GifDrawable> mRequest;

  @Inject
  public CourseClerkAdapter(Context context){
    super(R.layout.item_clerk_course);
    mContext = context;
    mRequestManager = Glide.with(context);
    mRequest = mRequestManager.asGif().load(R.mipmap.icon_live_broadcasting);
  }

  @Override
  protected void convert(BaseViewHolder helper, ClerkCourseBean.Course item) {

    ImageView iv_live_broadcasting = helper.getView(R.id.iv_live_broadcasting);
    // DiskCacheStrategy.DATA keeps the unmodified source data in the disk cache for later loads of
    // the same GIF.
    mRequest.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).into(iv_live_broadcasting);

    helper.setText(R.id.course_title, item.getCourseName());
    helper.setText(R.id.tv_course_price, String.valueOf(item.getPrice()));
    helper.setText(R.id.tv_teacher_name, "主讲:" + item.getTeacherName());
    helper.setText(R.id.intent_tv, String.valueOf(item.getIntentCount()));
    // Both labels get the same text; only their visibility differs below. The %d conversion needs
    // an integral value from getPurchaseCount, or String.format throws.
    helper.setText(R.id.buy_number1,String.format("已有%d人购买", item.getPurchaseCount()));
    helper.setText(R.id.buy_number2,String.format("已有%d人购买", item.getPurchaseCount()));

    // Only the value 1 counts as on class: the on-class marker shows and the second count hides;
    // any other value, such as 0 or 2, shows the second count instead.
    if (item.getIsOnClass() == 1) {
      helper.getView(R.id.is_on_class).setVisibility(View.VISIBLE);
      helper.getView(R.id.buy_number2).setVisibility(View.GONE);
    } else {
      helper.getView(R.id.is_on_class).setVisibility(View.GONE);
      helper.getView(R.id.buy_number2).setVisibility(View.VISIBLE);
    }

    // Loads through the shared request manager; the placeholder shows until the cover arrives.
    mRequestManager.load(item.getCover())
        .apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder))
        .into((ImageView) helper.getView(R.id.iv_cover));

    // A new listener is set on each bind and captures this row's item, so a recycled view opens
    // the course it currently shows. The extra keys match those read in
    // CoursePayResultActivity.onCreate.
    helper.getView(R.id.intent_ll).setOnClickListener(v ->{
      Intent intent = new Intent(mContext,CoursePayResultActivity.class);
      intent.putExtra("courseId",item.getCourseId());
      intent.putExtra("courseTitle",item.getCourseName());
      mContext.startActivity(intent);
    });
  }
}
