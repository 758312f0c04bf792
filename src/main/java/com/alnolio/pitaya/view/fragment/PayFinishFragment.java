/*
 * Shows a paged, pull-to-refresh list of orders whose payment is finished, and opens an order's
 * detail screen when a row is tapped. In initViews the component injects the helper, the adapter
 * and the load-more view, and the helper is then given this fragment as its view. Results come
 * back to onLoadSucc, onLoadFail and onLoadComplete. The mIsFirst flag is shared by the load-more
 * listener and onLoadSucc, and it decides whether a result replaces the list or is appended to it.
 * The loading overlay started in initViews is hidden once a first page arrives or any load fails.
 */
package com.alnolio.pitaya.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.network.response.pay.PayFinishResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.internal.di.component.mine.PaymentComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.mine.OrderDetailActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.PayFinishAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.PayFinishView;
import com.alnolio.pitaya.view.activity.mine.presenter.PayFinishHepler;

import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

public class PayFinishFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener,
        PayFinishView {


    /**
     * Null until initViews runs inject. It receives this fragment through setBaseView and is told
     * to clean up in onDestroy.
     */
    @Inject
    PayFinishHepler mPayFinishHepler;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.include_loading)
    View include_loading;

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @Inject
    PayFinishAdapter mPayFinishAdapter;


    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    /**
     * True until a first page has been shown. The load-more listener passes it, so a load-more
     * before any first page asks for the first page again. Nothing here sets it back to true, and
     * refresh passes true on its own.
     */
    protected boolean mIsFirst = true;


    /**
     * Stores the given string in the arguments bundle under "argument"; nothing in this class
     * reads it back.
     */
    public static PayFinishFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        PayFinishFragment f = new PayFinishFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void authorSuccess() { //授权成功后加载第一页订单
        mPayFinishHepler.listPayFinishOrder(true);
    }

    @Override
    protected void initViews(View rootView) {
        // Injection must come first, because every later step in this method uses the helper or
        // adapter fields, and they are null until inject runs.
        getComponent(PaymentComponent.class).inject(this);
        mPayFinishHepler.setBaseView(this);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        loadingView.start();
    }


    private void initListener() {
        View  view = View.inflate(getActivity(), R.layout.view_list_empty, null);
        TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_order));
        mPayFinishAdapter.setEmptyView(view);

        mPayFinishAdapter.setLoadMoreView(mCustomLoadMoreView);
        // The lambda reads mIsFirst each time it fires, not once when it is registered, so it
        // follows the flag after the first page loads.
        mPayFinishAdapter.setOnLoadMoreListener(() -> mPayFinishHepler.listPayFinishOrder(mIsFirst), mRecyclerView);

        //点击了整条
        mPayFinishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's data, so the cast holds because onLoadSucc
                // only ever puts PayFinishBean lists there.
                PayFinishResponse.PayFinishBean bean = (PayFinishResponse.PayFinishBean) baseQuickAdapter.getData().get(i);
                OrderDetailActivity.openOrderDetailActivity(getActivity(), bean.getOrderId());
            }
        });

    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);//下拉刷新小圆圈颜色
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mPayFinishAdapter);
    }


    public void closeLoadingAnimAndLayout() {
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order;
    }


    @Override
    public void onRefresh() {
        // A running load-more blocks the refresh, so no first-page request starts while a
        // next-page request is still open.
        if (mPayFinishAdapter.isLoading()){
            return;
        }else {
            // The spinner is turned on explicitly, so a call from code shows it too. Passing true
            // asks for the first page, and that result replaces the rows.
            mSwipeRefreshLayout.setRefreshing(true);
            mPayFinishHepler.listPayFinishOrder(true);
        }
    }

    /** The spinner stops before its view is unbound. */
    @Override
    public void onDestroyView() {
        loadingView.stop();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPayFinishHepler.onDestroy();
    }

    @Override
    public void onLoadSucc(boolean isFirst, List<PayFinishResponse.PayFinishBean> orderList) {

        // A first-page result, from startup, refresh or an early load-more, replaces all rows and
        // clears mIsFirst, so later load-mores append.
        if (isFirst) {
            mIsFirst = !isFirst;
            mPayFinishAdapter.setNewData(orderList);
            closeLoadingAnimAndLayout();
        } else {
            // The pending load-more is marked done, and the new page is added after the existing
            // rows.
            mPayFinishAdapter.loadMoreComplete();
            mPayFinishAdapter.addData(orderList);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(String msg) {
        // A failure of any request, first page or later, closes the overlay and the refresh
        // spinner, and puts the adapter's load-more into its failure state.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mPayFinishAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);


    }

    @Override
    public void onLoadComplete() {
        // Tells the adapter that no further pages exist, so it stops offering load-more.
        mPayFinishAdapter.loadMoreEnd();
    }
}
