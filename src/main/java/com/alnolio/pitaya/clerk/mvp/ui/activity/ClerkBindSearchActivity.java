/*
 * Searches bind users stored in the local LitePal database by mobile prefix, and lets the user
 * chat with one or delete one. Each edit of the search field reruns the query and either swaps the
 * adapter's data or shows the empty view. A long press opens a confirm dialog; its right button
 * records the bean in mDeleteBean and asks the presenter to delete it by preBindId. The presenter
 * then calls onDeleteSucc, which removes the matching row, or onDeleteFail, which shows a
 * snackbar. initViews builds the dialog and attaches the adapter before initClicks wires the
 * listeners that use them.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkBindSearchComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkBindSearchModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkBindSearchContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserListBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkBindSearchPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.BindUsersAdapter;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

public class ClerkBindSearchActivity extends MySupportActivity<ClerkBindSearchPresenter> implements ClerkBindSearchContract.View {

    @BindView(R.id.recycler_view_bind)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @Inject
    BindUsersAdapter mBindUsersAdapter;

    private CommonDialogView dialogView;
    private AlertDialog dialog;
    /**
     * A tap also overwrites this field before opening chat, so it always holds the last row
     * touched.
     */
    BindUserBean mBindUserBean;

    @BindView(R.id.del_logo)
    ImageView mDelLogo;

    @BindView(R.id.input_et2)
    EditText mSearchEdit;
    /**
     * Holds the current search result; setSearchData clears it or replaces it with the list each
     * query returns.
     */
    private List<BindUserBean> mDatas = new ArrayList<>();
    private int position;
    private BindUserBean mDeleteBean;

    /**
     * Builds the component with this activity as the view for ClerkBindSearchModule, then injects
     * mPresenter and mBindUsersAdapter. Both must be present before initData wires the list and
     * the dialog.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClerkBindSearchComponent
                .builder()
                .appComponent(appComponent)
                .clerkBindSearchModule(new ClerkBindSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clerk_bind_search;
    }

    @Override
    protected boolean isHuaWeiMode() {
        return false;
    }

    /**
     * Order matters: the long-press listener set in initClicks calls dialog.show(), and the dialog
     * only exists once initViews has run.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initClicks();
    }

    private void initClicks() {
        // Every text change reruns the query, whether the user typed it or code set it.
        mSearchEdit.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setSearchData();
            }
        });
        // The row index and bean are kept for the dialog's confirm button; a later long press
        // overwrites both. onDeleteSucc acts on the bean saved when the delete was confirmed.
        mBindUsersAdapter.setOnItemLongClickListener((baseQuickAdapter, view, i) -> {
            position = i;
            mBindUserBean = (BindUserBean) baseQuickAdapter.getData().get(i);
            dialog.show();
            return true;
        });
        // A tap opens chat only when the row has a non-empty user id; the row index is passed as
        // the last argument.
        mBindUsersAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            mBindUserBean = (BindUserBean) baseQuickAdapter.getData().get(i);
            if (!TextUtils.isEmpty(mBindUserBean.getUserId()))
                ChatActivity.openChatActivity(this, mBindUserBean.getUserId(), mBindUserBean.getAvatar(), mBindUserBean.getNickname(), i);
        });
    }

    /**
     * The trimmed text drives the query. A blank or whitespace-only field ends on the empty view
     * because mDatas was just cleared, and in that case the adapter is given no new data.
     */
    private void setSearchData() {
        String content = mSearchEdit.getText().toString().trim();
        mDatas.clear();
        if (StringUtils.isSpace(content)) {
            if (mDatas.size() > 0) {
                mBindUsersAdapter.setNewData(mDatas);
                mMultipleStatusView.showContent();
            } else {
                mMultipleStatusView.showEmpty();
            }
        } else {
            mDatas.clear();
            // LitePal prefix match on mobile: typing 138 builds the pattern 138% and matches any
            // stored number that starts with 138. A % or _ typed by the user acts as a LIKE
            // wildcard.
            mDatas = DataSupport
                    .where("mobile like ?", content + "%")
                    .find(BindUserBean.class);
            if (mDatas.size() > 0) {
                mBindUsersAdapter.setNewData(mDatas);
                mMultipleStatusView.showContent();
            } else {
                mMultipleStatusView.showEmpty();
            }

        }
    }

    private void initViews() {
        // The dialog is built once here and reused for every long press.
        dialogView = new CommonDialogView(this, false, false)
                .setTitle(getString(R.string.label_sure_delete_bind_user))
                .setLeftText(getString(R.string.label_cancel))
                .setRightText(getString(R.string.label_right));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        // The width is fixed at 244 dp converted to pixels for the current screen, for example 488
        // px at density 2.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = ArmsUtils.dip2px(this, 244);
        dialog.getWindow().setAttributes(p);
        // Dismisses the dialog first, then stores the bean and requests deletion by its preBindId.
        // The row disappears only when onDeleteSucc reports back.
        dialogView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mDeleteBean = mBindUserBean;
                mPresenter.deleteBindUser(mBindUserBean.getPreBindId());
            }
        });
        dialogView.setLeftClickListener(view1 -> dialog.dismiss());
        initRecyclerview();

        //默认展示空布局
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
    }

    private void initRecyclerview() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mBindUsersAdapter);
    }


    /**
     * The cancel text and the back key both pass 0, 0 to overridePendingTransition, so no exit
     * animation plays.
     */
    @OnClick({R.id.cancel_tv})
    public void onViewClicked() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Tapping the delete icon clears the search field. That fires the text watcher, which then
     * shows the empty view.
     */
    @OnClick(R.id.del_logo)
    public void clear(View v) {
        mSearchEdit.setText("");
    }

    /**
     * The list callbacks from the contract are left empty; this screen's rows come only from the
     * local query.
     */
    @Override
    public void onListSucc(BindUserListBean bindUserListBean) {

    }

    @Override
    public void onListFail(String msg) {

    }

    @Override
    public void onDeleteSucc() {
        // This removes the row, if still shown, whose id matches the one confirmed for deletion.
        if (mDeleteBean == null) return;
        List<?> data = mBindUsersAdapter.getData();
        String deletedId = String.valueOf(mDeleteBean.getPreBindId());
        // Ids are compared as strings. If the rows hold ids 5, 7 and 9 and 7 was confirmed, index
        // 1 is removed and the loop stops at the first match.
        for (int i = 0; i < data.size(); i++) {
            if (deletedId.equals(String.valueOf(((BindUserBean) data.get(i)).getPreBindId()))) {
                mBindUsersAdapter.remove(i);
                break;
            }
        }
    }

    /**
     * On failure the row stays, and mDeleteBean keeps its value until the next confirm.
     */
    @Override
    public void onDeleteFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here and never reaches startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
