/*
 * Shows two child course pages in a ViewPager and keeps them in step with a two-button RadioGroup,
 * with a spacer view above sized to the system status bar. initViews runs the steps in order: it
 * sizes the spacer, builds the pager (reusing child pages the fragment manager restored), then
 * wires two listeners. Swiping checks the matching radio button, and checking a button moves the
 * pager. Page 0 is always paired with rb_left and page 1 with rb_right.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.adapter.ChatViewpagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseLazyFragment {
    /**
     * Holds rb_left and rb_right, which stand for pager positions 0 and 1 in both listeners in
     * setListener.
     */
    @BindView(R.id.rg_course_group)
    RadioGroup mCourseGroup;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Its height is set in initViews from getStateBarHeight, so it takes up the status bar's
     * space.
     */
    @BindView(R.id.fix_status_bar)
    View mStatusBar;

    private CourseLeftFragment mLeftFragment;
    private CourseRightFragment mRightFragment;

    /**
     * Rebuilt from scratch on each setupPager call and handed to the pager adapter as its page
     * list.
     */
    private List<Fragment> mFragments;

    /**
     * Stores the value under the "argument" key; nothing in this class reads it back.
     */
    public static CourseFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        CourseFragment courseFragment = new CourseFragment();
        courseFragment.setArguments(bundle);
        return courseFragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_main;
    }

    /**
     * Needs mViewPager already bound. Reusing restored children means a restored fragment manager
     * does not end up holding a second left or right page.
     */
    private void setupPager() {
        mFragments = new ArrayList<>();
        // Reuse child fragments restored by the fragment manager, if any. They are matched by type,
        // so their order and any other child fragments do not matter.
        List<Fragment> restored = getChildFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment fragment : restored) {
                if (mLeftFragment == null && fragment instanceof CourseLeftFragment) {
                    mLeftFragment = (CourseLeftFragment) fragment;
                } else if (mRightFragment == null && fragment instanceof CourseRightFragment) {
                    mRightFragment = (CourseRightFragment) fragment;
                }
            }
        }
        // New pages are made only when no restored instance of that type was found; they get the
        // arguments "0" and "1".
        if (mLeftFragment == null) {
            mLeftFragment = CourseLeftFragment.newInstance("0");
        }
        if (mRightFragment == null) {
            mRightFragment = CourseRightFragment.newInstance("1");
        }
        mFragments.add(mLeftFragment);
        mFragments.add(mRightFragment);
        // mFragments holds exactly two pages, in the order the listeners below expect.
        mViewPager.setAdapter(new ChatViewpagerAdapter(getChildFragmentManager(), mFragments));
    }

    @Override
    protected void authorSuccess() {

    }

    @Override
    protected void initViews(View rootView) {
        // The params are LinearLayout's, so the spacer's parent must be a LinearLayout. The height
        // is 0 when the platform has no status bar dimension.
        mStatusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStateBarHeight(getActivity())));

        // Both calls need the bound mViewPager and mCourseGroup, so they run here after the view
        // is inflated.
        setupPager();
        setListener();
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name. getIdentifier returns 0 when it is
     * absent, and then the method returns 0. Example: a 24dp value on a 3.0-density screen gives
     * 72 pixels.
     */
    public int getStateBarHeight(Activity activity) {
        int result = 0;

        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    private void setListener() {
        // Each listener drives the other, but the second call finds its target already selected,
        // so the two do not keep firing each other. Positions other than 0 and 1 are ignored.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mCourseGroup.check(R.id.rb_left);
                        break;
                    case 1:
                        mCourseGroup.check(R.id.rb_right);
                        break;
                }
            }
        });

        // Unknown checked ids, including -1 when the group is cleared, leave the pager where it
        // is.
        mCourseGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.rb_right:
                    mViewPager.setCurrentItem(1);
                    break;
            }
        });
    }


}
