/*
 * Lists related-search suggestions, one line per item, built from the teacher name and the course
 * name. The instance is scoped to the activity's component.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;

import javax.inject.Inject;

@ActivityScope
public class SearchRelativeAdapter extends BaseQuickAdapter<RelateSearchBean.RelateSearchInnerBean, BaseViewHolder> {

    @Inject
    public SearchRelativeAdapter() {
        super(R.layout.item_relative);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelateSearchBean.RelateSearchInnerBean item) {
        // For example, teacher "A" and course "B" become "A一B".
        helper.setText(R.id.item_title, item.teacherName + "一" + item.courseName);
    }
}
