/*
 * Shows one list of courses as a two-column grid and keeps it filled through the presenter's
 * listPublicCourse calls, always passing along the status string read from the fragment arguments.
 * initData hooks the RecyclerView to a DelegateAdapter, adds a grid sub-adapter that binds from
 * mAllDatalist, registers the refresh, load-more and retry listeners, then asks for the first
 * page. The presenter answers through onListPublicCourseSuccess or onListPublicCourseFail. Both
 * funnel into finishLoadData, which replaces or extends mAllDatalist and closes the pull gesture.
 * isFirstLoadData decides whether the full-page status view is updated as well.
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

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.unicorn.di.component.DaggerPublicCourseComponent;
import com.alnolio.pitaya.unicorn.di.module.PublicCourseModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.PublicCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class PublicCourseFragment extends MySupportFragment<PublicCoursePresenter> implements PublicCourseContract.View {
    /**
     * Backing list for the grid adapter. finishLoadData is where it is replaced or extended, and
     * item clicks change entries in place.
     */
    ArrayList<CourseInfoBean> mAllDatalist = new ArrayList<>();
    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.refresh_public_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_public_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mPublicCourseAdapter;
    /**
     * True until a pull gesture runs. While it is set, finishLoadData also switches the status
     * view between error, empty and content. Retry and onDestroyView set it back to true.
     */
    private boolean isFirstLoadData = true;
    /**
     * Latest page handed over by the presenter. finishLoadData reads it from here right after it
     * is stored.
     */
    private List<CourseInfoBean> mCourseInfoBeanList;
    /**
     * Passed unchanged to every listPublicCourse call. PublicTabFragment gives an empty string for
     * one tab and "DESC" for the other.
     */
    private String status = "";
    /**
     * Stores status in the arguments bundle under the key "status", which initData reads back, so
     * the value survives the fragment being recreated.
     */
    public static PublicCourseFragment newInstance(String status) {
        PublicCourseFragment fragment = new PublicCourseFragment();
        Bundle args = new Bundle();
        args.putString("status",status);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this view, then fills the @Inject
        // fields such as mImageLoader.
        DaggerPublicCourseComponent
                .builder()
                .appComponent(appComponent)
                .publicCourseModule(new PublicCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_public_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments must come from newInstance. Otherwise getArguments() has nothing to read here.
        status = getArguments().getString("status");
        // Order matters: initRecyclerView creates mDelegateAdapter, and initAdapter then adds the
        // grid adapter to it. The first request passes true, so its result replaces the list.
        initRecyclerView();
        initAdapter();
        initListeners();
        mPresenter.listPublicCourse(true,status);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initAdapter() {
        // Two columns with 16dp left/right and 11dp top/bottom margins and an 11dp gap between
        // cells. Auto-expand off keeps a lone last item at column width instead of stretching it.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setMargin(QMUIDisplayHelper.dp2px(getActivity(), 16),
                QMUIDisplayHelper.dp2px(getActivity(), 11),
                QMUIDisplayHelper.dp2px(getActivity(), 16),
                QMUIDisplayHelper.dp2px(getActivity(), 11));
        helper.setGap(QMUIDisplayHelper.dp2px(getActivity(), 11));
        helper.setAutoExpand(false);
        // getItemCount below returns the current size of mAllDatalist, so the grid follows that
        // list after each notifyDataSetChanged.
        mPublicCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_public_course, helper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                CourseInfoBean courseInfoBean = mAllDatalist.get(position);

                // With a null cover, the image falls back to the placeholder and the cover title is cleared.
                if (courseInfoBean.cover != null) {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(courseInfoBean.cover.coverUrl))
                            .placeholder(R.mipmap.public_square_load_bg)
                            .imageView(holder.getView(R.id.iv_course_cover))
                            .build());
                    // The course name is overlaid on the cover only when isDefault is exactly 1. A
                    // null or any other value clears the caption, so a recycled holder never keeps
                    // an old one.
                    if (courseInfoBean.cover.isDefault!=null&&courseInfoBean.cover.isDefault == 1) {
                        holder.setText(R.id.tv_course_cover_title, StringUtils.null2EmptyStr(courseInfoBean.courseName));
                    } else {
                        holder.setText(R.id.tv_course_cover_title, "");
                    }



                } else {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url("")
                            .placeholder(R.mipmap.public_square_load_bg)
                            .imageView(holder.getView(R.id.iv_course_cover))
                            .build());
                    holder.setText(R.id.tv_course_cover_title, "");
                }
                // 课程类型标签
                if("COURSE_ITEM".equals(mAllDatalist.get(position).courseType)){
                    // equals is called on the constants, so a null or unknown courseType falls
                    // through to the last label without throwing.
                    holder.setText(R.id.rb_course_type,"企业创建");
                }else if ("SRYJ_ITEM".equals(mAllDatalist.get(position).courseType)){
                    holder.setText(R.id.rb_course_type,"平台购买");
                }else if ("MICROLECTURE".equals(mAllDatalist.get(position).courseType)){
                    holder.setText(R.id.rb_course_type,"微课");
                }else {
                    holder.setText(R.id.rb_course_type,"其他");
                }
                
                // With BaseViewHolder.setGone the boolean means "visible": an isLive of 1 hides
                // the study count, and any other value shows it.
                if (courseInfoBean.isLive == 1) {
                    holder.setGone(R.id.tv_study_count, false);
                } else {
                    holder.setGone(R.id.tv_study_count, true);
                }
                // A null learningNumber still fills the same format string, using the study_zero
                // string in place of the number.
                if (courseInfoBean.learningNumber != null) {
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count
                            , String.valueOf(courseInfoBean.learningNumber)));
                } else {
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count
                            , getString(R.string.study_zero)));
                }

                holder.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(courseInfoBean.courseName));

                // Marks the clicked course with isUnicorn before ActivityHelper.goDifferentCourse
                // opens it, passing 1 and that course's isHaveIt value.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    mAllDatalist.get(position).isUnicorn = true;
                    ActivityHelper.goDifferentCourse(getActivity(), mAllDatalist.get(position),
                            1, mAllDatalist.get(position).isHaveIt);

                });
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        // Registering with mDelegateAdapter is what puts the grid on screen, so initRecyclerView
        // must have run first.
        mDelegateAdapter.addAdapter(mPublicCourseAdapter);
    }

    private void initListeners() {
        // Pull-down reloads from the first page (true), and pull-up asks for the next one (false).
        // Both clear isFirstLoadData so their results leave the status view alone.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listPublicCourse(true,status);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listPublicCourse(false,status);
            }
        });


        // Retry shows the loading state and restores isFirstLoadData, so the result of this
        // first-page request again drives the status view.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listPublicCourse(true,status);
        });
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(layoutManager);

        // false gives each sub-adapter its own view types rather than shared ones.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);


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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onListPublicCourseSuccess(boolean refresh, List<CourseInfoBean> mCourseInfoBeanList) {
        // The page is stored first because finishLoadData reads it from the field, not from a
        // parameter.
        this.mCourseInfoBeanList = mCourseInfoBeanList;
        finishLoadData(refresh,false);
    }

    /**
     * Runs two separate steps. On a first load the status view shows error, empty or content. Then
     * the refresh flag picks how the list and the gesture are closed. A successful refresh
     * replaces mAllDatalist and re-enables load-more, while a successful load-more appends. A
     * failure only closes the gesture as failed and leaves the list as it was.
     */
    private void finishLoadData(boolean refresh,boolean failed) {
        if(isFirstLoadData){
            if(failed){
                mStatusView.showError();
            }else{
                // A null page falls to showContent, since only a non-null empty list counts as
                // empty.
                if(mCourseInfoBeanList!=null&&mCourseInfoBeanList.isEmpty()){
                    mStatusView.showEmpty();
                }else{
                    mStatusView.showContent();
                }
            }
        }
        if(refresh){
            if(failed){
                mSmartRefreshLayout.finishRefresh(false);
            }else{
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mPublicCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            }
        }else{
            if(failed){
                mSmartRefreshLayout.finishLoadMore(false);
            }else{
                // A page of 20 counts as full. For example, a page of 12 calls
                // finishLoadMoreWithNoMoreData and stops further pulls, while exactly 20 leaves
                // load-more open until the next pull-down resets it.
                if(mCourseInfoBeanList.isEmpty()||mCourseInfoBeanList.size()<20){
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mAllDatalist.addAll(mCourseInfoBeanList);
                mPublicCourseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onListPublicCourseFail(boolean refresh, String msg) {
        // The status view is updated before the toast, so a first-load failure shows the error
        // layout along with the message.
        finishLoadData(refresh,true);
        showMessage(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag lets the next response after the view is rebuilt drive the status
        // view again.
        isFirstLoadData = true;
    }
}
