/*
 * Binds each funnel section row: a title, a horizontal list of courses drawn by a nested child
 * adapter, and a more button. The nested list's adapter is made once per row view and kept in that
 * view's tag, so recycled rows reuse it. Its data is replaced only when isSameList finds the
 * course list changed, which avoids redrawing an unchanged list. Tapping a course opens it when
 * its study status is 0, and otherwise shows its tip message.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.widget.decoration.HorizonItemDecoration;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseMapInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;

import java.util.List;

import javax.inject.Inject;

public class FunnelAdapter extends BaseQuickAdapter<FunnelCourseBean.ListBean, BaseViewHolder> {

    /**
     * These fields hold whatever was made for the row bound last; the child adapter a row really
     * uses is the one in its RecyclerView's tag.
     */
    HorizonItemDecoration itemDecoration;
    FunnelChildAdapter adapter;
    RecyclerView recyclerView;

    @Inject
    public FunnelAdapter() {
        super(R.layout.study_funnel_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunnelCourseBean.ListBean item) {
        recyclerView = helper.getView(R.id.recycler_view);
        // Clicks on the more button go to the item child click listener set on this adapter; its
        // visibility follows whether the section has any course.
        helper.addOnClickListener(R.id.fl_more);
        if (item.courseList.size()>0){
            helper.setGone(R.id.fl_more,true);
        }else{
            helper.setGone(R.id.fl_more,false);
        }
        // A null tag marks a row view seen for the first time, so decoration and adapter are set
        // up only then; otherwise a recycled view would gain one more decoration on every bind.
        if (recyclerView.getTag() == null) {
            adapter = new FunnelChildAdapter();
            itemDecoration = new HorizonItemDecoration(QMUIDisplayHelper.dp2px(mContext, 15), QMUIDisplayHelper.dp2px(mContext, 8));
            // 设置分类显示列表
            RecycleViewHelper.setHorizontalRecycleViewFixSize(mContext, helper.getView(R.id.recycler_view), adapter);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setTag(adapter);
            adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_view_small, null));
        }

        if (!isSameList((FunnelChildAdapter) recyclerView.getTag(), item.courseList)) {
            ((FunnelChildAdapter) recyclerView.getTag()).getData().clear();
            ((FunnelChildAdapter) recyclerView.getTag()).setNewData(item.courseList);
        }
        helper.setText(R.id.tv_tag,item.title);
        ((FunnelChildAdapter) recyclerView.getTag()).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is replaced on each bind, so it reads the course list of the item
                // bound now; the bound check drops clicks whose position is past that list.
                if (position < item.courseList.size()&&item.courseList.size()>0) {
                    if (item.courseList.get(position).allowedStudyInfo.status==0){
                        item.courseList.get(position).isUnicorn=true;
                        ActivityHelper.goDifferentCourse(mContext, item.courseList.get(position), item.courseList.get(position).isOpen, item.courseList.get(position).isHaveIt);
                    }else {
                        Toast.makeText(mContext,item.courseList.get(position).allowedStudyInfo.tipMessage,Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * 判断当前列表 是否一致，如果一致，则毋须加载 页面一直闪动
     */
    private boolean isSameList(FunnelChildAdapter adapter, List<CourseMapInfoBean> newList) {
        //如果size不一致，直接显示新数据
        if (adapter.getData().size() != newList.size()) {
            // Example: three shown courses and four new ones give false at once, without comparing
            // any field.
            return false;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getItem(i).courseId.equals(newList.get(i).courseId)) {
                return false;
            }
            // Same ids but a changed study progress still count as different, so the shown
            // progress is refreshed.
            if (!adapter.getItem(i).studyProgress.equals(newList.get(i).studyProgress)) {
                return false;
            }
            if (!adapter.getItem(i).courseName.equals(newList.get(i).courseName)) {
                return false;
            }
        }
        return true;
    }

}
