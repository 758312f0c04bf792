/*
 * Binds purchase-contact entries to item_course_pay rows: the shown name is the contact's remark
 * when non-empty, else the contact name, and the photo loads through Glide with a placeholder and
 * rounded corners. Unlike CourseIntentAdapter, it adds no AutoUtils scaling when binding.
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
import com.alnolio.data.bean.clerk.ClerkPurchaseContactBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CoursePayAdapter extends BaseQuickAdapter<ClerkPurchaseContactBean.PurchaseListBean,BaseViewHolder> {

  private final RequestManager mRequestManager;

  @Inject
  public CoursePayAdapter(Context context){
    super(R.layout.item_course_pay);
    mContext = context;
    // Glide.with ties image requests to the given context's lifecycle, so loads started from an
    // activity context follow that activity.
    mRequestManager = Glide.with(context);
  }

  @Override
  protected void convert(BaseViewHolder helper, ClerkPurchaseContactBean.PurchaseListBean item) {
    // Both null and an empty remark choose the contact name.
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
