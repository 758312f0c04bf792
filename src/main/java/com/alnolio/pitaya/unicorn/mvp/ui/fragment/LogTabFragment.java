/*
 * Shows one tab of work logs, filtered by the status string passed to newInstance, as a paged list
 * with pull-to-refresh, load-more and a status view for loading, error and empty states. initData
 * first shows any list cached for this status and member, then asks the presenter for page one.
 * The presenter answers through onQueryWorkLogSuccess or onQueryWorkLogFail, and both pass through
 * finishLoadData. finishLoadData replaces mAllDatalist on a refresh or appends to it on load-more;
 * the adapter renders straight from that list. isFirstLoadData decides whether a result may switch
 * the status view, and event-bus tags trigger reloads from other screens.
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

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.di.component.DaggerLogTabComponent;
import com.alnolio.pitaya.unicorn.di.module.LogTabModule;
import com.alnolio.pitaya.unicorn.mvp.contract.LogTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogTabPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 日志列表
 */
public class LogTabFragment extends MySupportFragment<LogTabPresenter> implements LogTabContract.View {

    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Filled by the Dagger injection in setupFragmentComponent, so it is null until that has run;
     * the adapter uses it for the attachment preview, the author avatar and up to five reader
     * avatars.
     */
    @Inject
    ImageLoader mImageLoader;

    /**
     * Root adapter set on the RecyclerView in initRecyclerView; initAdapter later adds the log
     * adapter to it, so initRecyclerView must run first.
     */
    private DelegateAdapter mDelegateAdapter;
    /**
     * Created in initAdapter; finishLoadData calls notifyDataSetChanged on it after each change to
     * mAllDatalist.
     */
    private BaseDelegateAdapter mMicroCourseAdapter;

    /**
     * The rows the adapter shows: getItemCount and onBindViewHolder read only this list, and only
     * finishLoadData changes it.
     */
    ArrayList<LogListResult.LogListBean> mAllDatalist = new ArrayList<>();
    /**
     * Latest batch received, either parsed from the cache or from the presenter, held here until
     * finishLoadData merges it into mAllDatalist; may be null.
     */
    private List<LogListResult.LogListBean> mCourseInfoBeanList;

    /**
     * While true, finishLoadData may switch the status view to content, empty or error. Load-more
     * and the REFRESH_LOG_LIST event set it false so those results leave the view as it is;
     * pull-to-refresh, retry and onDestroyView set it back to true.
     */
    private boolean isFirstLoadData = true;
    /**
     * Filter read from the arguments in initData; it is sent with every query and is part of the
     * cache key, so each tab keeps its own cached list.
     */
    private String status = "";

