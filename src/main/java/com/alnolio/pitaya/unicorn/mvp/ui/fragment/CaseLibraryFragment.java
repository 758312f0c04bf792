/*
 * Shows a pageable list of case courses in a RecyclerView driven by a vlayout DelegateAdapter,
 * filtered by two drop-down menus and an optional search keyword. initData either hides the menus
 * when a keyword came in the arguments, or asks the presenter for both menu option lists and the
 * first page. initRecyclerView must run before initAdapter, because the adapter is added to the
 * DelegateAdapter that initRecyclerView creates. The presenter answers through the contract
 * callbacks, which store the latest batch and pass it to finishLoadData. That method replaces
 * mAllDatalist on refresh or extends it on load-more, and the isFirstLoadData flag decides whether
 * the status view also switches between content, empty and error.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.DropDownMenu;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.unicorn.di.component.DaggerCaseLibraryComponent;
import com.alnolio.pitaya.unicorn.di.module.CaseLibraryModule;
import com.alnolio.pitaya.unicorn.mvp.contract.CaseLibraryContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TypeResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.CaseLibraryPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.AvatarListLayout;

/**
 * @desc 案例库
 */
public class CaseLibraryFragment extends MySupportFragment<CaseLibraryPresenter> implements CaseLibraryContract.View {

    /**
     * Set by CaseLibraryFragment_MembersInjector when setupFragmentComponent injects, so it is
     * ready before any row is bound.
     */
    @Inject
    ImageLoader mImageLoader;//图片加载框架
    /**
     * These views are assigned by CaseLibraryFragment_ViewBinding from the inflated layout and set
     * back to null when that binding is unbound.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.menu_Course)
    DropDownMenu mCourseMenu;
    @BindView(R.id.menu_teacher)
    DropDownMenu mTeacherMenu;
    @BindView(R.id.ll_drop_down)
    LinearLayout mDropDownLayout;
    /**
     * Rows the adapter actually shows; getItemCount and onBindViewHolder read this list directly,
     * so every change to it is followed by notifyDataSetChanged.
     */
    ArrayList<CourseInfoBean> mAllDatalist = new ArrayList<>();

    private TypeResponse mCourseTypeResponse;
    private TypeResponse mTeacherTypeResponse;
    private HomeCourseBean mResponse;
    /**
     * Latest batch from onListMicroCourseSuccess; null until the first success and left unchanged
     * by a failure.
     */
    private List<CourseInfoBean> mCourseInfoBeanList;
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    /**
     * True when the next list result should also update the status view (first load, retry, menu
     * pick, new keyword); pull-to-refresh, load-more and the event-bus refresh set it false so the
     * current rows stay on screen. finishLoadData never resets it, so it keeps whatever the last
     * trigger set.
     */
    private boolean isFirstLoadData = true;
    /**
     *  搜索关键字
     */
    private String keyword;

    /**
     * 分类类型
     */
    private String categoryName = "";
    /**
     *  专家
     */
    private String areaName = "";

    /**
     * A null keyword gives browse mode with filter menus; any non-null keyword gives search mode
     * (see initData).
     */
    public static CaseLibraryFragment newInstance(String status,String keyword) {
        CaseLibraryFragment caseLibraryFragment = new CaseLibraryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("keyword", keyword);
        caseLibraryFragment.setArguments(bundle);
        return caseLibraryFragment;
    }


