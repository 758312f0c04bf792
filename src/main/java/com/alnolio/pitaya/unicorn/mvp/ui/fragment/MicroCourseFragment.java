/*
 * Shows a paged list of micro courses with "newest" and "most viewed" tabs, pull-to-refresh and
 * load-more. Each list request goes through the presenter's listMicroCourse(isRefresh, status,
 * keyword), and the presenter answers through onListMicroCourseSuccess or onListMicroCourseFail.
 * Both callbacks go to finishLoadData, which replaces or appends rows in mAllDatalist and closes
 * the refresh gesture. The isFirstLoadData flag decides whether a result also switches the
 * full-page status view between loading, error, empty and content. Tab changes, retry, setData and
 * the REFRESH_MICRO_LIST event all fetch the first page again with the current sort status and
 * keyword.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.unicorn.di.component.DaggerMicroCourseComponent;
import com.alnolio.pitaya.unicorn.di.module.MicroCourseModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.AvatarListLayout;

public class MicroCourseFragment extends MySupportFragment<MicroCoursePresenter> implements MicroCourseContract.View {
    /**
     * Tab titles. Their order must match the positions handled in onTabSelect, where 0 maps to
     * NEWEST and 1 to SEE_NUMBER.
     */
    private final String[] mTitles = {"最新", "最热"};

    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.tablayout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.rl_tab_wrap)
    ViewGroup mRlTabWrap;

    @Inject
    ImageLoader mImageLoader;

    private BaseDelegateAdapter mMicroCourseAdapter;
    private DelegateAdapter mDelegateAdapter;

    /**
     * Rows the adapter binds from, built up across pages. A refresh clears it and a load-more
     * appends to it.
     */
    ArrayList<CourseInfoBean> mAllDatalist = new ArrayList<>();
    /**
     * The page from the most recent successful response, which finishLoadData merges into
     * mAllDatalist.
     */
    private List<CourseInfoBean> mCourseInfoBeanList;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * When true, the next response also updates the status view. Pull gestures and the event bus
     * refresh set it false, so their results leave the status view as it is.
     */
    private boolean isFirstLoadData = true;
    /**
     * Sort key sent with every request. It starts as NEWEST to match tab 0.
     */
    private String status = "NEWEST";
    /**
     * Search keyword. When it is null the list is unfiltered and the tabs are shown.
     */
    private String keyword;

    public static MicroCourseFragment newInstance(String title, String param) {
        MicroCourseFragment fragment = new MicroCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMicroCourseComponent
                .builder()
                .appComponent(appComponent)
                .microCourseModule(new MicroCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_micro_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With a keyword, the tabs are hidden and the empty page is shown without a request.
        // setData is the path that loads results for a keyword.
        keyword = getArguments().getString("keyword");
        if (keyword != null) {
            mRlTabWrap.setVisibility(View.GONE);
            mStatusView.showEmpty("暂无经验");
        } else {
            mPresenter.listMicroCourse(true, status, keyword);
        }
        // initRecyclerView must run before initAdapter, because initAdapter adds its adapter to
        // the mDelegateAdapter created there.
        initRecyclerView();
        initTabLayout();
        initAdapter();
        initListeners();
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
    }

    private void initAdapter() {
        // Items are spaced 10dp apart, with 11dp margins above and below the block.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(QMUIDisplayHelper.dpToPx(10));
        linearLayoutHelper.setMargin(0, QMUIDisplayHelper.dp2px(getActivity(), 11), 0, QMUIDisplayHelper.dp2px(getActivity(), 11));
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_micro_course, linearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // There is only one sub-adapter, so position indexes mAllDatalist directly.
                CourseInfoBean bean = mAllDatalist.get(position);
                if (bean.cover != null) {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(bean.cover.coverUrl))
                            .placeholder(R.mipmap.public_rect_load_bg)
                            .imageView(holder.getView(R.id.iv_course_cover))
                            .build());
                } else {
                    // A missing cover still sends a load request with an empty URL, so a recycled
                    // row gets the placeholder instead of keeping the previous row's cover.
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url("")
                            .placeholder(R.mipmap.public_rect_load_bg)
                            .imageView(holder.getView(R.id.iv_course_cover))
                            .build());
                }
                holder.setText(R.id.tv_course_name, StringUtils.null2EmptyStr(bean.courseName));
                holder.setText(R.id.tv_user_name, "创作人: " + StringUtils.null2EmptyStr(bean.teacherName));
                holder.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(bean.createTime, "yyyy-MM-dd"));
                // A null count is shown as the study_zero string.
                holder.setText(R.id.tv_praise_count, bean.approveCount == null ? getString(R.string.study_zero) : String.valueOf(bean.approveCount));
                holder.setText(R.id.tv_comment_count, bean.commentCount == null ? getString(R.string.study_zero) : String.valueOf(bean.commentCount));
                if ("VIDEO".equals(bean.mediaType)) {
                    holder.setText(R.id.rb_course_type, getString(R.string.study_micro_video));
                } else {
                    holder.setText(R.id.rb_course_type, getString(R.string.study_micro_picture));
                }

                AvatarListLayout avatarListLayout = holder.getView(R.id.avatarListLayout);

                // A null member list and an empty one are shown the same way: avatars hidden and a
                // count of zero.
                if (bean.studyMemberList != null) {
                    if (bean.studyMemberList.size() == 0) {
                        avatarListLayout.setVisibility(View.GONE);
                        holder.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));
                    } else {
                        avatarListLayout.setVisibility(View.VISIBLE);
                        // Fill the avatar views from the last one backwards
                        avatarListLayout.setAvatarListListener(imageViewList -> {
                            int showSize = imageViewList.size();
                            int studyMemberSize = bean.studyMemberList.size();
                            // With 3 avatar views and 5 members, iconCount is 3, so member 0 goes
                            // to view 2, member 1 to view 1 and member 2 to view 0.
                            int iconCount = studyMemberSize > showSize ? showSize : studyMemberSize;
                            for (int i = 0; iconCount > 0; i++, showSize--, iconCount--) {
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.studyMemberList.get(i).avatar.url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(imageViewList.get(showSize - 1))
                                        .build());
                                //将显示在外面的立刻显示出来
                                imageViewList.get(showSize - 1).setVisibility(View.VISIBLE);
                            }
                        });
                        // The label uses the full member count, even when there are fewer avatar
                        // views than members.
                        holder.setText(R.id.tv_study_count, getString(R.string.study_study_count_more, String.valueOf(bean.studyMemberList.size())));
                    }
                } else {
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));
                    avatarListLayout.setVisibility(View.GONE);
                }

                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    // Only mediaType VIDEO opens the video player. Any other value, null included,
                    // opens the picture player.
                    if ("VIDEO".equals(bean.mediaType)) {
                        ActivityHelper.goMicroCoursePlayActivityVideo(getActivity(), bean.courseId, bean.courseName);
                    } else {
                        ActivityHelper.goMicroCoursePlayActivity(getActivity(), bean.courseId, bean.courseName);
                    }
                });

                // A null or zero score hides the score row.
                if (bean.avgScore == null || bean.avgScore == 0) {
                    holder.setGone(R.id.ll_score_layout, false);
                } else {
                    holder.setGone(R.id.ll_score_layout, true);
                    RatingBar ratingBar = holder.getView(R.id.rb_score);
                    // Star count, maximum and rating are all set to avgScore, so a score of 4
                    // shows exactly 4 full stars.
                    ratingBar.setNumStars(bean.avgScore);
                    ratingBar.setMax(bean.avgScore);
                    ratingBar.setRating(bean.avgScore);
                }
            }

            @Override
            public int getItemCount() {
                // The item count follows mAllDatalist, so finishLoadData must call
                // notifyDataSetChanged after each change to that list.
                return mAllDatalist.size();
            }
        };

        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Gesture loads leave the status view alone; only the refresh header or footer
                // reports the result.
                isFirstLoadData = false;
                // false asks for the next page, which finishLoadData appends.
                mPresenter.listMicroCourse(false, status, keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listMicroCourse(true, status, keyword);
            }
        });

        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            // A retry comes from the error page, so the result must switch the status view again.
            isFirstLoadData = true;
            mPresenter.listMicroCourse(true, status, keyword);
        });

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        status = "NEWEST";
                        break;
                    case 1:
                        status = "SEE_NUMBER";
                        break;
                    default:
                        break;
                }
                // Switching sort replaces the whole list, so the full-page loading view is shown
                // and the status view is updated when the result arrives.
                mStatusView.showLoading();
                isFirstLoadData = true;
                mPresenter.listMicroCourse(true, status, keyword);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {
        // data must be a String or null; any other type throws ClassCastException. A new keyword
        // resets to the first page, and the status view follows the result.
        keyword = (String) data;
        isFirstLoadData = true;
        mPresenter.listMicroCourse(true, status, keyword);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any message closes the loading dialog first, so a failure toast never stays behind a
        // spinner.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void onListMicroCourseSuccess(boolean isRefresh, List<CourseInfoBean> bean) {
        hideLoading();
        // Held for finishLoadData, which reads the page from this field rather than from a
        // parameter.
        mCourseInfoBeanList = bean;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListMicroCourseFail(boolean isRefresh, String message) {
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    @Override
    public void praiseSuccess(int position, Integer approveCount) {
        if (approveCount != null && approveCount != 0) {
            showMessage(getString(R.string.praise_score, "" + approveCount));
        }
    }

    private void finishLoadData(boolean isRefresh, boolean isFail) {
        // Only a first load picks between the error, empty and content pages. A null list counts
        // as content here; only an empty one shows the empty page.
        if (isFirstLoadData) {
            if (isFail) {
                mStatusView.showError();
            } else {
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty("暂无经验");
                } else {
                    mStatusView.showContent();
                }
            }
        }

        if (isRefresh) {
            if (!isFail) {
                // A successful refresh replaces all rows and re-enables load-more, which an
                // earlier short page may have turned off.
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isFail) {
                // A page shorter than 20 items is the last one
                if (mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Rows are appended whether or not this page ended paging.
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view starts without content, so its first response must again choose the
        // status page.
        isFirstLoadData = true;
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Refetches the first page with the current sort and keyword. The status view keeps whatever
     * page it is showing.
     */
    @Subscriber(tag = "REFRESH_MICRO_LIST")
    public void refreshData(Integer integer) {
        isFirstLoadData = false;
        mPresenter.listMicroCourse(true, status, keyword);
    }

}
