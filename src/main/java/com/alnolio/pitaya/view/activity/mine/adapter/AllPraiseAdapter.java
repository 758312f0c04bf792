/*
 * Fills item_all_phaise rows from praise and comment records, with the reply author's name, time
 * and avatar in the upper views and the original author's in the reply views. The tv_content text
 * depends on mIsApprove, set through setIsApprove, so the same rows can show either a fixed text
 * or the reply content. Avatars load through a Glide RequestManager tied to the constructor's
 * Context.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.mine.message.PraiseCommentBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.widget.CircleImageView;

import javax.inject.Inject;

public class AllPraiseAdapter extends BaseQuickAdapter<PraiseCommentBean.ReadListBean, BaseViewHolder> {

    private int mIsApprove;
    /**
     * This private field hides the inherited mContext, so code in this class reads the value set
     * in the constructor.
     */
    private Context mContext;
    private final RequestManager mRequestManager;
    private final RequestBuilder<GifDrawable> mRequest;
    @Inject
    public AllPraiseAdapter(Context context) {
        super(R.layout.item_all_phaise);
        this.mContext = context;
        mRequestManager = Glide.with(context);
        mRequest = mRequestManager.asGif().load(R.mipmap.live1080px);
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseCommentBean.ReadListBean item) {
        // Nickname and avatar views are crossed: tv_nickname and iv_avatar show the reply author,
        // and tv_reply_nickname and iv_reply_avatar show the item's own author. Taps on reply_rl
        // and comment_al go to the adapter's child click listener.
        helper.setText(R.id.tv_nickname, item.getReplyNickname())
                .setText(R.id.tv_reply_nickname, item.getNickname())
                .setText(R.id.tv_time_show, item.getReplyOnTimeShow())
                .setText(R.id.tv_reply_time_show, item.getOnTimeShow())
                .setText(R.id.tv_reply_content, item.getContent())
                .addOnClickListener(R.id.reply_rl)
                .addOnClickListener(R.id.comment_al);
        if (mIsApprove==1) {
            helper.setText(R.id.tv_content, "赞了你");
        }else {
            helper.setText(R.id.tv_content, item.getReplyContent());
        }

        mRequestManager
                .load(item.getReplyAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into((CircleImageView) helper.getView(R.id.iv_avatar));
        mRequestManager
                .load(item.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into((CircleImageView) helper.getView(R.id.iv_reply_avatar));
    }

    /**
     * This only stores the flag; rows already on screen keep their text until they are bound
     * again.
     */
    public void setIsApprove(int isApprove) {
        mIsApprove=isApprove;
    }
}
