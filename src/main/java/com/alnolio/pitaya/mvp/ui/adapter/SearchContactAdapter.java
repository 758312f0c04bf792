/*
 * Renders user search results: nickname and mobile with nulls guarded, an add-state label mapped
 * from getAdded() by status(), and a circle-cropped avatar. Dagger builds it through the @Inject
 * constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import javax.inject.Inject;

/**
 * 搜索到的用户：昵称、手机号、头像和添加状态
 */
public class SearchContactAdapter extends BaseQuickAdapter<UserListBean.UserBean, BaseViewHolder> {

    @Inject
    public SearchContactAdapter() {
        super(R.layout.item_search_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBean.UserBean item) {
        helper.setText(R.id.tv_nickname, item.getNickname() == null ? "" : item.getNickname())
                .setText(R.id.tv_mobile, item.getMobile() == null ? "" : item.getMobile())
                .setText(R.id.tv_add_status, status(item.getAdded()));
        // circleCrop makes the avatar round, and head_other fills the view until the photo loads.
        GlideArms.with(mContext)
                .load(item.getPhoto())
                .circleCrop()
                .placeholder(R.mipmap.head_other)
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }

    /**
     * The action a tap on the row takes, or what was done already.
     */
    private static String status(int added) {
        // Only 0, 1 and 2 have labels of their own; every other value, such as 3 or -1, reaches
        // the default case.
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
