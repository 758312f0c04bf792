/*
 * Shows a clerk's pre-bound users in a pull-to-refresh list with a search header and a rule
 * footer, fetching them through the presenter and mirroring them into the local LitePal table. A
 * successful load replaces both the adapter data and every stored BindUserBean row; a pull or an
 * "EVENT_BEFORE_BIND" event reloads. Long-pressing a row whose status is not 1 opens a confirm
 * dialog; confirming stores the row in mDeletingBean and asks the presenter to delete it by
 * pre-bind id, so onDeleteSucc can remove it. Tapping a row with a user id opens chat, and the
 * title image opens the add-student screen with role 1.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkBeforeBindComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkBeforeBindModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkBeforeBindContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserListBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkBeforeBindPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.BindUsersAdapter;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;

public class ClerkBeforeBindActivity extends MySupportActivity<ClerkBeforeBindPresenter> implements ClerkBeforeBindContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view_bind)
    RecyclerView mRecyclerView;
    /**
     * These three views come from the header and footer, which are inflated separately in
     * initHeadView, so ButterKnife does not bind them.
     */
    TextView mBindRuleView;
    TextView mFooterTitleView;
    ViewGroup mSearchLayout;
    @Inject
    BindUsersAdapter mBindUsersAdapter;

    /**
     * Both item listeners overwrite this, so it holds whichever row was touched last.
     */
    BindUserBean mBindUserBean;

    /**
     * Adapter position of the last long-pressed item.
     */
    private int position;
    /**
     * Item whose delete was last confirmed; onDeleteSucc removes this row.
     */
    private BindUserBean mDeletingBean;
    private AlertDialog dialog;
    private CommonDialogView dialogView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClerkBeforeBindComponent
                .builder()
                .appComponent(appComponent)
                .clerkBeforeBindModule(new ClerkBeforeBindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clerk_before_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.listBindUser();
        // Must come before initClicks: it creates the dialog shown on long press and inflates the
        // header holding mSearchLayout, which initClicks uses.
        initViews();
        initClicks();
    }

    @Subscriber(tag = "EVENT_BEFORE_BIND")
    public void beforeBind(Object object) {
        mPresenter.listBindUser();
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The header and footer are added before the adapter is attached.
        initHeadView();
        mRecyclerView.setAdapter(mBindUsersAdapter);
    }

    private void initHeadView() {
        // Inflated with a null parent, so the root's layout_* attributes from XML are not applied.
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_footer_before_bind, null);
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_before_bind_list, null);
        mBindRuleView = ButterKnife.findById(footView, R.id.tv_bind_rule);
        mFooterTitleView = ButterKnife.findById(footView, R.id.footer_title);
        mSearchLayout = ButterKnife.findById(headerView, R.id.ll_search_layout);
        mBindUsersAdapter.addHeaderView(headerView);
        mBindUsersAdapter.addFooterView(footView);
    }

    @Override
    protected boolean isHuaWeiMode() {
        return false;
    }

    private void initClicks() {
        mBindUsersAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Position of the last long-pressed row.
            ClerkBeforeBindActivity.this.position = position;
            mBindUserBean = (BindUserBean) adapter.getData().get(position);
            if (mBindUserBean.getStatus() != 1) {//绑定成功了 就不需要再删除了
                dialog.show();
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        mBindUsersAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBindUserBean = (BindUserBean) adapter.getData().get(position);
            // Rows without a user id ignore taps.
            if (!TextUtils.isEmpty(mBindUserBean.getUserId())) {//跳转
                ChatActivity.openChatActivity(this, mBindUserBean.getUserId(),
                        mBindUserBean.getAvatar(), mBindUserBean.getNickname(), position);
            }
        });
        mSearchLayout.setOnClickListener(v -> {
            startActivity(new Intent(this, ClerkBindSearchActivity.class));
            // Zero for both animations disables the transition.
            overridePendingTransition(0,0);
        });
    }

    private void initViews() {
        dialogView = new CommonDialogView(this, false, false)
                .setTitle(getString(R.string.label_sure_delete_bind_user))
                .setLeftText(getString(R.string.label_cancel))
                .setRightText(getString(R.string.label_right));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值  
        // The dialog is 244 dp wide; at density 2.0 that is roughly 488 px.
        p.width = ArmsUtils.dip2px(this, 244);

        dialog.getWindow().setAttributes(p);     //设置生效
        dialogView.setRightClickListener(v -> {
            dialog.dismiss();
            // Snapshot the row now, because mBindUserBean can change before the delete result
            // arrives.
            mDeletingBean = mBindUserBean;
            mPresenter.deleteBindUser(mBindUserBean.getPreBindId());
        });
        dialogView.setLeftClickListener(v -> {
            dialog.dismiss();
        });

        mTitleBarView.setBackListener(v -> finish());
        mTitleBarView.setImageListener(view -> {
            Intent intent = new Intent(this, ClerkAddStudentActivity.class);
            intent.putExtra("current_role", 1);
            startActivity(intent);
        });
        initSwipeRefresh();
        initRecyclerview();
    }

    @Override
    public void onRefresh() {
        // While the adapter is loading, the request is skipped and the spinner is left as it is.
        if (!mBindUsersAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listBindUser();
        }
    }

    @Override
    public void onListSucc(BindUserListBean bindUserListBean) {
        mSwipeRefreshLayout.setRefreshing(false);
        mBindUsersAdapter.setNewData(bindUserListBean.preBindList);
        // A null rule becomes an empty string.
        mBindRuleView.setText(StringUtils.null2Length0(bindUserListBean.perBindRule));
        mFooterTitleView.setVisibility(View.VISIBLE);

        //保存 更新界面数据
        DataSupport.deleteAll(BindUserBean.class);
        // Clearing first means rows gone from the server are dropped locally too; each row in the
        // new list is then saved.
        for (BindUserBean bean : bindUserListBean.preBindList) {
            bean.save();
        }
    }

    @Override
    public void onListFail(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(msg);
    }

    @Override
    public void onDeleteSucc() {
        // Local rows are matched by mobile, so every stored row with that number goes. The row
        // removed is the one whose delete was confirmed, looked up in the current data.
        int index = mBindUsersAdapter.getData().indexOf(mDeletingBean);
        DataSupport.deleteAll(BindUserBean.class, "mobile = ?", mDeletingBean.getMobile());
        // indexOf uses equals and returns -1 if a reload already dropped the row; only the local
        // rows are deleted then.
        if (index >= 0) {
            mBindUsersAdapter.remove(index);
        }
    }

    @Override
    public void onDeleteFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on null, then shows the text in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
