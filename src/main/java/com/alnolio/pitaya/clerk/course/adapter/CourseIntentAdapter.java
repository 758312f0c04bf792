/*
 * Binds contact entries to item_course_intent rows, showing the contact's remark in place of the
 * name when one is set and loading the photo as a rounded avatar with a placeholder. Binding also
 * rescales each row view through AutoUtils after the normal bind.
 */
package com.alnolio.pitaya.clerk.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.clerk.ClerkIntentContactBean;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CourseIntentAdapter extends BaseQuickAdapter<ClerkIntentContactBean.IntentListBean,BaseViewHolder> {

  private final RequestManager mRequestManager;

  @Inject
  public CourseIntentAdapter(Context context){
    super(R.layout.item_course_intent);
    mContext = context;
    mRequestManager = Glide.with(context);
  }

  /**
   * Runs the base bind first, then rescales the row's view with AutoUtils so its sizes follow the
   * screen-adaptation layout; the scaling repeats on every bind, including recycled views.
   */
  @Override
  public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
    super.onBindViewHolder(holder, positions, payloads);
    AutoUtils.auto(holder.getConvertView());
  }

  @Override
  protected void convert(BaseViewHolder helper, ClerkIntentContactBean.IntentListBean item) {
    // TextUtils.isEmpty treats null and "" alike, so either falls back to the contact's name.
    if (TextUtils.isEmpty(item.getContactRemark())) {
      helper.setText(R.id.name, item.getContactName());
    } else {
      helper.setText(R.id.name, item.getContactRemark());
    }
    mRequestManager
        .load(item.getPhoto())
        .apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder))
        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5,0)))
        .into((ImageView) helper.getView(R.id.iv_avatar));
  }
}
