/*
 * Binds Contact items into item_student_contact rows. Each row shows the contact name and a
 * divider that is hidden for items flagged as bottom. It also shows a circle-cropped photo loaded
 * with Glide, with head_other as placeholder. A null item leaves the recycled row untouched.
 */
package com.alnolio.pitaya.clerk.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 学员通讯录列表adapter
 */

public class StudentContactAdapter extends BaseQuickAdapter<Contact,BaseViewHolder>{
    private final RequestManager mRequestManager;
    /**
     * Holds only the image view of the row bound most recently, because each convert call
     * reassigns it.
     */
    private ImageView sectionIv;

    @Inject
    public StudentContactAdapter(Context context) {
        super(R.layout.item_student_contact);
        mContext = context;
        mRequestManager = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        if (item != null){
            if (!TextUtils.isEmpty(item.getContactName())) {
                helper.setText(R.id.section_name_tv,item.getContactName());
            }else {
                // A null or empty name still sets the text to an empty string, so a recycled row
                // does not keep the previous contact's name.
                helper.setText(R.id.section_name_tv,"");
            }
            // Visibility is set in both branches for the same reason: a recycled row would
            // otherwise keep the last row's divider state.
            if (item.isBottom()) {
                helper.getView(R.id.divider).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.divider).setVisibility(View.VISIBLE);
            }


            sectionIv = helper.getView(R.id.section_iv);
                mRequestManager
                        .load(item.getPhoto())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .apply(RequestOptions.placeholderOf(R.drawable.head_other))
                        .into(sectionIv);

        }
    }
}
