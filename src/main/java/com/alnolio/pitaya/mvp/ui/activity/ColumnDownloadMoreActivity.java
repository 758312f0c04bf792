/*
 * Lets the user tick items of a column list and queue their audio for download. initData reads the
 * launch extras, wires the list and asks the presenter for the list, which answers through
 * listSuccess or listFail. Ticks are kept as adapter positions in mSelected, and every new list,
 * every download and the cancel button empty it again. showSelection is where mSelected becomes
 * the counter text, the confirm button state, the select-all toggle and the look of the visible
 * rows, so each change to mSelected is followed by a call to it.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerColumnDownloadMoreComponent;
import com.alnolio.pitaya.di.module.ColumnDownloadMoreModule;
import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.ColumnDownloadMorePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadMoreAdapter;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * 专栏批量下载：勾选专栏里的音频（可全选），确定后逐个加入下载
 */
public class ColumnDownloadMoreActivity extends MySupportActivity<ColumnDownloadMorePresenter> implements ColumnDownloadMoreContract.View {

    /**
     * Extra keys written by openColumnDownloadMoreActivity; initData reads the type, the name and
     * the unicorn flag back under the same keys.
     */
    public static final String KEY_SHARE = "shareBean";
    public static final String KEY_SYT_TYPE = "sytType";
    public static final String KEY_NAME = "name";
    public static final String KEY_IS_UNICORN = "isUnicorn";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_select_text2)
    TextView mSelectText;
    @BindView(R.id.tv_sure)
    TextView mSureTv;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;

    @Inject
    VideoDownloadMoreAdapter mAdapter;

    private String mSytType;
    private String mName;
    private boolean mIsUnicorn;
    /** 已勾选的内容在列表里的位置 */
    private final Set<Integer> mSelected = new HashSet<>();

    public static void openColumnDownloadMoreActivity(Activity activity, WechatShareBean shareBean, String sytType, String name, boolean isUnicorn) {
        Intent intent = new Intent(activity, ColumnDownloadMoreActivity.class);
        intent.putExtra(KEY_SHARE, shareBean);
        intent.putExtra(KEY_SYT_TYPE, sytType);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_IS_UNICORN, isUnicorn);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerColumnDownloadMoreComponent
                .builder()
                .appComponent(appComponent)
                .columnDownloadMoreModule(new ColumnDownloadMoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_column_download_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSytType = getIntent().getStringExtra(KEY_SYT_TYPE);
        mName = getIntent().getStringExtra(KEY_NAME);
        mIsUnicorn = getIntent().getBooleanExtra(KEY_IS_UNICORN, false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a row toggles its position: remove returns false when the position was not
        // ticked, and only then is it added. Tapping row 2 twice first adds 2, then removes it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!mSelected.remove(position)) {
                mSelected.add(position);
            }
            view.setSelected(mSelected.contains(position));
            showSelection();
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        // Pull-to-refresh repeats the same request; listSuccess or listFail turns the spinner off
        // again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getList(mSytType));

        // Runs before any data arrives, so the counter reads 已选0个 and the confirm button starts
        // disabled.
        showSelection();
        mMultipleStatusView.showLoading();
        mPresenter.getList(mSytType);
    }

    @Override
    public void listSuccess(SpecialColumnBean bean) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Positions refer to the old list, so the selection is dropped before the new data
        // replaces it.
        mSelected.clear();
        if (bean.getSyBaseList().isEmpty()) {
            mMultipleStatusView.showEmpty();
        } else {
            mMultipleStatusView.showContent();
        }
        mAdapter.setNewData(bean.getSyBaseList());
        showSelection();
    }

    @Override
    public void listFail(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
        mMultipleStatusView.showError();
        showMessage(message);
    }

    /**
     * The emptiness check keeps an empty list from counting as fully selected, since 0 ticks would
     * otherwise equal 0 items. With 3 items and {0, 1, 2} ticked it is true; with {0, 2} it is
     * false.
     */
    private boolean isAllSelected() {
        return !mAdapter.getData().isEmpty() && mSelected.size() == mAdapter.getData().size();
    }

    private void showSelection() {
        mSelectText.setText("已选" + mSelected.size() + "个");
        mSureTv.setEnabled(!mSelected.isEmpty());
        mIvSelectAll.setSelected(isAllSelected());
        mTvSelectAll.setText(isAllSelected() ? "取消全选" : "全选");
        // Only rows currently attached to the RecyclerView are repainted here. A row that is being
        // removed reports NO_POSITION (-1), which is never in the set, so it shows as unselected.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            child.setSelected(mSelected.contains(mRecyclerView.getChildAdapterPosition(child)));
        }
    }

    /**
     * Dispatches clicks of the select-all area, the cancel area and the confirm button by view id;
     * any other id is ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ar_select_all:
                // Select-all is a toggle: when every position is already ticked it clears them,
                // otherwise it ticks 0 to size-1. With 4 items that adds 0, 1, 2 and 3.
                if (isAllSelected()) {
                    mSelected.clear();
                } else {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mSelected.add(i);
                    }
                }
                showSelection();
                break;
            case R.id.cancel_fl:
                mSelected.clear();
                showSelection();
                break;
            case R.id.tv_sure:
                download();
                break;
            default:
                break;
        }
    }

    /**
     * Walks the ticked positions in the HashSet's iteration order, not list order, and starts one
     * audio task for each item that exists and has an audio URL. If 3 are ticked and one lacks
     * audio, the message reads 已加入下载2个; if none qualifies, the no-audio message shows. The
     * selection is cleared either way.
     */
    private void download() {
        int count = 0;
        for (Integer position : mSelected) {
            SpecialColumnBean.SpecialDetailBean item = mAdapter.getItem(position);
            if (item != null && !TextUtils.isEmpty(item.getAudioUrl())) {
                AudioDownloadTasksManager.getImpl().addTaskForViewHolderAndStart(this, item.getTitle(), item.getAudioUrl(), 1,
                        String.valueOf(item.getDuration()), item.getId(), mSytType, mName, mIsUnicorn);
                count++;
            }
        }
        showMessage(count > 0 ? "已加入下载" + count + "个" : "所选内容没有可下载的音频");
        mSelected.clear();
        showSelection();
    }

    @OnClick(R.id.close_fl)
    public void closeActivity() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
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
