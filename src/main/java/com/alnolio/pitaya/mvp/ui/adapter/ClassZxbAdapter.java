/*
 * Binds location-grouped course entries to the same row layout as the schedule list. Each row
 * shows a title with the course name in bold, the date, and a count of teaching points taken from
 * childList. The status label defaults to 复训报名 on orange and turns gray for statuses 3 and 5.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.Html;
import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.LocationBean;

import javax.inject.Inject;

public class ClassZxbAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    private boolean isModify;

    @Inject
    public ClassZxbAdapter() {
        super(R.layout.item_class_schedule);
    }

    public void setModify(boolean isModify) {
        this.isModify = isModify;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {


        String title = item.times + item.classType + "-" +item.courseName;
        // The <b> tag bolds only the hyphen and course name. childList must be non-null, because
        // its size feeds the address text.
        helper.setText(R.id.tv_title, Html.fromHtml(item.times + item.classType + "<b>" +"-"+item.courseName+"</b>"))
                .setText(R.id.tv_date, item.date)
                .setText(R.id.tv_retrain, "复训报名")
                .setText(R.id.tv_address, "全国"+item.childList.size()+"大教学点");

        int i = title.indexOf("-");
        SpannableStringBuilder spanText = new SpannableStringBuilder(title);
        // The label is always shown here, whatever its visibility was on a recycled row.
        helper.setGone(R.id.tv_retrain, true);
        if (item.courseStatus == 3) {
            helper.setText(R.id.tv_retrain, "正在上课");
            setUnableState(helper);
        } else if (item.courseStatus == 5) {
            helper.setText(R.id.tv_retrain, "报名已截止");
            setUnableState(helper);
        } else {
            // Every status other than 3 and 5 keeps the default 复训报名 text with an orange
            // background.
            setAbleState(helper);
        }
    }

    private void setUnableState(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv_retrain, R.drawable.shape_round_gray_bg);
    }

    private void setAbleState(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv_retrain, R.drawable.shape_round_orange_bg);
    }

}
