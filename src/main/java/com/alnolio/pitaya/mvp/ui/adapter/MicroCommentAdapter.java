/*
 * Binds top-level comments to rows with avatar, name, content, publish date, praise count and
 * reply count. remove and add change the backing list directly and send single-item notifications,
 * so only the affected row animates. convert hides the divider under the last row and drops the
 * year from dates in the current year. It registers ll_praise as a child click target, so the
 * host's child-click listener handles praise taps.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import java.util.Calendar;

import javax.inject.Inject;

public class MicroCommentAdapter extends BaseQuickAdapter<MicroCommentBean.ListBean, BaseViewHolder> {

    /**
     * Created once at construction, so its year is the year when the adapter was built. That year
     * is compared against each comment's year.
     */
    private Calendar mCalendar;

    @Inject
    public MicroCommentAdapter() {
        super(R.layout.study_item_platform_course_comment);
        mCalendar = Calendar.getInstance();
    }

    @Override
    public void remove(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
    }

    public void add(MicroCommentBean.ListBean commentBean) {
        if (commentBean != null) {
            getData().add(commentBean);
            // The new item's adapter position is its data index plus the header count. Example:
            // one header and 3 items after adding gives 3 - 1 + 1 = 3.
            notifyItemInserted(getData().size() - 1 + getHeaderLayoutCount());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroCommentBean.ListBean item) {
        // getItemCount includes headers and footers, so the divider is hidden only on whichever
        // row is last in the whole adapter.
        if (helper.getAdapterPosition() + 1 == getItemCount()) {
            helper.setGone(R.id.bottom_line, false);
        } else {
            helper.setGone(R.id.bottom_line, true);
        }
        // With no avatar url, the image view shows the placeholder.
        if (item.memberInfo != null && item.memberInfo.avatar != null && item.memberInfo.avatar.url != null) {
            GlideArms.with(mContext).load(item.memberInfo.avatar.url)
                    .placeholder(R.mipmap.w_default_yellow)//放上本地图片占位图
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        } else {
            // Cancels any pending load on the recycled view so that a late avatar from an earlier
            // item cannot replace the placeholder.
            GlideArms.with(mContext).clear(helper.getView(R.id.iv_user_cover));
            helper.setImageResource(R.id.iv_user_cover, R.mipmap.w_default_yellow);
        }
        if (item.memberInfo != null) {
            // A null member name is shown as an empty string instead of "null".
            helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.memberInfo.memberName));
        } else {
            helper.setText(R.id.tv_user_name, "");
        }
        helper.setText(R.id.tv_content, item.content);
        // getFormatField pulls the year out of createTime. A comment from the same year shows only
        // month and day; otherwise the full date is shown.
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(item.createTime, Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime, "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime, "yyyy-MM-dd"));
        }
        // A count of zero, or no approve info, shows the praise label instead of "0".
        if (item.commentApproveInfo != null && item.commentApproveInfo.approvedCount != 0) {
            helper.setText(R.id.tv_praise_count, item.commentApproveInfo.approvedCount + "");
        } else {
            helper.setText(R.id.tv_praise_count, mContext.getString(R.string.label_praise));
        }
        // The reply count is the size of the embedded subCommentList. An empty or null list shows
        // the reply label.
        if (item.subCommentList != null && item.subCommentList.size() != 0) {
            helper.setText(R.id.tv_comment_count, item.subCommentList.size() + "");
        } else {
            helper.setText(R.id.tv_comment_count, mContext.getString(R.string.label_reply));
        }
        // Only isApproved == 1 gets the selected icon and orange text; any other value gets the
        // normal icon and gray text.
        if (item.commentApproveInfo != null && item.commentApproveInfo.isApproved == 1) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_selected);
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.colorFF6602));
        } else {
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.color999999));
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_normal);
        }
        helper.addOnClickListener(R.id.ll_praise);
    }

}
