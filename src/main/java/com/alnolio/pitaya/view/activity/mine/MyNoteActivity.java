/*
 * Shows the user's notes in a paged list with pull-to-refresh, a search entry, delete confirmation
 * and a detail screen. NoteHepler loads and deletes notes and reports back through the NoteView
 * callbacks implemented here. onLoadSucc either replaces the list for a first page or appends to
 * it, onLoadComplete ends paging, and deleteSuccess removes the row. The flag mIsFirst is shared
 * between the load-more listener and onLoadSucc so that paging moves on after the first page.
 * Edited notes posted on the EventBus replace their rows in place, and the registration made in
 * onCreate is removed in onDestroy.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerAccountComponent;
import com.alnolio.pitaya.support.eventbus.NoteEvent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.NoteDetailActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.MyNoteAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.NoteView;
import com.alnolio.pitaya.view.activity.mine.presenter.NoteHepler;

import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNoteActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, NoteView{

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view_note)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.include_loading)
    View include_loading;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @Inject
    NoteHepler mNoteHepler;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @Inject
    MyNoteAdapter mMyNoteAdapter;
    /**
     * Built once in initDialog and reused for every delete; its button listeners are replaced on
     * each delete tap.
     */
    CommonDialogView dialogView;
    AlertDialog dialog;
    /**
     * The note most recently tapped, handed to NoteDetailActivity.
     */
    private NoteResponse.NoteBean mNoteBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_my_note is the current screen's; the older one has its own.
        setContentView(R.layout.activity_my_note_old);
        // Views must be bound before initViews touches them; initViews also uses the injected
        // adapter and helper, so injection through init must already have run.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void init() {
        initInjector();
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        initDialog();
        // The spinner keeps running until a first page loads or a load fails, since both paths
        // call closeLoadingAnimAndLayout.
        loadingView.start();
    }

    /**
     * 创建对话框
     */
    private void initDialog() {
        dialogView = new CommonDialogView(this, false, false)
                .setTitle(ResUtils.getString(R.string.label_sure_delete_note))
                .setLeftText(ResUtils.getString(R.string.label_cancel))
                .setRightText(ResUtils.getString(R.string.label_right));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        // Zero view spacing lets the custom view fill the dialog with no extra inset.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  // 获取对话框当前的参数值
        // 244 dp is converted to pixels for the current screen density before it is used as the
        // window width.
        p.width = DisplayUtil.dip2px(244);    //宽度
        dialog.getWindow().setAttributes(p);
    }

    private void initListener() {
        View view = View.inflate(this, R.layout.view_list_empty, null);
        TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_note));
        mTitleBarView.setBackListener(v -> this.finish());
        // 空页面
        mMyNoteAdapter.setEmptyView(view);
        mMyNoteAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more passes mIsFirst, which onLoadSucc sets to false once a first page arrives, so
        // reaching the end of the list then asks for the following page rather than the first
        // again.
        mMyNoteAdapter.setOnLoadMoreListener(() -> mNoteHepler.lisNote(mIsFirst),mRecyclerView);
        // 搜索笔记
        mTitleBarView.setImageListener(v -> startActivity(new Intent(MyNoteActivity.this, NoteSearchActivity.class)));

        mMyNoteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NoteResponse.NoteBean noteBean = (NoteResponse.NoteBean) baseQuickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_note_delete:
                        // The listeners are reset on every tap so the confirm button captures this
                        // row's noteBean and position; the helper later passes that same position
                        // to deleteSuccess.
                        dialogView.setLeftClickListener(v -> dialog.dismiss());
                        dialogView.setRightClickListener(v -> {
                            dialog.dismiss();
                            mNoteHepler.deleteNote(noteBean.noteId, position);
                        });

                        dialog.show();
                        break;
                }
            }
        });

        mMyNoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mNoteBean = (NoteResponse.NoteBean) baseQuickAdapter.getData().get(i);
                startActivity(NoteDetailActivity.goNoteDetailActivity(MyNoteActivity.this,mNoteBean));
            }
        });
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMyNoteAdapter);
    }


    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    private void initInjector() {
        DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        mNoteHepler.setBaseView(this);
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while a load-more request is running, so it does not start on top
        // of one; otherwise it reloads from the first page.
        if (!mMyNoteAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mNoteHepler.lisNote(true);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoteEvent(NoteEvent event) {
        //更新笔记列表信息
        for(int i = 0; i < mMyNoteAdapter.getData().size(); i++) {
            NoteResponse.NoteBean notebean = mMyNoteAdapter.getData().get(i);
            if(notebean.noteId.equals(event.mNoteBean.noteId)) {
                mMyNoteAdapter.getData().set(i, event.mNoteBean);
                mMyNoteAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void authorSuccess() {
        // Passing true makes onLoadSucc treat the result as a first page and replace the list
        // rather than append to it.
        mNoteHepler.lisNote(true);
    }

    public void closeLoadingAnimAndLayout() {
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
    }

    @Override
    public void onLoadSucc(boolean isFirst, List<NoteResponse.NoteBean> noteList) {
        // A first page, from authorSuccess or pull-to-refresh, replaces the whole list and hides
        // the loading overlay; later pages close the load-more footer and are appended.
        if (isFirst){
            mIsFirst = !isFirst;
            mMyNoteAdapter.setNewData(noteList);
            closeLoadingAnimAndLayout();
        } else {
            mMyNoteAdapter.loadMoreComplete();
            mMyNoteAdapter.addData(noteList);
        }
        // The refresh spinner is stopped in both branches.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(String msg) {
        // The overlay is hidden on failure too, so the screen does not stay on the spinner, and
        // the load-more footer is marked failed.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mMyNoteAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadComplete() {
        // Called when no pages remain, so the adapter stops requesting more.
        mMyNoteAdapter.loadMoreEnd();
    }

    @Override
    public void deleteSuccess(int position) {
        mMyNoteAdapter.remove(position);
    }

    @Override
    public void deleteFail(String msg) {
        // The message from the helper is not shown; a fixed failure text is used instead.
        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_delete_fail));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is told to stop before the EventBus registration made in onCreate is removed.
        mNoteHepler.onDestroy();
        EventBus.getDefault().unregister(this);
        loadingView.stop();
    }

}
