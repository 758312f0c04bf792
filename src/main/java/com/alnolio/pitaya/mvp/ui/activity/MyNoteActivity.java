/*
 * Shows the member's notes in pages, opens a note's detail on tap, and deletes a note on long
 * press after a confirm dialog. Loading goes through mPresenter.listNote: true asks for a fresh
 * first page (on start, pull-down, retry or a note update event), and false asks for the next
 * page. Answers come back through onListNoteSuccess or onListNoteFail with the same flag. Paging
 * ends when a page is null or shorter than MyNotePresenter.PAGE_SIZE, and a confirmed delete calls
 * back onDeleteNoteSuccess with the row position to remove.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerMyNoteComponent;
import com.alnolio.pitaya.di.module.MyNoteModule;
import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.presenter.MyNotePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyNoteAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 我的笔记：分页列出自己的笔记，点击进入笔记详情编辑，长按删除。
 */
public class MyNoteActivity extends MySupportActivity<MyNotePresenter> implements MyNoteContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Supplied through the Dagger component built in setupActivityComponent.
     */
    @Inject
    MyNoteAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyNoteComponent.builder()
                .appComponent(appComponent)
                .myNoteModule(new MyNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_note;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.label_my_note);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The note is read from the adapter at tap time and handed to the detail screen's intent
        // builder.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(NoteDetailActivity.goNoteDetailActivity(this, mAdapter.getItem(position), false)));
        // position is captured when the dialog opens. The delete uses the note at that position
        // when the positive button is pressed, and onDeleteNoteSuccess gets the same position
        // back.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.label_delete_note)
                    .setNegativeButton(R.string.label_cancel, null)
                    .setPositiveButton(R.string.label_right, (dialog, which) ->
                            mPresenter.deleteNote(mAdapter.getItem(position).noteId, position))
                    .show();
            // Returning true consumes the long press, so it does not also count as a tap that
            // opens the detail.
            return true;
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.listNote(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.listNote(true);
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.listNote(true);
        });
        mStatusView.showLoading();
        mPresenter.listNote(true);
    }

    /**
     * A note saved in the detail page reloads the list.
     */
    @Subscriber(tag = "TAG_NOTE_UPDATE")
    public void onNoteUpdate(NoteResponse.NoteBean note) {
        mPresenter.listNote(true);
    }

    @Override
    public void onListNoteSuccess(boolean isRefresh, NoteResponse response) {
        // A refresh replaces the rows and re-enables load-more. A later page is appended only when
        // its list is not null.
        if (isRefresh) {
            mAdapter.setNewData(response.list);
            mRefreshLayout.finishRefresh(true);
            mRefreshLayout.setNoMoreData(false);
        } else if (response.list != null) {
            mAdapter.addData(response.list);
        }
        // A page shorter than PAGE_SIZE is the last one. Example: if PAGE_SIZE were 10, a page of
        // 7 ends paging, while a page of exactly 10 leaves load-more on, and the next request may
        // return an empty page.
        if (response.list == null || response.list.size() < MyNotePresenter.PAGE_SIZE) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore(true);
        }
        // Emptiness is judged on all loaded rows, so a short final page after earlier ones keeps
        // the content showing.
        if (mAdapter.getData().isEmpty()) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
        }
    }

    @Override
    public void onListNoteFail(boolean isRefresh, String message) {
        if (isRefresh) {
            mRefreshLayout.finishRefresh(false);
            // A failed refresh shows the error screen only when nothing is loaded. Otherwise the
            // old rows stay and only a toast appears.
            if (mAdapter.getData().isEmpty()) {
                mStatusView.showError();
            }
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
        showMessage(message);
    }

    @Override
    public void onDeleteNoteSuccess(int position) {
        // Removes the row at the position passed to deleteNote, then switches to the empty state
        // if that was the last row.
        mAdapter.remove(position);
        if (mAdapter.getData().isEmpty()) {
            mStatusView.showEmpty();
        }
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
