/*
 * Shows up to one tab per tag across two rows. Construction inflates the tab layout and binds the
 * two row containers through the generated binding. It then gathers every child of the first row,
 * followed by every child of the second, into one ordered list; all of them start hidden, and the
 * first child of the first row starts selected. setTags fills that list by index and reveals the
 * filled tabs. A tap moves the selection to the tapped tab, then passes the tap to the listener
 * from setTagItemClick.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.bean.news.TagBean;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页课程标签
 */

public class HomeLabelLayout extends AutoLinearLayout implements View.OnClickListener {

    @BindView(R.id.ll_tab_container_1)
    LinearLayout mLlTabContainer1;
    @BindView(R.id.ll_tab_container_2)
    LinearLayout mLlTabContainer2;
    private OnClickListener mOnClickListener;
    private List<View> mViews;

    public HomeLabelLayout(Context context) {
        super(context);
        init();
    }

    public HomeLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View inflate = inflate(getContext(), R.layout.view_home_label_page, HomeLabelLayout.this);
        // This fills mLlTabContainer1 and mLlTabContainer2, and the loops below read them, so
        // binding must come first.
        ButterKnife.bind(this,inflate);
        mViews = new ArrayList<>();
        int childCount = mLlTabContainer1.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mLlTabContainer1.getChildAt(i);
            if (i == 0) {
                view.setSelected(true);
            }
            view.setVisibility(INVISIBLE);
            mViews.add(view);
        }
        childCount = mLlTabContainer2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mLlTabContainer2.getChildAt(i);
            view.setVisibility(INVISIBLE);
            mViews.add(view);
        }
    }


    /**
     * Tag i goes to view i of the combined list: with 3 tags and 8 views, only the first three
     * become visible. Tags beyond the view count are ignored, and a null list changes nothing. A
     * child that is not a TextView still uses up its index but gets no tag.
     */
    public void setTags(List<TagBean> tagBeanList) {
        if (tagBeanList != null) {
            int size = mViews.size();
            for (int i = 0; i < size; i++) {
                View childView = mViews.get(i);
                if (childView instanceof TextView) {
                    if (tagBeanList.size() > i) {
                        TextView tabView = (TextView) childView;
                        tabView.setVisibility(VISIBLE);
                        tabView.setText(tagBeanList.get(i).tagName);
                        tabView.setOnClickListener(this);
                    }
                }
            }
        }
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setTagItemClick(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // The selection moves only while a listener is set: every tab is deselected, then the
        // tapped one is selected, so exactly one stays selected.
        if (mOnClickListener != null) {
            int size = mViews.size();
            for (int i = 0; i < size; i++) {
                View chilView = mViews.get(i);
                chilView.setSelected(false);
            }
            v.setSelected(true);
            mOnClickListener.onClick(v);
        }
    }
}
