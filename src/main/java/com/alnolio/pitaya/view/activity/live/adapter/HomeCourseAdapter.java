/*
 * Fills item_course rows from HomeCourseBean.CourseBean with the title, subtitle, teacher line, a
 * count text including the lesson total, the price, the cover and a corner badge. The constructor
 * takes no Context, so initAdapter must set mContext before rows are bound, because every Glide
 * load in convert uses it. setDatas swaps the backing list without notifying the view.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;

import java.util.List;

import javax.inject.Inject;

public class HomeCourseAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean , BaseViewHolder>{

    @Inject
    public HomeCourseAdapter() {
        super(R.layout.item_course);
    }

    /**
     * Call this before the first bind, because convert passes this context to each Glide.with
     * call.
     */
    public void initAdapter(Context context){
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {

        // The price gets a ￥ prefix, so a priceStr of "99" shows as "￥99". A periods value of 12
        // appends "共12节课" after countingInfo.
        helper.setText(R.id.course_title,item.courseName)
                .setText(R.id.course_tips,item.subTitle)
                .setText(R.id.tv_course_teacher,"主讲:"+item.teacherName)
                .setText(R.id.course_watch_people,item.countingInfo + String.format("共"+item.periods+"节课"))
                .setText(R.id.course_price,String.format("￥%s",item.priceStr));

        Glide.with(mContext).load(item.cover)
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        helper.setVisible(R.id.cover_ll,false);

        // This runs after the formatted price is set, so free courses replace the price with the
        // free label.
        if (item.isFree == 1){
            helper.setText(R.id.course_price,R.string.label_fres);
        }

        // isNewest is compared as the string "1". Because equals is called on the literal, a null
        // value simply takes the hide branch.
        if ("1".equals(item.isNewest)){
            helper.setVisible(R.id.new_logo,true);
            Glide.with(mContext).load(R.mipmap.course_new1080)
                    .apply(RequestOptions.overrideOf(DisplayUtil.dip2px(24),DisplayUtil.dip2px(19)))
                    .into((ImageView) helper.getView(R.id.new_logo));
        } else {
            helper.setVisible(R.id.new_logo,false);
        }

        // This is checked after isNewest, so when both flags are set the recommend image replaces
        // the new badge. If isTop is not 1, the result of the isNewest branch stands.
        if (item.isTop == 1){
            helper.setVisible(R.id.new_logo,true);
            Glide.with(mContext).load(R.mipmap.tuijian)
                    .apply(RequestOptions.overrideOf(DisplayUtil.dip2px(24),DisplayUtil.dip2px(19)))
                    .into((ImageView) helper.getView(R.id.new_logo));
        }
    }

    /**
     * The list reference is stored as given, and no notify call is made, so the caller must
     * refresh the adapter.
     */
    public void setDatas(List<HomeCourseBean.CourseBean> courseBeanList) {
        this.mData = courseBeanList;
    }
}
