package com.alnolio.pitaya.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.mine.message.PraiseCommentBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerMessageCenterComponent;
import com.alnolio.pitaya.support.eventbus.ReadEvent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.AllPraiseAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.AllPraiseView;
import com.alnolio.pitaya.view.activity.mine.presenter.AllPraiseHelper;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists either praises (mIsApprove == 1) or comments (any other value) addressed to the user. It
 * first shows unread items, then pages through the full list keyed by the last reply id.
 */
public class AllPraiseActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, AllPraiseView, CommonPopupWindow.ViewInterface {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;

    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    AllPraiseHelper mHelper;
    @Inject
    AllPraiseAdapter mAdapter;

    private static final String KEY_FRAGMENT_TYPE = "IS_APPROVE";

    private int mIsApprove;
    private String lastId;

    private ViewGroup footView;//底部视图的查看更多

    public static Intent getAllPraiseActivity(Context mContext) {
        Intent in = new Intent(mContext, AllPraiseActivity.class);
        Bundle bundle = new Bundle();
        in.putExtra(KEY_FRAGMENT_TYPE, 1);
        in.putExtras(bundle);
        return in;
    }

    public static Intent getAllCommentActivity(Context mContext) {
        Intent in = new Intent(mContext, AllPraiseActivity.class);
        Bundle bundle = new Bundle();
        in.putExtra(KEY_FRAGMENT_TYPE, 0);
        in.putExtras(bundle);
        return in;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_praise);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void authorSuccess() {
        mHelper.getReplyList(mIsFirst, mIsApprove, lastId);
    }

    @Override
    protected void init() {
        initInjector();
        // Without the extra this is 0, so the screen shows comments. Only the value 1 selects
        // praises.
        mIsApprove = getIntent().getIntExtra(KEY_FRAGMENT_TYPE, 0);
    }

    private void initInjector() {
        DaggerMessageCenterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        mHelper.setBaseView(this);
    }

    private void initViews() {
        // This reads mIsApprove, so init() must have stored it before initViews runs.
        if (mIsApprove == 1) {  // 处理标题
            mTitleBarView.setTitle(getString(R.string.label_all_praise));
        } else {
            mTitleBarView.setTitle(getString(R.string.lebel_all_comment));
        }
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        mLoadingView.start();
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    private void initListener() {
        mTitleBarView.setBackListener(view -> finish());  // 返回
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));

        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        if (mIsApprove == 1) {
            tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_praise));
        } else {
            tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_comment));
        }
        // The adapter gets the same mode flag as the titles and empty text, so the rows match the
        // list type.
        mAdapter.setIsApprove(mIsApprove);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PraiseCommentBean.ReadListBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.reply_rl:
                        startActivity(CommentDetailShowKeyBoardActivity.doReplyDetailActivity(AllPraiseActivity.this, bean));
                        break;
                    case R.id.comment_al:
                        startActivity(CommentDetailHideKeyBoardActivity
                                .getDetailActivity(AllPraiseActivity.this, mAdapter.getData().get(position).getBaseCommentId(), mAdapter.getData().get(position).getReplyNickname()));
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mIsFirst = true;
            // A pull-to-refresh always restarts from the first page with a null cursor, whatever
            // lastId holds. It is ignored while a load-more is running.
            mHelper.getReplyList(mIsFirst, mIsApprove, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHelper.onDestroy();
        mLoadingView.stop();
    }

    /**
     * 显示加载动画并重新加载数据
     */
    private void refreshData() {
        mIsFirst = true;
        showLoadingAnimAndLayout();
        mHelper.getReplyList(mIsFirst, mIsApprove, lastId);
    }

    @Override
    public void listSuccess(boolean isFirst, PraiseCommentBean bean) {
        if (bean.getReadList().size() > 0) {
            // lastId changes only when a page has items. An empty page leaves the previous cursor
            // as it was.
            lastId = bean.getReadList().get(bean.getReadList().size() - 1).getReplyId();
        }
        if (isFirst) {
            mAdapter.setLoadMoreView(mCustomLoadMoreView);
            // Later pages reuse mIsFirst, which is false after this branch, together with the
            // newest lastId. Each load-more therefore continues from the last item shown.
            mAdapter.setOnLoadMoreListener(() -> mHelper.getReplyList(mIsFirst, mIsApprove, lastId), mRecyclerView);
            mAdapter.disableLoadMoreIfNotFullPage();
            // Clears the first-load flag so that later requests fetch follow-on pages instead of
            // restarting the list.
            mIsFirst = !isFirst;
            mAdapter.setNewData(bean.getReadList());
            closeLoadingAnimAndLayout();
            // The "see more" footer belongs to the unread view. Once the full list replaces that
            // view, the footer is taken off.
            if (null != footView) {
                mAdapter.removeFooterView(footView);
            }
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(bean.getReadList());
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void listFail(String msg) {
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        // Resets the load-more footer to its failed state. The user can then retry the page.
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void listNoReadSuccess(PraiseCommentBean bean) {
        // Opening the unread list tells other subscribers that this category has now been read.
        if (mIsApprove == 1) {   // 设置为已读
            EventBus.getDefault().post(new ReadEvent("READ_TYPE_PRAISE"));
        } else {
            EventBus.getDefault().post(new ReadEvent("READ_TYPE_COMMENT"));
        }
        closeLoadingAnimAndLayout();
        mAdapter.loadMoreComplete();
        mAdapter.setNewData(bean.getNotReadList());
        mSwipeRefreshLayout.setRefreshing(false);

        // A new footer is inflated on every unread result, and footView always points to the
        // latest one. listSuccess uses that reference to remove it.
        footView = (ViewGroup) View.inflate(this, R.layout.view_foot_view, null);
        View see_more = footView.findViewById(R.id.see_more);
        View ll_loading_more = footView.findViewById(R.id.ll_loading_more);
        mAdapter.setFooterView(footView);

        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                see_more.setVisibility(View.GONE);
                ll_loading_more.setVisibility(View.VISIBLE);
                // Asks for the full list from the start: first page, no cursor. The result arrives
                // in listSuccess with isFirst set to true.
                mHelper.getReplyList(true, mIsApprove, null);
            }
        });
    }

    public void showLoadingAnimAndLayout() {
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }


    @Override
    public void loadAllDataComplete() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }
}
