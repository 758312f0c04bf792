/*
 * Shows a titled row of courses laid out horizontally, with no empty-state view. Construction
 * inflates view_home_groom_page and finds the label, icon, scroll container and list, then applies
 * the label and icon. It next attaches a divider, a horizontal NoScrollerLinearLayoutManager and a
 * GroomCourseAdapter, whose item taps are relayed to the listener set through
 * setOnItemClickListener. setData swaps in rows and rewinds the scroll container to its start, and
 * setHvScrollVisibility shows or removes that container.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.abs.NoScrollerLinearLayoutManager;
import com.alnolio.pitaya.view.activity.base.modelview.ClickWitchViewCallback;
import com.alnolio.pitaya.view.activity.live.adapter.GroomCourseAdapter;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * 精品好课和主页的组件
 */

public class HomeGroomLayout extends AutoRelativeLayout {
    private View mRootView;
    private TextView  mTvLableCourse;
    private RecyclerView mRvGroomCourse;
    private String mLabel;
    private int mIcon;
    private GroomCourseAdapter mGroomCourseAdapter;
    private ClickWitchViewCallback<CourseBean> mOnItemClickListener;
    private ImageView mIvGroomCourse;
    private HorizontalScrollView mHvScroll;

    public void setOnItemClickListener(ClickWitchViewCallback<CourseBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public HomeGroomLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Label and icon are stored before init, which applies them; the other constructors reach init
     * with a null label and icon 0.
     */
    public HomeGroomLayout(Context context, String label, @DrawableRes int icon) {
        super(context);
        mLabel = label;
        mIcon = icon;
        init();
    }
    public HomeGroomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeGroomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mRootView = View.inflate(getContext(), R.layout.view_home_groom_page,this);
        mHvScroll = (HorizontalScrollView) mRootView.findViewById(R.id.hv_scroll);
        mTvLableCourse = (TextView) mRootView.findViewById(R.id.tv_label_course);
        mIvGroomCourse = (ImageView) mRootView.findViewById(R.id.iv_groom_course);
        mRvGroomCourse = (RecyclerView) mRootView.findViewById(R.id.rv_groom_course);
        setLabelView(mLabel);
        setLabelIcon(mIcon);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new NoScrollerLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The divider's size and both of its margins all come from the same dimension resource.
        VerticalDividerItemDecoration divider = new VerticalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.very_light_gray)
                .sizeResId(R.dimen.dp_10)
                .marginResId(R.dimen.dp_10, R.dimen.dp_10)
                .build();
        mRvGroomCourse.addItemDecoration(divider);
        mGroomCourseAdapter = new GroomCourseAdapter(getContext());
        mRvGroomCourse.setLayoutManager(linearLayoutManager);
        mRvGroomCourse.setAdapter(mGroomCourseAdapter);
        // Taps are forwarded only while a listener is set; because the field is read on each
        // click, a listener assigned later still receives them.
        mGroomCourseAdapter.setOnItemListener(new ClickWitchViewCallback<CourseBean>(){

            @Override
            public void onItemWitchViewClick(CourseBean courseBean, View[] views) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemWitchViewClick(courseBean,views);
                }
            }
        });
    }

    /**
     * Returns without touching the adapter when given null; otherwise it passes the list to the
     * adapter and rewinds the scroll.
     */
    public void setData(List<CourseBean> beanList){
        if (mRvGroomCourse == null || mGroomCourseAdapter == null || beanList == null) {
            return;
        }
        mGroomCourseAdapter.setNewData(beanList);
        // Scrolling by the negated offset always ends at x 0; for example, an offset of 180
        // becomes scrollBy(-180, 0).
        mHvScroll.scrollBy(-mHvScroll.getScrollX(),0);
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a hidden strip takes no space.
     */
    public void setHvScrollVisibility(boolean visibility) {
        mHvScroll.setVisibility(visibility ? VISIBLE: GONE);
    }

    public void setLabelView(String label) {
        mTvLableCourse.setText(label);
    }


    public void setLabelIcon(@DrawableRes int icon) {
        mIvGroomCourse.setImageResource(icon);
    }
}