    /**
     * Stores the status under the key "status", which initData reads back with getArguments, so
     * the fragment keeps it when the system recreates it.
     */
    public static LogTabFragment newInstance(String status) {
        LogTabFragment fragment = new LogTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this
        // fragment as the view, then injects this fragment's @Inject fields such as mImageLoader.
        DaggerLogTabComponent
                .builder()
                .appComponent(appComponent)
                .logTabModule(new LogTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater mInflater, @Nullable ViewGroup mContainer, @Nullable Bundle mSavedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return mInflater.inflate(R.layout.fragment_log_tab, mContainer, false);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is null if the fragment was not made through newInstance, and this line
        // would then throw.
        status = getArguments().getString("status");
        initRecyclerView();
        initAdapter();
        initListeners();

        //缓存
        getCacheData();
        // The query runs after the cached list is shown, so cached rows appear at once and the
        // network result then replaces them through the refresh path.
        mPresenter.queryWorkLog(true, status);
    }

    private void getCacheData() {
        // The key joins "LOG_LIST", the tab status and the current member id, the same key
        // onQueryWorkLogSuccess writes, so cache entries are kept per status and per user.
        String s = ACache.get(getActivity()).getAsString("LOG_LIST" + status + UnicornCurUserInfoCache.memberId);
        // The literal "null" is skipped as well as an empty value, since a null list serialised to
        // JSON may be stored as that text.
        if (!TextUtils.isEmpty(s) && !s.equals("null")) {
            hideLoading();
            mCourseInfoBeanList = JSONHelper.parseArray(s, LogListResult.LogListBean.class);
            // Passed as a successful refresh: isFirstLoadData is still true here, so the status
            // view goes to content or empty and mAllDatalist is filled from the cache before the
            // network answers.
            finishLoadData(true, false);
        }
    }

    /**
     * Runs when an event with tag TAG_DEL_LOG is posted; the id is not used, and page one is
     * simply reloaded as a refresh without touching isFirstLoadData.
     */
    @Subscriber(tag = "TAG_DEL_LOG")
    public void delLog(String mId) {
        mPresenter.queryWorkLog(true, status);
    }
    /**
     * For tag REFRESH_LOG_LIST, isFirstLoadData is cleared first, so the reload updates the rows
     * without switching the status view.
     */
    @Subscriber(tag = "REFRESH_LOG_LIST")
    public void refreshData(Integer mId) {
        isFirstLoadData = false;
        mPresenter.queryWorkLog(true, status);
    }

    private void initAdapter() {

        // The vlayout helper gets a 10 dp divider height between rows and 11 dp top and bottom
        // margins, converted to pixels for the current screen.
        LinearLayoutHelper lh = new LinearLayoutHelper(QMUIDisplayHelper.dpToPx(10));
        lh.setMargin(0, QMUIDisplayHelper.dp2px(getActivity(), 11), 0, QMUIDisplayHelper.dp2px(getActivity(), 11));

        // Anonymous subclass that binds rows from mAllDatalist; it is created here because it
        // reads the fragment's list and mImageLoader directly.
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_log, lh, 1) {

            // The count comes from mAllDatalist, so any change to that list must be followed by
            // notifyDataSetChanged, as finishLoadData does.
            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }

            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, int i) {
                final LogListResult.LogListBean bean = mAllDatalist.get(i);
                // BaseViewHolder.setGone shows the view when passed true and hides it with GONE
                // when passed false, so the preview image shows only if url is non-empty.
                if (!TextUtils.isEmpty(bean.url)) {
                    holder.setGone(R.id.iv_url, true);
                    // url may hold several comma-separated addresses; only the first is loaded.
                    // For "a.jpg,b.jpg" the preview loads a.jpg.
                    String[] s = bean.url.split(",");

                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(s[0]))
                            .placeholder(R.mipmap.public_rect_load_bg)
                            .imageView(holder.getView(R.id.iv_url))
                            .build());
                } else {
                    holder.setGone(R.id.iv_url, false);
                }
                // The unread dot shows while bean.read is false.
                holder.setVisible(R.id.unread_point, !bean.read);//是否已读
                // With no avatarPreview the avatar is not loaded and the name and date are set to
                // "", which also clears text left from the recycled row.
                if (bean.avatarPreview != null) {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(bean.avatarPreview.url))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView(holder.getView(R.id.iv_user_avator))
                            .build());
                    // The title is the member name followed by "的" and the type name; when
                    // getTypeName returns an empty string, only the member name is shown.
                    if (!TextUtils.isEmpty(LogResultBean.getTypeName(bean.logType))) {
                        holder.setText(R.id.tv_user_name, bean.avatarPreview.memberName + "的" + LogResultBean.getTypeName(bean.logType));
                    } else {
                        holder.setText(R.id.tv_user_name, bean.avatarPreview.memberName);
                    }
                    holder.setText(R.id.tv_date, DateUtils.getDateToString4(bean.createTime));
                } else {
                    holder.setText(R.id.tv_user_name, "");
                    holder.setText(R.id.tv_date, "");
                }
                // Each known log type sets its own two headings and contents; for any other
                // logType value the headings and contents keep what the recycled view held before.
                switch (bean.logType) {
                    case LogListResult.LOG_TYPE_DAY:
                        holder.setText(R.id.tv_first_title, "今日完成工作");
                        holder.setText(R.id.tv_second_title, "未完成工作");
                        holder.setText(R.id.tv_first_content, bean.finishWork);
                        holder.setText(R.id.tv_second_content, bean.unfinishWork);
                        // When the second part is empty, setTodayWorkVisible hides the second
                        // heading and its content so no empty section shows; this check repeats in
                        // every type case.
                        if (TextUtils.isEmpty(bean.unfinishWork)) {
                            setTodayWorkVisible(holder, false);
                        } else {
                            setTodayWorkVisible(holder, true);
                        }
                        break;
                    case LogListResult.LOG_TYPE_WEEK:
                        holder.setText(R.id.tv_first_title, "本周完成工作");
                        holder.setText(R.id.tv_second_title, "未完成工作");
                        holder.setText(R.id.tv_first_content, bean.finishWork);
                        holder.setText(R.id.tv_second_content, bean.unfinishWork);
                        if (TextUtils.isEmpty(bean.unfinishWork)) {
                            setTodayWorkVisible(holder, false);
                        } else {
                            setTodayWorkVisible(holder, true);
                        }
                        break;
                    case LogListResult.LOG_TYPE_MONTH:
                        holder.setText(R.id.tv_first_title, "本月完成工作");
                        holder.setText(R.id.tv_second_title, "未完成工作");
                        holder.setText(R.id.tv_first_content, bean.finishWork);
                        holder.setText(R.id.tv_second_content, bean.unfinishWork);
                        if (TextUtils.isEmpty(bean.unfinishWork)) {
                            setTodayWorkVisible(holder, false);
                        } else {
                            setTodayWorkVisible(holder, true);
                        }
                        break;
                    // Visit logs show the visited name as the first part and the visit content as
                    // the second, which is hidden when callContent is empty.
                    case LogListResult.LOG_TYPE_VISIT:
                        holder.setText(R.id.tv_first_title, "拜访对象");
                        holder.setText(R.id.tv_second_title, "拜访内容");
                        holder.setText(R.id.tv_first_content, bean.callName);
                        holder.setText(R.id.tv_second_content, bean.callContent);
                        if (TextUtils.isEmpty(bean.callContent)) {
                            setTodayWorkVisible(holder, false);
                        } else {
                            setTodayWorkVisible(holder, true);
                        }
                        break;
                }
                // readFinish shows "全部已读"; otherwise readCount is shown with "人已读", so 3 gives
                // "3人已读".
                holder.setText(R.id.tv_unread_num, bean.readFinish ? "全部已读" : bean.readCount + "人已读");
                // Reader avatars: a null list hides the whole row, fewer than five shows exactly
                // that many, and five or more shows the first five.
                if (bean.avatarPreviewList != null) {
                    // All five slots are hidden and the row shown first, because the holder is
                    // recycled and may still show slots from an earlier item; each case below then
                    // shows only the slots it fills.
                    if (bean.avatarPreviewList.size() < 5) {
                        holder.setGone(R.id.iv_1, false);
                        holder.setGone(R.id.iv_2, false);
                        holder.setGone(R.id.iv_3, false);
                        holder.setGone(R.id.iv_4, false);
                        holder.setGone(R.id.iv_5, false);
                        holder.setGone(R.id.avatarListLayout, true);
                        switch (bean.avatarPreviewList.size()) {
                            case 0:
                                // An empty list hides the whole avatar row, not only the slots.
                                holder.setGone(R.id.avatarListLayout, false);
                                break;
                            case 1:
                                // Each case shows the first n slots and loads avatarPreviewList
                                // entries 0 to n-1 into them, so 3 readers fill iv_1 to iv_3 while
                                // iv_4 and iv_5 stay hidden.
                                holder.setGone(R.id.iv_1, true);
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_1))
                                        .build());
                                break;
                            case 2:
                                holder.setGone(R.id.iv_1, true);
                                holder.setGone(R.id.iv_2, true);
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_1))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_2))
                                        .build());
                                break;
                            case 3:
                                holder.setGone(R.id.iv_1, true);
                                holder.setGone(R.id.iv_2, true);
                                holder.setGone(R.id.iv_3, true);
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_1))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_2))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(2).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_3))
                                        .build());
                                break;
                            case 4:
                                holder.setGone(R.id.iv_1, true);
                                holder.setGone(R.id.iv_2, true);
                                holder.setGone(R.id.iv_3, true);
                                holder.setGone(R.id.iv_4, true);
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_1))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_2))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(2).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_3))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(3).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_4))
                                        .build());
                                break;
                            case 5:
                                holder.setGone(R.id.iv_1, true);
                                holder.setGone(R.id.iv_2, true);
                                holder.setGone(R.id.iv_3, true);
                                holder.setGone(R.id.iv_4, true);
                                holder.setGone(R.id.iv_5, true);
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_1))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_2))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(2).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_3))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(3).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_4))
                                        .build());
                                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                        .builder()
                                        .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(4).url))
                                        .placeholder(R.mipmap.w_default_yellow)
                                        .imageView(holder.getView(R.id.iv_5))
                                        .build());
                                break;
                        }
                    } else {
                        // Five or more readers fill all five slots with the first five entries;
                        // for 8 readers entries 0 to 4 show and the other three are not shown.
                        holder.setGone(R.id.avatarListLayout, true);
                        holder.setGone(R.id.iv_1, true);
                        holder.setGone(R.id.iv_2, true);
                        holder.setGone(R.id.iv_3, true);
                        holder.setGone(R.id.iv_4, true);
                        holder.setGone(R.id.iv_5, true);
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(0).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_1))
                                .build());
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(1).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_2))
                                .build());
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(2).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_3))
                                .build());
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(3).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_4))
                                .build());
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.avatarPreviewList.get(4).url))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_5))
                                .build());
                    }
                } else {
                    // A null list hides the row and every slot, so no slot keeps an avatar from a
                    // recycled item.
                    holder.setGone(R.id.avatarListLayout, false);
                    holder.setGone(R.id.iv_1, false);
                    holder.setGone(R.id.iv_2, false);
                    holder.setGone(R.id.iv_3, false);
                    holder.setGone(R.id.iv_4, false);
                    holder.setGone(R.id.iv_5, false);
                }
                // Tapping the row opens the log detail route with the log id, author member id and
                // a title built like the row title, using "" when avatarPreview is null.
                holder.getView(R.id.ll_root_view).setOnClickListener(view ->
                        RouterHelper.getPostcardWithAnim("/study/LogDetailActivity")
                                .withString("id", bean.id)
                                .withString("memberId", bean.memberId)
                                .withString("title", (bean.avatarPreview == null ? "" : bean.avatarPreview.memberName) + "的" + LogResultBean.getTypeName(bean.logType))
                                .navigation(getActivity()));
                // Tapping the avatar opens the author's log record list, keyed by memberId, with
                // the member name as nickName or "" when avatarPreview is null.
                holder.getView(R.id.iv_user_avator).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouterHelper.getPostcardWithAnim("/log/LogUserRecordListActivity")
                                .withString("nickName", bean.avatarPreview == null ? "" : bean.avatarPreview.memberName)
                                .withString("queryMemberId", bean.memberId)
                                .navigation(getActivity());
                    }
                });
            }

            // The flag goes straight to setGone, so true shows the second heading and content and
            // false hides both.
            private void setTodayWorkVisible(BaseViewHolder holder, boolean isVisible) {
                holder.setGone(R.id.tv_second_title, isVisible).setGone(R.id.tv_second_content, isVisible);
            }
        };

        //添加
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        //刷新
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more asks for the next page with refresh false and clears isFirstLoadData, so
            // its result only appends rows and leaves the status view alone.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                mPresenter.queryWorkLog(false, status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh sets isFirstLoadData so that the reloaded first page may switch
                // the status view again, for example to empty.
                isFirstLoadData = true;
                mPresenter.queryWorkLog(true, status);
            }
        });

        //重新加载
        mStatusView.setOnRetryClickListener(v -> {
            // Retry shows the loading view, then reloads page one as a first load, so the result
            // replaces the loading view with content, empty or error.
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.queryWorkLog(true, status);
        });
    }


    private void initRecyclerView() {
        //初始化
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        // VirtualLayoutManager is the layout manager vlayout needs; the DelegateAdapter below is
        // built with it, so both refer to the same manager.
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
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
        // The loading dialog is closed before the toast so a failed request does not leave it
        // showing.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onQueryWorkLogSuccess(boolean isRefresh, List<LogListResult.LogListBean> courseInfoBeanList) {
        // Only refresh results are cached, and only when the list is non-null, so the cache always
        // holds a first page and never an appended page.
        hideLoading();
        if (isRefresh) {
            if (null != courseInfoBeanList) {
                ACache.get(getActivity()).put("LOG_LIST" + status + UnicornCurUserInfoCache.memberId, JSONHelper.toJson(courseInfoBeanList));
            }
        }
        // The result is staged in mCourseInfoBeanList because finishLoadData reads it from there
        // instead of taking it as an argument.
        mCourseInfoBeanList = courseInfoBeanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onQueryWorkLogFail(boolean isRefresh, String msg) {
        // The list and refresh widget are finished before the toast, so a first-load failure shows
        // the error view and the failing spinner stops.
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    @Override
    public void praiseSuccess(int type, Integer mScore) {
        // A null or zero score means nothing was earned, so no message is shown.
        if (mScore == null || mScore == 0) {
            return;
        }
        // The score is formatted into the praise_score string resource as text, so 5 passes "5".
        showMessage(getString(R.string.praise_score, "" + mScore));
    }

    private void finishLoadData(boolean isRefresh, boolean isFail) {
        //首次加载完成显示content
        if (isFirstLoadData) {
            // On a first load a failure shows the error view; on later loads a failure leaves the
            // rows as they were and only the toast and the refresh widget report it.
            if (isFail) {
                mStatusView.showError();
            } else {
                // The empty view shows only for a non-null empty list; a null list still shows
                // content.
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty("暂无日志");
                } else {
                    mStatusView.showContent();
                }
            }
        }

        //下拉刷新
        if (isRefresh) {
            // A successful refresh replaces every row with the new batch and calls
            // setNoMoreData(false), so load-more works again after an earlier last page.
            if (!isFail) {
                mAllDatalist.clear();
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            //上拉加载更多
            if (!isFail) {
                // A batch of fewer than 10 rows is taken as the last page: 7 rows ends load-more,
                // 10 rows allows one more request, and an empty or null batch also ends it.
                if (mCourseInfoBeanList == null || mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 10) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }

                // New rows are appended after the ones already shown, so a failed load-more keeps
                // the earlier pages.
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                    mMicroCourseAdapter.notifyDataSetChanged();
                }
            } else {
                // A failed load-more keeps the rows and the page state; the user can pull up again
                // to retry.
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that when the view is created again the first result can switch the status view
        // again.
        isFirstLoadData = true;
    }

}
