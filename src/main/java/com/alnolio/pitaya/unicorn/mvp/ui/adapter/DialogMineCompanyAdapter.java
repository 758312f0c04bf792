/*
 * Binds each company the member belongs to as a row with its name, a selected mark driven by the
 * item's isSelected flag, and a logo loaded through Glide. Rows without a logo url get the
 * placeholder image instead.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import javax.inject.Inject;

/**
 * The companies the member has joined, in the home page's company switcher. The current company
 * is marked.
 */
public class DialogMineCompanyAdapter extends BaseQuickAdapter<CompanyListBean.CompanyBean, BaseViewHolder> {

    @Inject
    public DialogMineCompanyAdapter() {
        super(R.layout.study_item_dialog_mine_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean.CompanyBean item) {
        helper.setText(R.id.tv_company_name, StringUtils.null2EmptyStr(item.tenantName));
        helper.setVisible(R.id.iv_selected, item.isSelected);
        // Both the logo object and its url must be non-null before a load is attempted; either one
        // missing takes the placeholder branch.
        if (item.tenantLogo != null && item.tenantLogo.logoUrl != null) {
            GlideArms.with(mContext).load(item.tenantLogo.logoUrl)
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into((ImageView) helper.getView(R.id.iv_company_logo));
        } else {
            // Rows are recycled, so an earlier load for another company may still target this
            // ImageView; clearing cancels it before the placeholder is set, so a stale logo cannot
            // appear later.
            ImageView logo = (ImageView) helper.getView(R.id.iv_company_logo);
            GlideArms.with(mContext).clear(logo);
            logo.setImageResource(R.mipmap.public_rect_load_bg);
        }
    }
}
