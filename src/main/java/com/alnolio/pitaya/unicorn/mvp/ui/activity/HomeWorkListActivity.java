/*
 * Shows the homework submissions for one course and pass as a paged list with pull-to-refresh and
 * image preview. ARouter fills courseId and passId, and initData builds the top bar, recycler view
 * and adapter in that order before asking the presenter for the first page. The presenter answers
 * through onQueryCourseWorkSuccess or onQueryError, and both end in finishLoadData. finishLoadData
 * uses the shared isFirstLoadData flag and the last page held in workList to update the status
 * view, the refresh footer and mAllDatalist, which is the list the adapter reads. An
 * "ADD_HOME_WORK" event reloads the list.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.app.hubert.guide.util.ScreenUtils;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.ExpandTextView;
import com.alnolio.pitaya.unicorn.di.component.DaggerHomeWorkListComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.HomeWorkListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse.CourseWorkListBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.HomeWorkListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import indi.liyi.viewer.ImageLoader;
import indi.liyi.viewer.ImageViewer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/course/HomeWorkListActivity")
public class HomeWorkListActivity extends MySupportActivity<HomeWorkListPresenter> implements HomeWorkListContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    @BindView(R.id.recyclerview_week)
    RecyclerView mRecyclerView;

    @BindView(R.id.image_viewer)
    ImageViewer imageViewer;

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.tv_submit_count)
    TextView mTvSubmitCount;

    @BindView(R.id.homework_title)
    TextView mTvHomeWorkTitle;


    /**
     * Filled from the "courseId" intent extra by the ARouter injector, and passed unchanged to
     * every query and to the add-homework screen.
     */
    @Autowired
    String courseId;

    @Autowired
    String passId;

    /**
     * True for the first load, a pull refresh or a retry, and false after a load-more;
     * finishLoadData switches the status view between content and error only while it is true.
     */
    private boolean isFirstLoadData = true;
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    /**
     * Holds the page from the latest successful response, which finishLoadData then merges into
     * mAllDatalist.
     */
    private List<CourseWorkListBean> workList;
    /**
     * The adapter's only data source; a refresh replaces its contents and a load-more appends to
     * them.
     */
    private ArrayList<CourseWorkListBean> mAllDatalist = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter used as mPresenter.
        DaggerHomeWorkListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_work_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecyclerView must run before initAdapter, because it creates the mDelegateAdapter
        // that initAdapter adds to.
        initTopbar();
        initRecyclerView();
        initAdapter();
        initListeners();
        // Passing true marks the first request as a refresh, so a successful result replaces
        // mAllDatalist instead of appending to it.
        mPresenter.queryCourseWork(true, courseId, passId);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                // Passing false asks for the next page, which finishLoadData then appends.
                mPresenter.queryCourseWork(false, courseId, passId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isFirstLoadData = true;
                mPresenter.queryCourseWork(true, courseId, passId);
            }
        });
        mStatusView.setOnRetryClickListener((v) -> {
            // Shows the loading state and sets isFirstLoadData again, so the result once more
            // decides between the content and error views.
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.queryCourseWork(true, courseId, passId);
        });
    }

    private void initAdapter() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // A single-type adapter backed by mAllDatalist; each row shows the submitter, the time, an
        // optional picture and optional text.
        mMicroCourseAdapter = new BaseDelegateAdapter(this, R.layout.item_home_work_pic, layoutHelper, 1) {

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                CourseWorkListBean item = mAllDatalist.get(position);
                // setGone with false hides the picture when there is no sample URL; otherwise the
                // picture is loaded at original size with a loading placeholder.
                if (TextUtils.isEmpty(item.getSimpleUrl())) {
                    holder.setGone(R.id.home_pic, false);
                } else {
                    holder.setGone(R.id.home_pic, true);
                    GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.getSimpleUrl())).override(Target.SIZE_ORIGINAL).placeholder(R.mipmap.place_holder_loading)
                            .into((ImageView) holder.getView(R.id.home_pic));
                }
                holder.setText(R.id.tv_name, item.getMemberName())
                        .setText(R.id.tv_time, DateUtils.getAutoFormatDateString(item.getCreateTime(), "MM-dd HH:mm"));

                if (TextUtils.isEmpty(item.getContent())) {
                    holder.setGone(R.id.home_desc, false);
                } else {
                    holder.setGone(R.id.home_desc, true);
                    ExpandTextView homeDes = holder.getView(R.id.home_desc);
                    // The text width is the screen width less 30dp; for example, a 1080 px screen
                    // at density 3 loses 90 px and gives 990 px. The text is limited to three
                    // lines.
                    homeDes.initWidth(ScreenUtils.getScreenWidth(HomeWorkListActivity.this) - UIUtil.dip2px(HomeWorkListActivity.this, 30));
                    homeDes.setMaxLines(3);
                    homeDes.setCloseText(item.getContent());
                    homeDes.setFocusable(false);
                }
                GlideArms.with(HomeWorkListActivity.this).load(item.getAvatar()).placeholder(R.mipmap.place_holder_loading).override(Target.SIZE_ORIGINAL).into((ImageView) holder.getView(R.id.iv_avatar));
                // The listener is set again on every bind, so a recycled row previews its current
                // item's picture. The viewer gets a one-image list and opens at index 0 with an
                // enter animation, no exit animation and no index shown.
                holder.getView(R.id.home_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> imgUrls = new ArrayList<>();
                        imgUrls.add(StringUtils.null2EmptyStr(item.getSimpleUrl()));
                        imageViewer
                                .overlayStatusBar(false)
                                .imageData(imgUrls)
                                .imageLoader(new ImageLoader() {
                                    @Override
                                    public void displayImage(Object o, ImageView imageView, LoadCallback callback) {
                                        // The viewer loads each image through Glide with the same
                                        // placeholder and original size that the list uses.
                                        GlideArms.with(HomeWorkListActivity.this).load(o)
                                                .placeholder(R.mipmap.place_holder_loading)
                                                .override(Target.SIZE_ORIGINAL)
                                                .into(imageView);
                                    }
                                })
                                .loadProgressUI(null).playEnterAnim(true).playExitAnim(false).showIndex(false).watch(0);
                    }
                });
            }


        };
        // Registers the adapter with the delegate adapter created in initRecyclerView.
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Sub-adapters added to this delegate adapter are laid out by the virtual layout manager
        // through their own layout helpers.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener((v) -> {
            onBackPressedSupport();
        });
        mTopBar.setTitle(getString(R.string.home_work_course));
    }

    @OnClick({R.id.iv_send_work})
    public void OnViewClck(View view) {

        switch (view.getId()) {
            case R.id.iv_send_work:
                // Opens the add-homework screen and passes it the same course and pass ids as
                // serializable extras.
                RouterHelper.getPostcardWithAnim("/study/AddHomeWorkActivity")
                        .withSerializable("courseId", courseId)
                        .withSerializable("passId", passId)
                        .navigation(this);
                break;
            default:
                break;
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * 显示信息
     *
     * @param message 消息内容，不能为空
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    /**
     * 跳转页面
     *
     * @param intent 携带的信息
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        // The image viewer gets the back key first, as a synthetic ACTION_UP event; if it reports
        // the key as consumed, the activity stays open.
        if (imageViewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) {
            return;
        }
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onQueryCourseWorkSuccess(CourseWorkResponse response, boolean isPullRefresh) {
        // Keeps this page for finishLoadData. The submitted count shows only the size of this
        // response's list, so a second page of 4 items shows 4.
        workList = response.getList();
        mTvSubmitCount.setText(String.format("已提交%d份作业", workList.size()));
        // The homework title is shown only when the course file's content is non-null, and is
        // hidden otherwise.
        if (response.getCourseFile().getContent() != null) {
            mTvHomeWorkTitle.setVisibility(View.VISIBLE);
            mTvHomeWorkTitle.setText(response.getCourseFile().getContent());
        } else {
            mTvHomeWorkTitle.setVisibility(View.GONE);
        }
        finishLoadData(isPullRefresh, false);
    }

    @Override
    public void onQueryError(boolean isPullRefresh, String message) {
        // Settles the refresh or load-more state before showing the toast; the list keeps its
        // current rows.
        finishLoadData(isPullRefresh, true);
        showMessage(message);
    }

    private void finishLoadData(boolean isPullRefresh, boolean isError) {
        // The status view changes only on a first, refresh or retry load, so a failed load-more
        // leaves the shown content in place.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                mStatusView.showContent();
            }
        }
        // A successful refresh replaces the whole list and then marks the footer as having no more
        // data; a failed refresh only ends the refresh as failed.
        if (isPullRefresh) {
            if (!isError) {
                mAllDatalist.clear();
                if (workList != null) {
                    mAllDatalist.addAll(workList);
                    mMicroCourseAdapter.notifyDataSetChanged();
                }
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page of fewer than 10 items ends paging. For example, 7 items lead to
                // finishLoadMoreWithNoMoreData, while 10 items lead to finishLoadMore(true); in
                // both cases the page is then appended.
                if (workList.isEmpty() || workList.size() < 10) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                if (workList != null) {
                    mAllDatalist.addAll(workList);
                    mMicroCourseAdapter.notifyDataSetChanged();
                }
            } else {
                // A failed load-more adds nothing and ends the load-more as failed.
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    /**
     * Reloads the list as a refresh when an "ADD_HOME_WORK" event is posted. The posted bean is
     * not used, and isFirstLoadData keeps its current value.
     */
    @Subscriber(tag = "ADD_HOME_WORK")
    public void getWork(CourseWorkListBean bean) {
        mPresenter.queryCourseWork(true, this.courseId, this.passId);
    }
}
