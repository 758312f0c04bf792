/*
 * Fills item_detail rows with a thread's replies: nickname, date, avatar and reply text. When
 * getIsReplyComment is 0, the text is prefixed with the replied-to nickname, which is colored with
 * a span. A divider above the row is shown at one fixed adapter position only.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.mine.message.CommentDetailBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.widget.CircleImageView;

import javax.inject.Inject;

public class DetailAdapter extends BaseQuickAdapter<CommentDetailBean.ReplyInfoListBean, BaseViewHolder> {

    /**
     * This field hides the inherited mContext; the constructor sets it, and the span color lookup
     * reads it.
     */
    private Context mContext;
    private final RequestManager mRequestManager;
    private final RequestBuilder<GifDrawable> mRequest;

    @Inject
    public DetailAdapter(Context context) {
        super(R.layout.item_detail);
        this.mContext = context;
        mRequestManager = Glide.with(context);
        mRequest = mRequestManager.asGif().load(R.mipmap.live1080px);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailBean.ReplyInfoListBean item) {
        // getAdapterPosition counts every row in the adapter, so whichever row sits at position 1
        // shows the top line and every other row hides it.
        if (helper.getAdapterPosition()==1) {
            helper.setVisible(R.id.top_line,true);
        }else {
            helper.setVisible(R.id.top_line,false);
        }
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_date, item.getOnTimeShow());
        if (item.getIsReplyComment()==0) {
            String content="回复"+item.getReplyNickname()+":"+item.getContent();
            // The span runs from index 2, just past the two-character prefix, to the first colon.
            // With replyNickname Amy and content hi, the text is 回复Amy:hi and indices 2 to 5 cover
            // Amy. A colon inside the nickname ends the span early.
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan blue_color = new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray_blue));
            //参数start开始位置，参数end结束位置
            spannableString.setSpan(blue_color,  2, content.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //将内容设置给文本 显示
            helper.setText(R.id.tv_content, spannableString);
        }else {
            helper.setText(R.id.tv_content, item.getContent());
        }
        mRequestManager
                .load(item.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into((CircleImageView) helper.getView(R.id.iv_avatar));
    }
}
