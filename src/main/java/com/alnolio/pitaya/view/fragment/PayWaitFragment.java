/*
 * Shows a paged, pull-to-refresh list of orders awaiting payment. A row can be paid for, or
 * cancelled after the user confirms in a dialog. Results come back to onLoadSucc, onLoadFail and
 * onLoadComplete, and mIsFirst decides whether a result replaces the rows or extends them. A
 * confirmed cancel keeps the bean in mPendingCancels under a fresh number sent with the request.
 * deleteSuccess gets that number back, drops the entry and removes the matching row by order id.
 * One dialog, built in initViews, serves every row.
 */
package com.alnolio.pitaya.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.internal.di.component.mine.PaymentComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.live.CoursePayActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.PayWaitAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.PayWaitView;
import com.alnolio.pitaya.view.activity.mine.presenter.PayWaitHepler;

import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

/**
 * 说明：待支付页面
 */
public class PayWaitFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener,
        PayWaitView {


    /**
     * Null until initViews runs inject. It receives this fragment through setBaseView, and
     * onDestroy tells it to clean up.
     */
    @Inject
    PayWaitHepler mPayWaitHepler;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.include_loading)
    View include_loading;

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @Inject
    PayWaitAdapter mPayWaitAdapter;

    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    /**
     * True until a first page has been shown. The load-more listener passes it, so a load-more
     * before any first page asks for the first page again. Refresh passes true on its own.
     */
    protected boolean mIsFirst = true;

    /**
     * One dialog and its content view serve every row. initDialog creates them, and each cancel
     * tap rebinds the buttons to that row's bean.
     */
    AlertDialog dialog;
    CommonDialogView dialogView;

    /**
     * Beans whose cancel request is in flight, keyed by the number passed to cancelOrder.
     */
    private final SparseArray<CourseBean> mPendingCancels = new SparseArray<>();
    /**
     * The last number handed out. It is pre-incremented, so the first confirmed cancel uses 1 and
     * the second uses 2, which keeps the keys in mPendingCancels distinct.
     */
    private int mCancelCount;


    /**
     * Stores the given string in the arguments bundle under "argument"; nothing in this class
     * reads it back.
     */
    public static PayWaitFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        PayWaitFragment f = new PayWaitFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void authorSuccess() {
        mPayWaitHepler.listPayWaitOrder(true);
    }

    @Override
    protected void initViews(View rootView) {
        // Injection must come first, because the steps after it use the helper and adapter fields.
        getComponent(PaymentComponent.class).inject(this);
        mPayWaitHepler.setBaseView(this);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        // The dialog is built once here, so it exists before any row can be tapped.
        initDialog();
        loadingView.start();
    }

    private void initDialog() {
        dialogView = new CommonDialogView(getActivity(), false, false)
                .setTitle(ResUtils.getString(R.string.label_sure_delete_order))
                .setLeftText(ResUtils.getString(R.string.label_cancel))
                .setRightText(ResUtils.getString(R.string.label_right));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        dialog = builder.create();
        // With zero spacing on all sides, the custom view fills the dialog.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        // getWindow is called only after builder.create(), so the window exists when its width is
        // changed.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = DisplayUtil.dip2px(244);    //宽度
        dialog.getWindow().setAttributes(p);     //设置生效
    }


    private void initListener() {
        View  view = View.inflate(getActivity(), R.layout.view_list_empty, null);
        TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_order));
        mPayWaitAdapter.setEmptyView(view);

        mPayWaitAdapter.setLoadMoreView(mCustomLoadMoreView);
        // The lambda reads mIsFirst each time it fires, so it follows the flag after the first
        // page loads.
        mPayWaitAdapter.setOnLoadMoreListener(() -> mPayWaitHepler.listPayWaitOrder(mIsFirst), mRecyclerView);

        mPayWaitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's data, which onLoadSucc fills only with
                // CourseBean lists.
                CourseBean courseBean = (CourseBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()){
                    case R.id.tv_cancel_order:  //取消订单
                        // Both listeners are set anew on each tap, replacing those from an earlier
                        // row, so the confirm button acts on the row tapped last.
                        dialogView.setLeftClickListener(v -> dialog.dismiss());
                        dialogView.setRightClickListener(v -> {
                            dialog.dismiss();
                            // A number of its own travels with the request and comes back in
                            // deleteSuccess, which uses it to look up the bean and find its row.
                            mPendingCancels.put(++mCancelCount, courseBean);
                            // The order id identifies the order to the helper. The number is what
                            // deleteSuccess receives back.
                            mPayWaitHepler.cancelOrder(courseBean.orderId,mCancelCount);
                        });
                        dialog.show();
                        break;
                    case R.id.tv_finish_order:  //付款
                        // The whole bean goes to the payment screen as a parcelable extra under
                        // "course_bean".
                        Intent in = new Intent(getActivity(), CoursePayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("course_bean", courseBean);
                        in.putExtras(bundle);
                        startActivity(in);
                        break;
                }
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
        mRecyclerView.setAdapter(mPayWaitAdapter);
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
        if (mPayWaitAdapter.isLoading()){
            return;
        }else {
            // The spinner is turned on explicitly. Passing true asks for the first page, which
            // replaces the rows.
            mSwipeRefreshLayout.setRefreshing(true);
            mPayWaitHepler.listPayWaitOrder(true);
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
        mPayWaitHepler.onDestroy();
    }

    @Override
    public void onLoadSucc(boolean isFirst, List<CourseBean> courseBeanList) {

        // A first-page result replaces all rows and clears mIsFirst, so later load-mores append.
        if (isFirst) {
            mIsFirst = !isFirst;
            mPayWaitAdapter.setNewData(courseBeanList);
            closeLoadingAnimAndLayout();
        } else {
            // The pending load-more is marked done, and the new page is added after the existing
            // rows.
            mPayWaitAdapter.loadMoreComplete();
            mPayWaitAdapter.addData(courseBeanList);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(String msg) {
        // A failure of any request closes the overlay and the refresh spinner, and puts the
        // adapter's load-more into its failure state.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mPayWaitAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadComplete() {
        // Tells the adapter that no further pages exist, so it stops offering load-more.
        mPayWaitAdapter.loadMoreEnd();
    }

    @Override
    public void deleteSuccess(int position) {
        // position is the number passed to cancelOrder when the user confirmed; the row is found
        // again by its order id, since the list may have shifted meanwhile.
        CourseBean bean = mPendingCancels.get(position);
        // The entry is removed before the null check, so each number is used once. A repeated
        // success for the same number, or one never handed out, finds null and changes nothing.
        mPendingCancels.remove(position);
        if (bean == null) {
            return;
        }
        // Example: the rows are [A, B, C], the user confirms on B as number 1, and a refresh then
        // shows [B, C]. The scan finds B at k = 0 and removes that row. If no row has the id, no
        // row is removed.
        List<?> data = mPayWaitAdapter.getData();
        for (int k = 0; k < data.size(); k++) {
            // Both ids go through String.valueOf, so their text is compared, whether the id is a
            // number or a string. Only the first match is removed.
            if (String.valueOf(((CourseBean) data.get(k)).orderId).equals(String.valueOf(bean.orderId))) {
                mPayWaitAdapter.remove(k);
                return;
            }
        }
    }

    @Override
    public void deleteFail(String msg) {
        // The message in msg is not shown; the toast always uses the same string.
        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_delete_fail));
    }
}
