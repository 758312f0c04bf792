/*
 * Renders course comment rows with the author name, text, a like count or placeholder label, a
 * reply count, the time, a like-state icon and colour, and a circular avatar. Taps on the like
 * area and the delete button reach listeners through the base adapter's child-click mechanism. The
 * delete button's visibility combines a hide flag set through setdeleteButton with a check that
 * the cached current user wrote the comment. The remove and add methods change the backing list
 * and notify only the affected row.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

@PerActivity
public class CourseReviewAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {
    private Context mContext;

    /**
     * When this is true, every row hides its delete button, whoever wrote the comment. It defaults
     * to false.
     */
    private boolean isHideDeleteButton;
    @Inject
    public CourseReviewAdapter(Context context) {
        super(R.layout.item_course_detail_comment);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {

        helper.setText(R.id.tv_comment_name, item.nickname)
                .setText(R.id.tv_comment_content, item.content);
        //判断点赞数量
        if (item.approveCount != null && item.approveCount != 0) {
            //设置点赞的数量
            helper.setText(R.id.tv_praise_count, "" + item.approveCount);
        } else {
            helper.setText(R.id.tv_praise_count, ResUtils.getString(R.string.lebel_praise));
        }

        //判断评论数量
        if (item.commentCount != null && item.commentCount != 0) {
            //设置评论的数量
            helper.setVisible(R.id.tv_comment_count, true);
            helper.setText(R.id.tv_comment_count, ResUtils.getString(R.string.lebel_review_count, item.commentCount));

            helper.setText(R.id.tv_comment_time, item.commentTimeShow + " · ");
        } else {
            helper.setVisible(R.id.tv_comment_count, false);
            helper.setText(R.id.tv_comment_time, item.commentTimeShow + " · 回复");
        }

        // An isApprove of 1 shows the highlighted icon with orange text. A null or any other value
        // falls back to the grey unliked style.
        if (item.isApprove != null && item.isApprove == 1) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.icon_praise_h);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#FF6602"));
        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.icon_praise_n);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#bcc1c3"));
        }

        // The placeholder covers the time before the avatar loads, and the circle crop is applied
        // to the loaded bitmap.
        Glide.with(mContext).load(item.avatar)
                .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into((ImageView) helper.getView(R.id.iv_comment_avator));


        // These ids are registered on each bind so the adapter's child-click listener receives
        // taps on the like area and the delete button.
        helper.addOnClickListener(R.id.ll_praise)
                .addOnClickListener(R.id.tv_delete);

        //隐藏删除按钮
        if (isHideDeleteButton) {
            helper.setVisible(R.id.tv_delete, false);
        } else if(!TextUtils.isEmpty(CurUserInfoCache.userId) && CurUserInfoCache.userId.equals(item.userId)){
            helper.setVisible(R.id.tv_delete, true);
        } else  {
            helper.setVisible(R.id.tv_delete, false);
        }

    }

    /**
     * This only stores the flag. Rows already on screen keep their old visibility until they are
     * bound again.
     */
    public void setdeleteButton(boolean isHide) {
        if (isHide) {
            isHideDeleteButton = true;
        } else {
            isHideDeleteButton = false;
        }

    }

    public void setPraiseAnim(int position) {
    }

    @Override
    public void remove(int position) {
        // An out-of-range position throws from the list before any notification is sent.
        getData().remove(position);
        notifyItemRemoved(position);
    }


    /**
     * A null argument is ignored. The inserted adapter position is the last list index plus the
     * header count: with one header and four items after the add, it notifies position 4.
     */
    public void add(CourseIntroResponse.CommentBean data) {
        if (data != null) {
            getData().add(data);
            notifyItemInserted(getData().size() - 1 + getHeaderLayoutCount());
        }
    }
}
