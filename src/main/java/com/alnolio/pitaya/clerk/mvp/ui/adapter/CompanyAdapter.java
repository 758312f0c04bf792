/*
 * Shows one company per item_company row by writing its companyName into the company_name text
 * view; no other field of the company is bound.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.model.bean.CompanyBean;

import javax.inject.Inject;

public class CompanyAdapter extends BaseQuickAdapter<CompanyBean.Company, BaseViewHolder> {


    @Inject
    public CompanyAdapter() {
        super(R.layout.item_company);
    }



    @Override
    protected void convert(BaseViewHolder helper, CompanyBean.Company it) {
        helper.setText(R.id.company_name, it.companyName);
    }

}
