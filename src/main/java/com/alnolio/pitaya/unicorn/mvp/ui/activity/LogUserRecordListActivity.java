/*
 * Shows one member's log history as a paged list with pull-to-refresh and load-more. initData
 * builds the top bar, a vlayout RecyclerView holding a single BaseDelegateAdapter, and the refresh
 * and retry listeners, then asks the presenter for the first page. The presenter answers through
 * onQueryStaticsDetailSuccess or onQueryStaticsDetailFail, and both go through finishLoadData.
 * That method replaces mDataList on refresh or appends to it on load-more, and ends the refresh
 * layout's animation. It then lets showLoadingStatusLayout switch the status view, which happens
 * only while isFirstLoadData is set; the adapter reads mDataList directly, so each change to it is
 * followed by notifyDataSetChanged.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.di.component.DaggerStaticsDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.StaticsDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.StaticsDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult.LogListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.StaticsDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * The avatar click in the adapter navigates to this same path, so a further instance of this
 * screen opens for the tapped colleague.
 */
@Route(path = "/log/LogUserRecordListActivity")
public class LogUserRecordListActivity extends MySupportActivity<StaticsDetailPresenter> implements StaticsDetailContract.View {
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.recyclerview)
    RecyclerView    mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Hidden in initData and not made visible again anywhere in this class.
     */
    @BindView(R.id.tv_total_count)
    TextView mTotalCount;

    /**
     * Injected in setupActivityComponent and used for every image the adapter loads, so injection
     * has to happen before any row is bound.
     */
    @Inject
    ImageLoader mImageLoader;

    /**
     * Filled from the Intent extra of the same name by the ARouter injector; passed unchanged to
     * every presenter query, and null if the extra was absent.
     */
    @Autowired
    String queryMemberId;
    /**
     * Used only to build the top bar title.
     */
    @Autowired
    String nickName;


    /**
     * The only sub-adapter registered with mDelegateAdapter; finishLoadData notifies it after each
     * change to mDataList.
     */
    private BaseDelegateAdapter        mAdapter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * True until the user pulls to refresh or load more; the retry button sets it back. While it
     * is true, showLoadingStatusLayout switches the status view; after a pull, a result only ends
     * the refresh animation, and a failure also shows a toast.
     */
    private boolean                    isFirstLoadData = true;
    /**
     * Backing list for getItemCount and onBindViewHolder. A successful refresh replaces it by
     * reference, so later load-more pages are appended into the list object the presenter
     * delivered.
     */
    List<LogListBean> mDataList       = new ArrayList<>();


    /**
     * Builds the Dagger component with a module that holds this view, which injects mPresenter and
     * mImageLoader.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStaticsDetailComponent
                .builder()
                .appComponent(appComponent)
                .staticsDetailModule(new StaticsDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * initRecyclerView must run before initAdapter, because initAdapter adds to mDelegateAdapter.
     * The query comes last so that the adapter and listeners are in place to show its result.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTotalCount.setVisibility(View.GONE);
        initTopbar();
        initRecyclerView();
        initAdapter();
        initClicks();
        // true requests a refresh, so the first page goes through finishLoadData's replace branch.
        mPresenter.queryStaticsDetail(queryMemberId, true);
    }

    /**
     * The same VirtualLayoutManager instance is given to both the RecyclerView and the
     * DelegateAdapter.
     */
    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }


    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // Title is nickName followed by a fixed suffix meaning "'s log history"; Java string
        // concatenation turns a null nickName into the text "null".
        mTopBar.setTitle( nickName+ "的日志历史");
    }

    /**
     * Both pull gestures clear isFirstLoadData so their outcome leaves the status view alone.
     * Load-more passes false so the presenter fetches the next page, which is appended. Refresh
     * passes true, so it reloads from the first page.
     */
    private void initClicks() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryStaticsDetail(queryMemberId,false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryStaticsDetail(queryMemberId, true);
            }
        });
        // Retry re-arms isFirstLoadData and shows the loading state, so the refresh result
        // switches the status view to content, empty or error.
        mStatusView.setOnRetryClickListener(v -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.queryStaticsDetail(queryMemberId,true);
        });
    }

    private void initAdapter() {
        // Rows are stacked linearly with a 10dp gap between them.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(QMUIDisplayHelper.dpToPx(10));
        // 11dp margin above the first row and below the last.
        linearLayoutHelper.setMargin(0, QMUIDisplayHelper.dp2px(this, 11), 0, QMUIDisplayHelper.dp2px(this, 11));
        // getItemCount is overridden below so the row count always follows mDataList's size.
        mAdapter = new BaseDelegateAdapter(this, R.layout.study_item_log, linearLayoutHelper, 1) {
            @Override
            public int getItemCount() {
                return mDataList.size();
            }
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
                LogListBean bean = mDataList.get(position);
                // In BaseViewHolder.setGone the boolean means visible: true shows the view, false
                // sets it GONE. The url field can hold several comma-separated addresses; only the
                // first is shown, so "a.jpg,b.jpg" loads just "a.jpg".
                if (!TextUtils.isEmpty(bean.url)) {
                    holder.setGone(R.id.iv_url,true);
                    String[] url_arr;
                    url_arr = bean.url.split(",");
                    mImageLoader.loadImage(mContext,
                            CommonImageConfigImpl
                                    .builder()
                                    .url(StringUtils.null2EmptyStr(url_arr[0]))
                                    .placeholder(R.mipmap.public_rect_load_bg)
                                    .imageView((ImageView) holder.getView(R.id.iv_url))
                                    .build());
                }else {
                    // Hidden when there is no url, so a recycled row does not keep a previous
                    // item's image slot.
                    holder.setGone(R.id.iv_url,false);

                }

                // The unread dot shows when read is false.
                holder.setVisible(R.id.unread_point,!bean.read);
                // The avatar, name line and date are set only when avatarPreview is present;
                // otherwise the name line and date are cleared.
                if (bean.avatarPreview!=null){
                    mImageLoader.loadImage(mContext,
                            CommonImageConfigImpl
                                    .builder()
                                    .url(StringUtils.null2EmptyStr(bean.avatarPreview.url))
                                    .placeholder(R.mipmap.w_default_yellow)
                                    .imageView((ImageView) holder.getView(R.id.iv_user_avator))
                                    .build());
                    // With a non-empty type name the line reads memberName + "的" + type name
                    // (member's log of that type); otherwise it is only memberName.
                    if (!TextUtils.isEmpty(LogResultBean.getTypeName(bean.logType))) {
                        holder.setText(R.id.tv_user_name, bean.avatarPreview.memberName + "的" +LogResultBean.getTypeName(bean.logType));
                    } else {
                        holder.setText(R.id.tv_user_name, bean.avatarPreview.memberName);
                    }
                    // createTime is formatted by DateUtils.getDateToString4.
                    holder.setText(R.id.tv_date, DateUtils.getDateToString4(bean.createTime));
                } else {
                    holder.setText(R.id.tv_user_name, "");
                    holder.setText(R.id.tv_date, "");
                }

                // 1-日志、2-周志、3-月志、4-拜访
                switch (bean.logType) {
                    // Each log type fills two title/content pairs. The second pair is hidden when
                    // its content is empty, and TextUtils.isEmpty treats null and "" alike.
                    case LogListResult.LOG_TYPE_DAY:
                        holder.setText(R.id.tv_first_title, "今日完成工作");
                        holder.setText(R.id.tv_second_title, "未完成工作");
                        holder.setText(R.id.tv_first_content, bean.finishWork);
                        holder.setText(R.id.tv_second_content, bean.unfinishWork);


                        if (TextUtils.isEmpty(bean.unfinishWork)) {
                            setTodayWorkVisible(holder,false);
                        } else {
                            setTodayWorkVisible(holder,true);
                        }

                        break;
                    case LogListResult.LOG_TYPE_WEEK:
                        holder.setText(R.id.tv_first_title, "本周完成工作");
                        holder.setText(R.id.tv_second_title, "未完成工作");
                        holder.setText(R.id.tv_first_content, bean.finishWork);
                        holder.setText(R.id.tv_second_content, bean.unfinishWork);

                        if (TextUtils.isEmpty(bean.unfinishWork)) {
                            setTodayWorkVisible(holder,false);
                        } else {
                            setTodayWorkVisible(holder,true);
                        }
                        break;
                    case LogListResult.LOG_TYPE_MONTH:
                        holder.setText(R.id.tv_first_title, "本月完成工作");
                        holder.setText(R.id.tv_second_title, "未完成工作");
                        holder.setText(R.id.tv_first_content, bean.finishWork);
                        holder.setText(R.id.tv_second_content, bean.unfinishWork);

                        if (TextUtils.isEmpty(bean.unfinishWork)) {
                            setTodayWorkVisible(holder,false);
                        } else {
                            setTodayWorkVisible(holder,true);

                        }
                        break;
                    // Visit logs show the visited party and the visit content in place of finished
                    // and unfinished work.
                    case LogListResult.LOG_TYPE_VISIT:
                        holder.setText(R.id.tv_first_title, "拜访对象");
                        holder.setText(R.id.tv_second_title, "拜访内容");
                        holder.setText(R.id.tv_first_content, bean.callName);
                        holder.setText(R.id.tv_second_content, bean.callContent);

                        if (TextUtils.isEmpty(bean.callContent)) {
                            setTodayWorkVisible(holder,false);
                        } else {
                            setTodayWorkVisible(holder,true);
                        }
                        break;
                    default:
                        break;
                }

                // readFinish overrides the count: readFinish false with readCount 3 shows "3人已读"
                // (3 people have read it).
                if(bean.readFinish){
                    holder.setText(R.id.tv_unread_num,"全部已读");
                }else {
                    holder.setText(R.id.tv_unread_num,bean.readCount + "人已读");
                }


                // Avatar strip of up to five reader previews. Holders are recycled, so each branch
                // sets every slot's visibility instead of relying on the previous row's state.
                if (bean.avatarPreviewList!=null){
                    // Under five entries, all five slots are hidden first and then the first n are
                    // shown and loaded; with zero entries the whole strip is hidden.
                    if (bean.avatarPreviewList.size()<5){

                        holder.setGone(R.id.iv_1,false);
                        holder.setGone(R.id.iv_2,false);
                        holder.setGone(R.id.iv_3,false);
                        holder.setGone(R.id.iv_4,false);
                        holder.setGone(R.id.iv_5,false);
                        holder.setGone(R.id.avatarListLayout,true);


                        switch (bean.avatarPreviewList.size()){
                            case 0:
                                holder.setGone(R.id.avatarListLayout,false);
                                break;
                            case 1:
                                holder.setGone(R.id.iv_1,true);
                                mImageLoader.loadImage(mContext,
                                        CommonImageConfigImpl
                                                .builder()
                                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                                .placeholder(R.mipmap.w_default_yellow)
                                                .imageView((ImageView) holder.getView(R.id.iv_1))
                                                .build());


                                break;
                            case 2:
                                holder.setGone(R.id.iv_1,true);
                                holder.setGone(R.id.iv_2,true);

                                mImageLoader.loadImage(mContext,
                                        CommonImageConfigImpl
                                                .builder()
                                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                                .placeholder(R.mipmap.w_default_yellow)
                                                .imageView((ImageView) holder.getView(R.id.iv_1))
                                                .build());

                                mImageLoader.loadImage(mContext,
                                        CommonImageConfigImpl
                                                .builder()
                                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                                .placeholder(R.mipmap.w_default_yellow)
                                                .imageView((ImageView) holder.getView(R.id.iv_2))
                                                .build());
                                break;
                            case 3:
                                holder.setGone(R.id.iv_1,true);
                                holder.setGone(R.id.iv_2,true);
                                holder.setGone(R.id.iv_3,true);

                                mImageLoader.loadImage(mContext,
                                        CommonImageConfigImpl
                                                .builder()
                                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                                .placeholder(R.mipmap.w_default_yellow)
                                                .imageView((ImageView) holder.getView(R.id.iv_1))
                                                .build());
                                mImageLoader.loadImage(mContext,
                                        CommonImageConfigImpl
                                                .builder()
                                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                                .placeholder(R.mipmap.w_default_yellow)
                                                .imageView((ImageView) holder.getView(R.id.iv_2))
                                                .build());
                                mImageLoader.loadImage(mContext,
                                        CommonImageConfigImpl
                                                .builder()
                                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(2).url))
                                                .placeholder(R.mipmap.w_default_yellow)
                                                .imageView((ImageView) holder.getView(R.id.iv_3))
                                                .build());
                                break;
                            case 4:
                                holder.setGone(R.id.iv_1,true);
                                holder.setGone(R.id.iv_2,true);
                                holder.setGone(R.id.iv_3,true);
                                holder.setGone(R.id.iv_4,true);

                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView((ImageView) holder.getView(R.id.iv_1))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView((ImageView) holder.getView(R.id.iv_2))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(2).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView((ImageView) holder.getView(R.id.iv_3))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(3).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView((ImageView) holder.getView(R.id.iv_4))
                                        .build());
                                break;
                            case 5:
                                holder.setGone(R.id.iv_1,true);
                                holder.setGone(R.id.iv_2,true);
                                holder.setGone(R.id.iv_3,true);
                                holder.setGone(R.id.iv_4,true);
                                holder.setGone(R.id.iv_5,true);

                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView((ImageView) holder.getView(R.id.iv_1))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView((ImageView) holder.getView(R.id.iv_2))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(2).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView((ImageView) holder.getView(R.id.iv_3))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(3).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView((ImageView) holder.getView(R.id.iv_4))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(4).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView((ImageView) holder.getView(R.id.iv_5))
                                        .build());
                                break;
                            default:break;
                        }

                    }else {
                        // Five or more entries: all five slots show entries 0 to 4 and the rest
                        // are ignored, so a list of 7 fills iv_1 to iv_5 with its first five.
                        holder.setGone(R.id.avatarListLayout,true);
                        holder.setGone(R.id.iv_1,true);
                        holder.setGone(R.id.iv_2,true);
                        holder.setGone(R.id.iv_3,true);
                        holder.setGone(R.id.iv_4,true);
                        holder.setGone(R.id.iv_5,true);


                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView((ImageView) holder.getView(R.id.iv_1))
                                .build());
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView((ImageView) holder.getView(R.id.iv_2))
                                .build());
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(2).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView((ImageView) holder.getView(R.id.iv_3))
                                .build());
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(3).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView((ImageView) holder.getView(R.id.iv_4))
                                .build());
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(4).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView((ImageView) holder.getView(R.id.iv_5))
                                .build());

                    }
                }else {
                    // A null list hides the strip and every slot.
                    holder.setGone(R.id.avatarListLayout,false);
                    holder.setGone(R.id.iv_1,false);
                    holder.setGone(R.id.iv_2,false);
                    holder.setGone(R.id.iv_3,false);
                    holder.setGone(R.id.iv_4,false);
                    holder.setGone(R.id.iv_5,false);
                }

                // Set again on every bind so the listener captures this position's bean. The
                // detail title is memberName + "的" + type name, with an empty name when
                // avatarPreview is null.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    //跳转日志详情
                    RouterHelper.getPostcardWithAnim("/study/LogDetailActivity")
                            .withString("id", bean.id)
                            .withString("memberId", bean.memberId)
                            .withString("title", (bean.avatarPreview == null ? "" : bean.avatarPreview.memberName) + "的" + LogResultBean.getTypeName(bean.logType))
                            .navigation(LogUserRecordListActivity.this);
                });
                // Opens this same screen for bean.memberId, passing that member's name as nickName
                // (empty when avatarPreview is null). The listener is attached even when no avatar
                // image was loaded.
                holder.getView(R.id.iv_user_avator).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转个人同事日志
                        RouterHelper.getPostcardWithAnim("/log/LogUserRecordListActivity")
                                .withString("nickName", bean.avatarPreview == null ? "" : bean.avatarPreview.memberName)
                                .withString("queryMemberId", bean.memberId)
                                .navigation(LogUserRecordListActivity.this);
                    }
                });
            }

            // visible false sets both the second title and content to GONE.
            private void setTodayWorkVisible(BaseViewHolder holder, boolean visible) {
                // 当未完成工作为空时 ，隐藏
                holder.setGone(R.id.tv_second_title, visible).setGone(R.id.tv_second_content, visible);
            }

        };
        // Registers the row adapter; without this the RecyclerView shows nothing.
        mDelegateAdapter.addAdapter(mAdapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout used for this screen; it must contain every view bound above.
        return R.layout.activity_statics_detail;
    }

    @Override
    public void showLoading() {
        // Called by the presenter around a request and shows a modal loading dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Plays a slide-out-right transition when leaving, via the back button in the top bar or
        // the system back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onQueryStaticsDetailSuccess(boolean isRefresh, List<LogListBean> data) {
        // Success passes error false, so the data branch of finishLoadData runs.
        finishLoadData(data, isRefresh, false);
    }

    /**
     * 展示页面状态（错误/空白）
     * @param error  是否加载失败
     */
    private void showLoadingStatusLayout(boolean error) {
        // Only the first load or a retry changes the status view. An error shows the error view,
        // an empty mDataList shows the empty view, and anything else shows content.
        if (isFirstLoadData) {
            // 需要展示的状态
            if (error) {
                mStatusView.showError();
            } else {
                if (mDataList != null && mDataList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
    }

    /**
     * Central handler for every query result. isRefresh selects replace or append, and error
     * selects whether the list is touched at all.
     */
    private void finishLoadData(List<LogListBean> list ,boolean isRefresh, boolean error){

        if(isRefresh){
            //刷新
            if(error){
                //加载失败
                mSmartRefreshLayout.finishRefresh(false);
            }else {
                //加载成功
                mDataList = list;
                // Notified only after mDataList points at the new list, so the rebind reads fresh
                // data.
                mAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                mSmartRefreshLayout.setNoMoreData(false);
            }
        }else {
            //加载更多
            if (error) {
                //加载失败
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                //加载成功
                if(list.isEmpty() || list.size() < 20){
                    // A page shorter than 20 entries is treated as the last one: 12 entries ends
                    // load-more with no more data, while exactly 20 keeps load-more enabled.
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

                }else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Appended after the footer state is set; a failed load-more leaves the list
                // unchanged.
                mDataList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Runs last so it sees the updated mDataList when choosing the empty or content view.
        showLoadingStatusLayout(error);

    }

    @Override
    public void onQueryStaticsDetailFail(boolean isRefresh, String message) {
        // The list is null here because both error branches and showLoadingStatusLayout with error
        // true never read it.
        finishLoadData(null, isRefresh, true);
        // The toast shows on every failure, whether or not the status view changed.
        showMessage(message);
    }


}
