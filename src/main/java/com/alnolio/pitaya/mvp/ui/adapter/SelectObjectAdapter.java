/*
 * Lists contacts with a checkbox, an avatar and a member name, showing each entry's isSelected
 * state. The adapter only displays the selection and never changes it.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactInnerClass;

import javax.inject.Inject;

public class SelectObjectAdapter extends BaseQuickAdapter<ContactInnerClass,BaseViewHolder> {
    @Inject
    public SelectObjectAdapter() {
        super(R.layout.item_select_object);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInnerClass cic) {
        if (cic.isSelected()) {
            // The checkbox is set in both branches because a recycled row keeps its previous
            // check.
            helper.setChecked(R.id.cb_selected, true);
        } else {
            helper.setChecked(R.id.cb_selected, false);
        }
        // A null URL shows the default image directly. Otherwise Glide loads the URL with that
        // same image as the placeholder.
        if (cic.getUrl() != null) {
            Glide.with(mContext)
                    .load(cic.getUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.w_default_yellow))
                    .into(((ImageView) helper.getView(R.id.iv_image)));
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.w_default_yellow);
        }
        // null2Length0 substitutes a value for a null member name before it is shown.
        helper.setText(R.id.tv_object_name, StringUtils.null2Length0(cic.getMemberName()));
    }
}