    /**
     * Builds the Dagger component with this fragment as the view for CaseLibraryModule, then
     * injects mPresenter and mImageLoader into it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCaseLibraryComponent
                .builder()
                .appComponent(appComponent)
                .caseLibraryModule(new CaseLibraryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_case_library, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments bundle that newInstance sets; without it getArguments() returns null
        // and this line throws.
        keyword = getArguments().getString("keyword");
        // In search mode no request is sent here: the menus are hidden and the empty state shown,
        // and results arrive only after setData passes a keyword.
        if (keyword != null) {
            mDropDownLayout.setVisibility(View.GONE);
            mStatusView.showEmpty("暂无案例");
        } else {
            // The two menu lists load independently; each success callback fills its own menu and
            // then calls changeDropView.
            mPresenter.queryKindType();
            mPresenter.queryAreaType();
            mPresenter.listCaseCourse(true, categoryName, areaName, keyword);
        }
        // Order matters: initAdapter adds its adapter to the DelegateAdapter that initRecyclerView
        // creates.
        initRecyclerView();
        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        // The helper's argument is the 10dp gap between rows; the margin adds 11dp above and below
        // the whole section.
        LinearLayoutHelper linearHelper = new LinearLayoutHelper(QMUIDisplayHelper.dpToPx(10));
        linearHelper.setMargin(0, QMUIDisplayHelper.dp2px(getActivity(), 11), 0, QMUIDisplayHelper.dp2px(getActivity(), 11));
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.item_log_library, linearHelper, 1) {
            // The section length always follows mAllDatalist, so appending or clearing that list
            // and notifying is enough to resize it.
            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                final CourseInfoBean bean = mAllDatalist.get(position);
                //课程封面
                if(bean.cover != null){
                    // With a cover, the placeholder shows until the URL loads; a null coverUrl is
                    // passed on as an empty string, not null.
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(com.alnolio.data.utils.StringUtils.null2EmptyStr(bean.cover.coverUrl))
                            .placeholder(R.mipmap.public_rect_load_bg)
                            .imageView((ImageView)holder.getView(R.id.iv_course_cover))
                            .build());
                }else{
                    // Without a cover, any pending Glide request left on a recycled row is cleared
                    // first, otherwise a late load could put another course's cover into this row.
                    GlideArms.with(mContext).clear(holder.getView(R.id.iv_course_cover));
                    holder.setImageResource(R.id.iv_course_cover, R.mipmap.public_rect_load_bg);
                }

                //课程名称
                holder.setText(R.id.tv_course_name, com.alnolio.data.utils.StringUtils.null2EmptyStr(bean.courseName));

                //讲师姓名
                holder.setText(R.id.tv_user_name,"创作人: " + com.alnolio.data.utils.StringUtils.null2EmptyStr(bean.teacherName));

                //课程创建时间
                holder.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(bean.createTime, "yyyy-MM-dd"));

                //课程点赞
                holder.setText(R.id.tv_praise_count, bean.approveCount == null ? getString(R.string.study_zero) : String.valueOf(bean.approveCount));

                //课程评论
                holder.setText(R.id.tv_comment_count, bean.commentCount == null ? getString(R.string.study_zero) : String.valueOf(bean.commentCount));
                //课程类型
                if (bean.categorys != null && bean.categorys.size() > 0) {
                    // In this holder, setGone(id, true) makes the view visible and false makes it
                    // gone; only the first category is shown.
                    holder.setGone(R.id.rb_course_type, true);
                    holder.setText(R.id.rb_course_type, bean.categorys.get(0));
                }else{
                    holder.setGone(R.id.rb_course_type, false);
                }
                //课程标签
                if(bean.tags != null && bean.tags.size() > 0){
                    holder.setGone(R.id.ll_tag_layout, true);
                    // There are only three tag views; for example, five tags give min(5, 3) = 3
                    // and only the first three are shown. Each case also hides the unused slots,
                    // because a recycled holder may still show tags from an earlier row.
                    switch (Math.min(bean.tags.size(), 3)) {
                        case 1:
                            holder.setGone(R.id.rb_course_type1, true);
                            holder.setGone(R.id.rb_course_type2, false);
                            holder.setGone(R.id.rb_course_type3, false);
                            holder.setText(R.id.rb_course_type1, bean.tags.get(0));
                            break;
                        case 2:
                            holder.setGone(R.id.rb_course_type1, true);
                            holder.setGone(R.id.rb_course_type2, true);
                            holder.setGone(R.id.rb_course_type3, false);
                            holder.setText(R.id.rb_course_type1, bean.tags.get(0));
                            holder.setText(R.id.rb_course_type2, bean.tags.get(1));
                            break;
                        case 3:
                            holder.setGone(R.id.rb_course_type1, true);
                            holder.setGone(R.id.rb_course_type2, true);
                            holder.setGone(R.id.rb_course_type3, true);
                            holder.setText(R.id.rb_course_type1, bean.tags.get(0));
                            holder.setText(R.id.rb_course_type2, bean.tags.get(1));
                            holder.setText(R.id.rb_course_type3, bean.tags.get(2));
                            break;
                        default:
                            break;
                    }
                }else{
                    holder.setGone(R.id.ll_tag_layout, false);
                }
                final AvatarListLayout avatarListLayout = holder.getView(R.id.avatarListLayout);//最新学员
                //头像
                if(bean.studyMemberList != null){
                    // An empty list shows the zero text through the singular format string and
                    // hides the avatar strip.
                    if (bean.studyMemberList.size() == 0) {
                        //没有人在学
                        avatarListLayout.setVisibility(View.GONE);
                        holder.setText(R.id.tv_study_count, getString(R.string.study_study_count,getString(R.string.study_zero)));
                    } else {
                        avatarListLayout.setVisibility(View.VISIBLE);
                        // The layout calls back with its image views; a new listener on each bind
                        // captures this row's bean.
                        avatarListLayout.setAvatarListListener(new AvatarListLayout.AvatarListener() {
                            @Override
                            public void showImageView(List<QMUIRadiusImageView> imageViewList) {

                                // The count is capped at the number of views: with 4 views and 6
                                // members, size becomes 4 and member i goes to view 3 - i, so
                                // member 0 lands in the last view.
                                int imageSize = imageViewList.size();
                                int size = bean.studyMemberList.size();
                                if(size > imageSize){
                                    size = imageSize;
                                }
                                for(int i = 0;i<size;i++) {//从最后一个imageview开始往前填充
                                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                            .builder()
                                            .url(com.alnolio.data.utils.StringUtils.null2EmptyStr(bean.studyMemberList.get(i).avatar.url))
                                            .placeholder(R.mipmap.w_default_yellow)
                                            .imageView(imageViewList.get(imageSize - 1 - i))
                                            .build());
                                    imageViewList.get(imageSize - 1 - i).setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    // This runs for every non-empty list and shows the member count.
                    if (bean.studyMemberList.size() > 0) {
                        holder.setText(R.id.tv_study_count, getString(R.string.study_study_count_more, String.valueOf(bean.studyMemberList.size())));
                    }
                }else{
                    // A null member list is handled like an empty one: zero count and no avatars.
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));
                    avatarListLayout.setVisibility(View.GONE);
                }

                // The listener is reset on each bind so it uses this row's bean. A mediaType of
                // exactly "VIDEO" opens the video player; any other value, null included, opens
                // the other player.
                holder.getView(R.id.ll_root_view).setOnClickListener(view -> {
                    //点击跳转
                    if("VIDEO".equals(bean.mediaType)){
                        ActivityHelper.goMicroCoursePlayActivityVideo(getActivity(),bean.courseId,bean.courseName);
                    }else{
                        ActivityHelper.goMicroCoursePlayActivity(getActivity(),bean.courseId,bean.courseName);
                    }
                });
                // The score row appears only for a non-null, non-zero average; the null check
                // comes first so the zero comparison never unboxes null.
                if (bean.avgScore != null&&bean.avgScore != 0) {
                    holder.setGone(R.id.ll_score_layout, true);
                    holder.setText(R.id.tv_score, ""+bean.avgScore);
                }else {
                    holder.setGone(R.id.ll_score_layout, false);
                }
            }
        };
        //设置最新课程的adapter
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    /**
     * The false flag passed to DelegateAdapter keeps the sub-adapters from sharing one item type.
     */
    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // 设置是否开启单类型Item支持
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }
    /**
     * Every trigger sends the current categoryName, areaName and keyword, so a filter picked in
     * one menu stays in effect when the other menu changes or the list is refreshed.
     */
    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                // The false flag asks for the next page, and finishLoadData appends that batch
                // instead of replacing the list.
                mPresenter.listCaseCourse(false, categoryName, areaName, keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listCaseCourse(true, categoryName, areaName, keyword);
            }
        });
        // Retry shows the loading state and marks the next result as a first load, so the result
        // moves the status view out of loading or error.
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listCaseCourse(true, categoryName, areaName, keyword);
        });

        mCourseMenu.setEnableShowNum(false);
        // A pick replaces the category filter with the entry's name and reloads from the first
        // page; level and id are not read.
        mCourseMenu.setTagListener((level, id, name) -> {
            categoryName = name;
            isFirstLoadData = true;
            mPresenter.listCaseCourse(true, categoryName, areaName, keyword);
        });

        mTeacherMenu.setEnableShowNum(false);
        // Same as the course menu, but replaces areaName.
        mTeacherMenu.setTagListener((level, id, name) -> {
            areaName = name;
            isFirstLoadData = true;
            mPresenter.listCaseCourse(true, categoryName, areaName, keyword);
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // data must be a String or null, or the cast throws. Menu visibility is not changed here;
        // changeDropView applies it again only when a menu list arrives.
        keyword = (String) data;
        isFirstLoadData = true;
        mPresenter.listCaseCourse(true, categoryName, areaName, keyword);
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
        // Dismisses the loading dialog first, so every path that reports a message also ends the
        // dialog.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void onListMicroCourseSuccess(boolean pullToRefresh, List<CourseInfoBean> courseInfoBeanList) {
        hideLoading();
        // Kept for finishLoadData; the adapter reads mAllDatalist, not this list.
        mCourseInfoBeanList = courseInfoBeanList;
        finishLoadData(pullToRefresh, false);
    }

    @Override
    public void onListMicroCourseFail(boolean pullToRefresh, String message) {
        // The refresh or load-more animation ends before the toast; mCourseInfoBeanList still
        // holds the previous batch.
        finishLoadData(pullToRefresh, true);
        showMessage(message);
    }

    @Override
    public void praiseSuccess(int courseId, Integer approveCount) {
        String praiseMessage;
        // Only a non-null, non-zero count produces a toast.
        if (approveCount != null&&approveCount != 0) {
            praiseMessage = getString(R.string.praise_score, ""+approveCount);
            showMessage(praiseMessage);
        }
    }

    /**
     * Applies one list result in two steps: first the status view (only for first-load triggers),
     * then the refresh or load-more state and the row list.
     */
    private void finishLoadData(boolean pullToRefresh, boolean requestFail) {
        if (isFirstLoadData) {
            // A failure shows the error state first. An empty, non-null batch shows the empty
            // state, and a null batch falls through to showContent.
            if (requestFail) {
                mStatusView.showError();
            }else if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                //无数据
                mStatusView.showEmpty("暂无案例");
            } else {
                mStatusView.showContent();
            }
        }

        if (pullToRefresh) {
            //下拉刷新
            if(!requestFail){
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            }else{
                mSmartRefreshLayout.finishRefresh(false);
            }
        }else{
            //上拉加载
            if (!requestFail) {
                // A batch shorter than 20 ends paging: for example, 13 items call
                // finishLoadMoreWithNoMoreData, while exactly 20 keep load-more enabled. The batch
                // is appended either way.
                if(mCourseInfoBeanList.isEmpty()||mCourseInfoBeanList.size() < 20){
                    //没有更多数据了
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
            }else{
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onQueryKindTypeSuccess(TypeResponse typeResponse) {
        mCourseTypeResponse = typeResponse;
        List<DownSelectBean> menuDatas = mPresenter.getMenuDatas(mCourseTypeResponse.list);
        mCourseMenu.setData(menuDatas);
        changeDropView();
    }

    @Override
    public void onQueryKindTypeFail(String message) {
        if (!TextUtils.isEmpty("")) {
            List<TypeResponse.InnerClass> list = JSONHelper.parseArray("", TypeResponse.InnerClass.class);
            List<DownSelectBean> menuDatas = mPresenter.getMenuDatas(list);
            mCourseMenu.setData(menuDatas);
            changeDropView();
        }
        // The error goes through showMessage, which also closes the loading dialog.
        showMessage(message);
    }

    @Override
    public void onQueryAreaTypeSuccess(TypeResponse typeResponse) {
        mTeacherTypeResponse = typeResponse;
        List<DownSelectBean> menuDatas = mPresenter.getMenuDatas(mTeacherTypeResponse.list);
        mTeacherMenu.setData(menuDatas);
        changeDropView();
    }

    @Override
    public void onQueryAreaTypeFail(String message) {
        if (!TextUtils.isEmpty("")) {
            List<TypeResponse.InnerClass> list = JSONHelper.parseArray("", TypeResponse.InnerClass.class);
            List<DownSelectBean> menuDatas = mPresenter.getMenuDatas(list);
            mTeacherMenu.setData(menuDatas);
            changeDropView();
        }
        showMessage(message);
    }

    /**
     * The menu bar shows only in browse mode (null keyword). Because each menu response calls
     * this, a response that arrives late in search mode cannot reveal the bar.
     */
    private void changeDropView() {

        if (keyword != null) {
            mDropDownLayout.setVisibility(View.GONE);
        } else {
            mDropDownLayout.setVisibility(View.VISIBLE);
        }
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the flag so that, when the view is created again, the first result once more
        // drives the status view.
        isFirstLoadData = true;
    }

    /**
     * Event-bus handler for the REFRESH_MICRO_LIST tag: reloads the first page with the current
     * filters and leaves the status view alone.
     */
    @Subscriber(tag = "REFRESH_MICRO_LIST")
    public void refreshData(Integer courseId) {
        isFirstLoadData = false;
        mPresenter.listCaseCourse(true, categoryName, areaName, keyword);
    }
}
