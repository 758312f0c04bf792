/*
 * Lists a clerk's pre-bound users, lets a long press delete one after confirmation, and lets a tap
 * open a chat with it. BindUserHelper does the loading and deleting and answers through the
 * BindUserView callbacks: onListSucc fills the adapter, the footer rule text and the local
 * BindUserBean table, and onDeleteSucc removes the chosen row from both. Pull-to-refresh and any
 * RxBus event with id EVENT_BEFORE_BIND reload the list. The position and bean of the last long
 * press live in fields shared by the dialog and the delete callback.
 */
package com.alnolio.pitaya.clerk.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.clerk.BindUserBean;
import com.alnolio.data.bean.clerk.BindUserListBean;
import com.alnolio.data.event.EventType;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.adapter.BindUsersAdapter;
import com.alnolio.pitaya.clerk.chat.modelview.BindUserView;
import com.alnolio.pitaya.clerk.chat.presenter.BindUserHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkHomeComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BeforeBindActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BindUserView {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @Inject
    BindUsersAdapter mBindUsersAdapter;

    @BindView(R.id.recycler_view_bind)
    RecyclerView mRecyclerView;

    @Inject
    BindUserHelper mBindUserHelper;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * These views are found in initHeadView rather than bound at onCreate, because they belong to
     * a header and footer inflated separately and attached to the adapter.
     */
    TextView mBindRuleView;
    TextView mFooterTitleView;
    ViewGroup mSearchLayout;
    private Subscription mSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_bind);
        ButterKnife.bind(this);
        // initViews must run before initClicks, since it inflates the header that sets
        // mSearchLayout, which initClicks then uses; both also use the injected adapter, so init
        // must already have run.
        initViews();
        initClicks();
        initRxBus();
    }

    private void initRxBus() {
        // Only events with id EVENT_BEFORE_BIND pass the filter, and each one reloads the list
        // through authorSuccess, delivered on the main thread.
        mSubscription = RxBus.getInstance().toObservable(RxEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> event.id == EventType.EVENT_BEFORE_BIND)
                .subscribe(event -> {
                    authorSuccess();
                });
    }

    @Override
    protected void init() {
        setHuaWeiMode(false);
        // Injection must come before setBaseView and before any use of the adapter or helper,
        // which stay null until then.
        initInjector();
        mBindUserHelper.setBaseView(this);

        dialogView = new CommonDialogView(this, false, false);
        dialogView.setTitle(ResUtils.getString(R.string.label_sure_delete_bind_user));
        dialogView.setLeftText(ResUtils.getString(R.string.label_cancel));
        dialogView.setRightText(ResUtils.getString(R.string.label_right));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Fixes the dialog width at 244 dp, converted to pixels for the window.
        p.width = DisplayUtil.dip2px(244);
        dialog.getWindow().setAttributes(p);

        dialogView.setRightClickListener(v -> {
            dialog.dismiss();
            // Deletes the bean saved by the last long press; the row itself is removed only when
            // onDeleteSucc arrives.
            mBindUserHelper.deleteBindUser(mBindUserBean.getPreBindId());
        });
        dialogView.setLeftClickListener(v -> {
            dialog.dismiss();
        });
    }


    private void initClicks() {
        mBindUsersAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position is kept for onDeleteSucc, which removes that row once the delete
                // succeeds.
                position = i;
                mBindUserBean = (BindUserBean) baseQuickAdapter.getData().get(i);
                // Items with status 1 get no dialog, so they cannot be deleted here; returning
                // true still consumes the press, so no item click follows it.
                if (mBindUserBean.getStatus() != 1) {
                    dialog.show();
                }
                return true;
            }
        });
        mBindUsersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mBindUserBean = (BindUserBean) baseQuickAdapter.getData().get(i);
                // A row with an empty user id opens nothing; otherwise the chat opens with that
                // row's avatar, nickname and index.
                if (!TextUtils.isEmpty(mBindUserBean.getUserId())) {
                    C2CActivity.openC2CActivity(BeforeBindActivity.this, mBindUserBean.getUserId(), mBindUserBean.getAvatar(), mBindUserBean.getNickname(), i);
                }
            }
        });
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BeforeBindActivity.this, BindSearchActivity.class));
                overridePendingTransition(0, 0);
            }
        });
    }

    private void initViews() {
        mTitleBarView.setBackListener((v -> {
            finish();
        }));
        mTitleBarView.setImageListener(view -> {
            Intent intent = new Intent(this, AddStudentActivity.class);
            // The add screen is launched with role 1, which AddStudentActivity passes on to the
            // search screen.
            intent.putExtra("current_role", 1);
            startActivity(intent);
        });
        initSwipeRefresh();
        initRecyclerview();
    }

    private void initInjector() {
        DaggerClerkHomeComponent.builder().applicationComponent(getApplicationComponent())
                .clerkContactModule(new ClerkContactModule())
                .build()
                .inject(this);
    }


    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }


    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initHeadView();
        mRecyclerView.setAdapter(mBindUsersAdapter);
    }

    private void initHeadView() {
        View footView = LayoutInflater.from(this).inflate(R.layout.footer_before_bind, null);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_before_bind_list, null);
        mBindRuleView = ButterKnife.findById(footView, R.id.tv_bind_rule);
        mFooterTitleView = ButterKnife.findById(footView, R.id.footer_title);
        mSearchLayout = ButterKnife.findById(headerView, R.id.ll_search_layout);
        // The header carries the search row and the footer carries the rule text and a title that
        // onListSucc makes visible.
        mBindUsersAdapter.addHeaderView(headerView);
        mBindUsersAdapter.addFooterView(footView);
    }


    @Override
    protected void authorSuccess() {
        mBindUserHelper.listBindUser();
    }


    @Override
    public void onRefresh() {
        // A refresh is skipped while the adapter reports loading, leaving the spinner untouched.
        if (!mBindUsersAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mBindUserHelper.listBindUser();
        }
    }


    @Override
    public void onListSucc(BindUserListBean bindUserListBean) {
        mSwipeRefreshLayout.setRefreshing(false);
        mBindUsersAdapter.setNewData(bindUserListBean.preBindList);
        mBindRuleView.setText(StringUtils.null2Length0(bindUserListBean.perBindRule));
        mFooterTitleView.setVisibility(View.VISIBLE);

        // The local table is cleared and refilled so it mirrors the list just received; for
        // example a list of 3 users leaves exactly 3 stored rows, whatever was stored before.
        DataSupport.deleteAll(BindUserBean.class);
        for (BindUserBean bean : bindUserListBean.preBindList) {
            bean.save();
        }

    }


    @Override
    public void onListFail(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.showShortToast(msg);
    }

    private CommonDialogView dialogView;
    private AlertDialog dialog;
    private int position;
    BindUserBean mBindUserBean;

    @Override
    public void onDeleteSucc() {
        // The stored row is matched by mobile, so every stored entry with that number is deleted;
        // the adapter item is read before remove, which shifts the later items up.
        DataSupport.deleteAll(BindUserBean.class, "mobile = ?", mBindUsersAdapter.getData().get(position).getMobile());
        mBindUsersAdapter.remove(position);
    }

    @Override
    public void onDeleteFail(String msg) {
        ToastUtils.showShortToast(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops RxBus events from reloading the list after the screen is gone.
        unsubscribe(mSubscription);
    }


}
