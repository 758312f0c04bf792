/*
 * Shows a course's two contact lists in a swipeable pager with tabs, taking the course id and
 * title from the launching intent. onCreate builds the ClerkHomeComponent, binds views, creates
 * one CoursePayFragment1 and one CoursePayFragment2 for the same course id, and hands both to the
 * inner adapter. setupWithViewPager then makes one tab per page, labeled from titles. The
 * component stays reachable through getComponent for the activity's lifetime.
 */
package com.alnolio.pitaya.clerk.course;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.course.fragment.CoursePayFragment1;
import com.alnolio.pitaya.clerk.course.fragment.CoursePayFragment2;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkHomeComponent;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CoursePayResultActivity extends BaseActivity implements HasComponent<ClerkHomeComponent> {

  @BindView(R.id.ly_root_view)
  AutoLinearLayout lyRootView;
  @BindView(R.id.title_bar_view)
  TitleBarView titleBarView;
  @BindView(R.id.tablayout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  /**
   * Pager pages in display order; page i is labeled titles[i], so this list and titles must keep
   * the same length and order.
   */
  private List<Fragment> list;
  private MyAdapter adapter;
  /**
   * Tab labels by page index; getPageTitle indexes this array directly, so a page added to list
   * without a matching title here throws ArrayIndexOutOfBoundsException.
   */
  private String[] titles = {"已付款", "未付款"};

  private ClerkHomeComponent mClerkHomeComponent;

  private String courseId;
  private String courseTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, which creates the fragments restored after a recreation, so
    // getComponent() is already set when a fragment asks for it.
    initInject();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_course_pay_result);
    ButterKnife.bind(this);

    titleBarView.setBackListener(view -> finish());
    list = new ArrayList<>();
    // getStringExtra returns null when the extra is absent, and that null id is passed to both
    // fragments unchanged.
    courseId = getIntent().getStringExtra("courseId");
    courseTitle = getIntent().getStringExtra("courseTitle");
    list.add(CoursePayFragment1.newInstance(courseId));
    list.add(CoursePayFragment2.newInstance(courseId));
    adapter = new MyAdapter(getSupportFragmentManager());
    viewPager.setAdapter(adapter);

    // Must follow setAdapter, because the tabs are built from the adapter's count and page titles.
    tabLayout.setupWithViewPager(viewPager);
    titleBarView.setTitle(courseTitle);
  }

  /**
   * Builds the component on the application component and injects this activity's fields; a new
   * component is built on each creation of the activity.
   */
  private void initInject() {
    mClerkHomeComponent = DaggerClerkHomeComponent.builder()
        .applicationComponent(getApplicationComponent())
        .build();
    mClerkHomeComponent.inject(this);
  }

  @Override
  public ClerkHomeComponent getComponent() {
    return mClerkHomeComponent;
  }

  /**
   * Serves pages from the activity's list. FragmentPagerAdapter keeps each created fragment in the
   * FragmentManager and may reuse that stored fragment for a position instead of asking getItem
   * again.
   */
  class MyAdapter extends FragmentPagerAdapter {
    public MyAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return list.get(position);
    }

    @Override
    public int getCount() {
      return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }
}
