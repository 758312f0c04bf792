/*
 * Binds each pending company invitation as a row with the company name, the inviter's name and a
 * join button.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import javax.inject.Inject;

/**
 * Companies that invited the member and wait for him to join, with who invited him.
 */
public class DialogWaitCompanyAdapter extends BaseQuickAdapter<CompanyListBean.CompanyBean, BaseViewHolder> {

    @Inject
    public DialogWaitCompanyAdapter() {
        super(R.layout.study_item_dialog_wait_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean.CompanyBean item) {
        helper.setText(R.id.tv_company_name, StringUtils.null2EmptyStr(item.tenantName));
        // A missing inviter object or name yields an empty label instead of failing.
        String inviter = item.inviter == null ? "" : StringUtils.null2EmptyStr(item.inviter.inviterName);
        helper.setText(R.id.tv_inviter, inviter);
        // The join button's taps are routed to the adapter's child-click listener along with the
        // row position, so the dialog can tell which company to join.
        helper.addOnClickListener(R.id.tv_join);
    }
}
