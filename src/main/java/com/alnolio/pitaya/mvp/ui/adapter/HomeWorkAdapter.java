/*
 * Binds homework picture rows, each showing a cover image and a line with the member name and the
 * creation time.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;

import javax.inject.Inject;

/**
 * 图片作业的页面
 */
public class HomeWorkAdapter extends BaseQuickAdapter<CourseWorkResponse.CourseWorkListBean, BaseViewHolder> {

    @Inject
    public HomeWorkAdapter() {
        super(R.layout.item_home_work_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseWorkResponse.CourseWorkListBean item) {
       // A null URL becomes an empty string, and Integer.MIN_VALUE is Glide's value for loading
       // the image at its original size.
       GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.getSimpleUrl()))
               .override(Integer.MIN_VALUE)
               .placeholder(R.mipmap.public_rect_load_bg)
               .into((ImageView) helper.getView(R.id.iv_cover));

        // createTime is in seconds and is multiplied as a long into milliseconds; the name and
        // date are joined by four spaces.
        helper.setText(R.id.tv_name,String.format("%s", item.getMemberName()+"    "+ DateUtils.getDateToString8(item.getCreateTime().longValue()*1000L)));
    }
}
