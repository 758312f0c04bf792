/*
 * Binds course schedule entries to rows that show title, time range, address and a status label,
 * with two modes switched by setModify. In edit mode statuses 1 and 4 show a checkbox drawn from
 * item.isCheck and hide the label, and other statuses show a gray label with no checkbox. Outside
 * edit mode the label text and its orange or gray background follow the status, and the checkbox
 * is hidden. The flag is read only while binding, so rows already on screen keep their old mode
 * until they are rebound.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;

import javax.inject.Inject;

public class ClassScheduleAdapter extends BaseQuickAdapter<ScheduleBean.CompanyListBean, BaseViewHolder> {

    private boolean isModify;

    @Inject
    public ClassScheduleAdapter() {
        super(R.layout.item_class_schedule);
    }

    public void setModify(boolean isModify) {
        this.isModify = isModify;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean.CompanyListBean item) {
        // Times are seconds, and multiplying by 1000L makes them long milliseconds, so an int
        // value like 1700000000 cannot overflow. The first label text is 已报名 for status 2, 复训报名
        // for status 4 and empty for the rest.
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_date, DateUtils.getDateToString7(item.getBeginTime() * 1000L) + "-" +
                DateUtils.getDateToString7(item.getEndTime() * 1000L)).setText(R.id.tv_retrain, item.getCourseStatus() == 2 ? "已报名" : item.getCourseStatus() == 4 ? "复训报名" : "")
                .setText(R.id.tv_address, item.getAddress());
        //当前正在编辑 是否显示选中状态框
        if (isModify) {
            // Only these two statuses are selectable. Their checkbox image is set below from
            // isCheck.
            if (item.getCourseStatus() == 1 || item.getCourseStatus() == 4) { // 可编辑状态
                helper.setGone(R.id.iv_checkbox, true);
                helper.setGone(R.id.tv_retrain, false);
            } else {
                // Statuses other than 2, 3, 5 and 6 keep the text from the first setText, which is
                // empty for them.
                helper.setGone(R.id.tv_retrain, true);
                if (item.getCourseStatus() == 2) {
                    helper.setText(R.id.tv_retrain, "已报名");
                } else if (item.getCourseStatus() == 3) {
                    helper.setText(R.id.tv_retrain, "正在上课");
                } else if (item.getCourseStatus() == 5) {
                    helper.setText(R.id.tv_retrain, "报名已截止");
                } else if (item.getCourseStatus() == 6) {
                    helper.setText(R.id.tv_retrain, "人数已满");
                }
                setUnableState(helper);
                helper.setGone(R.id.iv_checkbox, false);
            }
            // This runs for every status in edit mode, so a non-selectable row's hidden checkbox
            // still gets an image.
            if (item.isCheck) {
                ((ImageView) (helper.getView(R.id.iv_checkbox))).setImageResource(R.mipmap.icon_reg_checkbox_selected);
            } else {
                ((ImageView) (helper.getView(R.id.iv_checkbox))).setImageResource(R.mipmap.icon_reg_checkbox_unchecked2);
            }

        } else {
            // Statuses outside 1 to 6 keep the text from the first setText and whatever background
            // the recycled label had.
            helper.setGone(R.id.tv_retrain, true);
            if (item.getCourseStatus() == 2) {
                helper.setText(R.id.tv_retrain, "已报名");
                setUnableState(helper);
            } else if (item.getCourseStatus() == 3) {
                helper.setText(R.id.tv_retrain, "不可报名");
                setUnableState(helper);
            } else if (item.getCourseStatus() == 1) {
                helper.setText(R.id.tv_retrain, "新训报名");
                setAbleState(helper);
            } else if (item.getCourseStatus() == 4) {
                helper.setText(R.id.tv_retrain, "复训报名");
                setAbleState(helper);
            } else if (item.getCourseStatus() == 5) {
                helper.setText(R.id.tv_retrain, "报名已截止");
                setUnableState(helper);
            } else if (item.getCourseStatus() == 6) {//人数已满
                helper.setText(R.id.tv_retrain, "人数已满");
                setUnableState(helper);
            }
            helper.setGone(R.id.iv_checkbox, false);
        }
    }

    /**
     * Gray label background for every non-selectable status in both modes.
     */
    private void setUnableState(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv_retrain, R.drawable.shape_round_gray_bg);
    }

    /**
     * Orange label background, set only for statuses 1 and 4 outside edit mode.
     */
    private void setAbleState(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv_retrain, R.drawable.shape_round_orange_bg);
    }
}
