/*
 * Shows a titled, horizontal strip of courses with an optional empty-state view. Every constructor
 * inflates the same layout into this view, looks up the label, icon, scroll container, empty-state
 * view and list, then applies the label and icon. It then wires a GroomCourseAdapter to a
 * horizontal NoScrollerLinearLayoutManager. Callers push rows with setData, toggle the scroll area
 * and the empty-state view with the two visibility setters, and receive item taps through
 * setOnItemClickListener. All view fields are filled during construction, so the public setters
 * can be called once the constructor returns.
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

public class HomeBestNewLayout extends AutoRelativeLayout {

    private View mRootView;
    private TextView  mTvLableCourse;
    private RecyclerView mRvGroomCourse;
    private String mLabel;
    private int mIcon;
    private GroomCourseAdapter mGroomCourseAdapter;
    private ClickWitchViewCallback<CourseBean> mOnItemClickListener;
    private ImageView mIvGroomCourse;
    private HorizontalScrollView mHvScroll;
    private View mFlNoMore;

    public HomeBestNewLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Label and icon are stored before init so that init's setLabelView and setLabelIcon show
     * them; the other constructors reach init with a null label and icon 0.
     */
    public HomeBestNewLayout(Context context, String label, @DrawableRes int icon) {
        super(context);
        mLabel = label;
        mIcon = icon;
        init();
    }

    public HomeBestNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeBestNewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The lookups must come before setLabelView, setLabelIcon and setupRecyclerView, which all use
     * the fields they fill.
     */
    private void init() {
        mRootView = View.inflate(getContext(), R.layout.view_home_best_new_page,this);
        mHvScroll = (HorizontalScrollView) mRootView.findViewById(R.id.hv_scroll);
        mFlNoMore = mRootView.findViewById(R.id.fl_no_more);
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
        mGroomCourseAdapter = new GroomCourseAdapter(getContext());
        VerticalDividerItemDecoration divider = new VerticalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.very_light_gray)
                .sizeResId(R.dimen.dp_10)
                .marginResId(R.dimen.dp_10, R.dimen.dp_10)
                .build();
        mRvGroomCourse.addItemDecoration(divider);
        mRvGroomCourse.setLayoutManager(linearLayoutManager);
        mRvGroomCourse.setAdapter(mGroomCourseAdapter);
        // The listener field is read on each click rather than captured here, so
        // setOnItemClickListener works whether it is called before or after setup; while it is
        // null, taps are dropped.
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
     * Returns without touching the adapter when given a null list; otherwise it hands the list to
     * the adapter and rewinds the scroll container.
     */
    public void setData(List<CourseBean> beanList){
        if (mRvGroomCourse == null || mGroomCourseAdapter == null || beanList == null) {
            return;
        }
        mGroomCourseAdapter.setNewData(beanList);
        // Scrolling by the negated current offset always lands at x 0: with scrollX 240,
        // scrollBy(-240, 0) ends at 0.
        mHvScroll.scrollBy(-mHvScroll.getScrollX(),0);
    }


    /**
     * True maps to VISIBLE and false to GONE, so the hidden view gives up its space in the layout;
     * setFlNoMoreVisibility uses the same mapping.
     */
    public void setHvScrollVisibility(boolean visibility) {
        mHvScroll.setVisibility(visibility ? VISIBLE: GONE);
    }

    public void setFlNoMoreVisibility(boolean visibility) {
        mFlNoMore.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setLabelView(String label) {
        mTvLableCourse.setText(label);
    }

    public void setLabelIcon(@DrawableRes int icon) {
        mIvGroomCourse.setImageResource(icon);
    }

    public void setOnItemClickListener(ClickWitchViewCallback<CourseBean> listener){
        mOnItemClickListener = listener;
    }
}
