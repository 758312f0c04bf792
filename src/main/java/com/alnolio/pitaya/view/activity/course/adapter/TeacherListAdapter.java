/*
 * Binds teacher items into item_teacher rows, showing name, title, newest course name and remark
 * text, loading the photo through a RequestManager kept from construction, and showing the
 * new_logo badge on the first three adapter positions.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.TeacherListBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherListBean.ObjListBean, BaseViewHolder> {

    private Context mContext;
    private final RequestManager mRequestManager;
    private final RequestBuilder<GifDrawable> mRequest;

    @Inject
    public TeacherListAdapter(Context context) {
        super(R.layout.item_teacher);
        mContext = context;
        mRequestManager = Glide.with(mContext);
        mRequest = mRequestManager.asGif().load(R.mipmap.live1080px);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.ObjListBean item) {
        // The name gets a full-width colon appended, so a name "A" is shown as "A：".
        helper.setText(R.id.teacher_title, item.getName() + "：")
                .setText(R.id.teacher_sub, item.getTitle())
                .setText(R.id.course_title, item.getNewestCourseName())
                .setText(R.id.teacher_intro, item.getRemark1());
        mRequestManager.load(item.getPhoto())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into((ImageView) helper.getView(R.id.course_mask_iv));
        // Positions 0, 1 and 2 show the badge and position 3 onward hides it; setting both cases
        // keeps recycled rows correct.
        if (helper.getAdapterPosition() < 3) {
            helper.setVisible(R.id.new_logo, true);
        }else{
            helper.setVisible(R.id.new_logo, false);
        }
    }
}
