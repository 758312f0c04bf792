/*
 * Fills item_search_contact rows from UserBean search results: the nickname and mobile as text, a
 * circular avatar, and an action label derived from the added code.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.clerk.UserListBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

/**
 * Users found by phone number, each with what a tap does: add (0), already a contact (1), bind
 * (2), bound (3).
 */
public class SearchContactAdapter extends BaseQuickAdapter<UserListBean.UserBean, BaseViewHolder> {

    @Inject
    public SearchContactAdapter(Context context) {
        super(R.layout.item_search_contact);
        // convert uses mContext for Glide, so it is set here from the injected Context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBean.UserBean item) {
        // A null nickname or mobile is shown as empty text. The mobile is read straight from the
        // public field.
        helper.setText(R.id.tv_nickname, item.getNickname() == null ? "" : item.getNickname())
                .setText(R.id.tv_mobile, item.mobile == null ? "" : item.mobile)
                .setText(R.id.tv_add_status, status(item.getAdded()));
        Glide.with(mContext).load(item.getPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.head_other))
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }

    /**
     * Maps the added code to its label. Only 0, 1 and 2 have their own labels; 3 and any other
     * value fall to the default.
     */
    private static String status(int added) {
        switch (added) {
            case 0:
                return "添加";
            case 1:
                return "已添加";
            case 2:
                return "绑定";
            default:
                return "已绑定";
        }
    }
}
