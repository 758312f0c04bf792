/*
 * Binds company entries to list rows: each CompanyBean.Company is shown with the item_company
 * layout, and its Context is supplied by injection.
 */
package com.alnolio.pitaya.clerk.register.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.clerk.CompanyBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class CompanyAdapter extends BaseQuickAdapter<CompanyBean.Company, BaseViewHolder> {


    @Inject
    public CompanyAdapter(Context context) {
        super(R.layout.item_company);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean.Company item) {
        // Called for each row as it is bound; only companyName is shown, written into the
        // company_name view.
        helper.setText(R.id.company_name,item.companyName);
    }

}
