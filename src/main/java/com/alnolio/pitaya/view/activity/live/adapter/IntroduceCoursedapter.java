/*
 * Binds ChatRoomBean.Recommend items to item_course_introduce rows. Each row loads the cover as a
 * bitmap into iv_cover and shows the course name. Taps on the sign-up button go through the base
 * adapter's child-click listener, and the constructor's context drives the Glide loads.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class IntroduceCoursedapter extends BaseQuickAdapter<ChatRoomBean.Recommend, BaseViewHolder> {


    @Inject
    public IntroduceCoursedapter(Context context) {
        super(R.layout.item_course_introduce);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatRoomBean.Recommend item) {

        Glide.with(mContext).asBitmap().load(item.cover).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_introduce_name, item.courseName)
                .addOnClickListener(R.id.btn_sign_up);

    }
}
