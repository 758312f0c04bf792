/*
 * Shows a paged, pull-to-refresh list of the user's orders. The presenter fetches pages through
 * listPayFinishOrder, passing true for the first page, and reports back through the load
 * callbacks, which fill the adapter and switch the status view between loading, content, empty and
 * error. Delete, cancel and pay taps are passed to the host activity, which must be an
 * OrderActivity. That activity later calls cancelOneOrder, payOneSuccess or deleteOneOrder so the
 * list is updated in place without a reload. Re-buy adds each item in the order to the cart and
 * then opens the cart.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.di.component.DaggerAllOrderComponent;
import com.alnolio.pitaya.di.module.AllOrderModule;
import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.presenter.AllOrderPresenter;
import com.alnolio.pitaya.mvp.ui.activity.OrderActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.mvp.ui.adapter.PayOrderAdapter;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class AllOrderFragment extends MySupportFragment<AllOrderPresenter> implements AllOrderContract.View, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    PayOrderAdapter mOrderAdapter;
    /**
     * newInstance stores its string under this key in the fragment arguments.
     */
    public static final String ARGUMENT = "argument";

    public AllOrderFragment() {
    }

    public static AllOrderFragment newInstance(String args) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, args);
        AllOrderFragment myFragment = new AllOrderFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * True until the first refresh succeeds; load-more passes it as the refresh flag, so a
     * load-more before any successful refresh asks for the first page again.
     */
    protected boolean mIsFirst = true;

    CustomLoadMoreView mCustomLoadMoreView;

    /**
     * Injects the presenter and the adapter; this must happen before initData, which uses both.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAllOrderComponent
                .builder()
                .appComponent(appComponent)
                .allOrderModule(new AllOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_order, container, false);
    }

    /**
     * The first page is requested before the list is wired up, and the results arrive later
     * through onLoadSucc, once the adapter is attached.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mMultipleStatusView.showLoading();
        mPresenter.listPayFinishOrder(true);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        mCustomLoadMoreView = new CustomLoadMoreView();
        mOrderAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more is tied to the recycler view so the adapter fires it when the user scrolls
        // near the end.
        mOrderAdapter.setOnLoadMoreListener(() -> {
            mPresenter.listPayFinishOrder(mIsFirst);
        }, mRecyclerView);
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped order is read once here and captured by the dialog callbacks below.
                OrderListResponse.ListBean courseBean = (OrderListResponse.ListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.al_item_parent:
                        OrderDetailActivity.openOrderDetailActivity(getActivity(), mOrderAdapter.getItem(position).getOrderCode());
                        break;

                    case R.id.iv_delete:
                        // Confirming deletion asks the host activity to delete by order id; the
                        // host then calls deleteOneOrder to drop the row.
                        new IOSDialog.Builder(getActivity())
                                .setTitle(getString(R.string.label_sure_del_order))
                                .setCancelText(getString(R.string.label_cancel))
                                .setConfirmText(getString(R.string.label_right))
                                .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                                    @Override
                                    public void confirm() {
                                        ((OrderActivity) getActivity()).deleteOrder(courseBean.getId());
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }).build().show(view);
                        break;
                    case R.id.tv_cancel_order:
                        // Confirming cancellation asks the host activity to cancel by order code;
                        // the host then calls cancelOneOrder to mark the row.
                        new IOSDialog.Builder(getActivity())
                                .setTitle(getString(R.string.label_sure_delete_order))
                                .setCancelText(getString(R.string.label_cancel))
                                .setConfirmText(getString(R.string.label_right))
                                .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                                    @Override
                                    public void confirm() {
                                        ((OrderActivity) getActivity()).cancelOrder(courseBean.getOrderCode());
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                }).build().show(view);
                        break;
                    // Payment is started by the host activity with the order id and the real
                    // amount paid.
                    case R.id.tv_pay_at_once:
                        ((OrderActivity) getActivity()).createPayOrder(courseBean.getId(), courseBean.getRealPayment());
                        break;
                    case R.id.tv_re_buy:
                        // Each package item is added to the cart in a separate presenter call, and
                        // a successful add opens the shopping cart through addToCarSuccess.
                        for (int i = 0; i < courseBean.itemPackageDTOS.size(); i++) {
                            mPresenter.addToCar(courseBean.itemPackageDTOS.get(i).itemId);
                        }
                        break;
                }
            }
        });
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }


    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mOrderAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * A refresh is skipped while load-more is running so the two requests cannot interleave their
     * results.
     */
    @Override
    public void onRefresh() {
        if (!mOrderAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listPayFinishOrder(true);
        }
    }

    /**
     * A refresh replaces the list and clears the first-load flag; an empty first page shows the
     * no-orders view instead. A later page is appended after the load-more state is ended. The
     * refresh spinner is stopped on every path.
     */
    @Override
    public void onLoadSucc(boolean isRefresh, OrderListResponse orderListResponse) {
        if (isRefresh) {
            mIsFirst = !isRefresh;
            if (orderListResponse.getList().size() > 0) {
                mMultipleStatusView.showContent();
                mOrderAdapter.setNewData(orderListResponse.getList());
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_order));
            }
        } else {
            mOrderAdapter.loadMoreComplete();
            mOrderAdapter.addData(orderListResponse.getList());
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The full error view is shown only for a refresh with nothing already listed; otherwise the
     * load-more footer is marked as failed and the current rows are kept.
     */
    @Override
    public void onLoadFail(boolean isRefresh, String message) {
        if (isRefresh && mOrderAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mOrderAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
    }

    /**
     * Tells the adapter there are no more pages, so load-more stops firing.
     */
    @Override
    public void onLoadComplete() {
        mOrderAdapter.loadMoreEnd();
    }

    @Override
    public void addToCarSuccess() {
        ShoppingCarActivity.goShoppingCar(getActivity());
    }

    @Override
    public void addToCarFail(String message) {
        showMessage(message);
    }

    /**
     * Marks the order finished and unpaid.
     */
    public void cancelOneOrder(String orderCode) {
        modifyOneItem(orderCode, 0);
    }

    /**
     * Every row whose order code matches is marked finished with the given paid flag and redrawn
     * in place; this does nothing when the adapter is missing or empty.
     */
    private void modifyOneItem(String orderCode, int isPayed) {
        if (mOrderAdapter == null || mOrderAdapter.getData().size() == 0) {
            return;
        }
        for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
            if (mOrderAdapter.getItem(i).getOrderCode().equals(orderCode)) {
                mOrderAdapter.getItem(i).setIsFinished(1);
                mOrderAdapter.getItem(i).setIsPayed(isPayed);
                mOrderAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Shows the no-orders view only when the list is empty and the status view is still bound.
     */
    private void showEmpty() {
        if (mOrderAdapter.getData().size() == 0) {
            if (mMultipleStatusView != null) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_order));
            }
        }
    }

    /**
     * Marks the order finished and paid.
     */
    public void payOneSuccess(String orderCode) {
        modifyOneItem(orderCode, 1);
    }

    /**
     * Removes rows whose id equals the given order id, then falls back to the empty view if no
     * rows remain.
     */
    public void deleteOneOrder(String orderId) {
        if (mOrderAdapter == null || mOrderAdapter.getData().size() == 0) {
            return;
        }
        for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
            if (mOrderAdapter.getItem(i).getId().equals(orderId)) {
                mOrderAdapter.remove(i);
            }
        }
        showEmpty();
    }
}
