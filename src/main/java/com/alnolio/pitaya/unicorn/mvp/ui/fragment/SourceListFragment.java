/*
 * Shows a searchable, paginated list of resource files, opens a tapped file according to its media
 * type, and offers a share dialog for each item. initData reads the IS_INNER argument, wires the
 * list and listeners, sends the first refresh, then builds the dialog. Every fetch goes through
 * the presenter's listFile with the shared queryContent, isOpen and categoryId, and results return
 * to onListFileSuccess or onListFileFail. Both end in finishLoadData, where isFirstLoadData
 * decides whether the status view changes and isRefresh decides whether rows are replaced or
 * appended.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.WebImageActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerSourceListComponent;
import com.alnolio.pitaya.unicorn.di.module.SourceListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean.ResourceFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SourceListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class SourceListFragment extends MySupportFragment<SourceListPresenter> implements SourceListContract.View{

    /**
     * Argument key whose boolean both marks every loaded bean as inner and selects the isOpen
     * value.
     */
    private static final String IS_INNER = "IS_INNER";
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.iv_delete)
    ImageView mDelete;
    @BindView(R.id.et_input)
    EditText mInputEditText;

    @Inject
    SourceListAdapter mSourceListAdapter;

    /**
     * Holds only the last page received, not the whole list; finishLoadData reads it to pick the
     * status view and to replace or append adapter rows.
     */
    private List<ResourceFileBean> mResourceFileBeans = new ArrayList<>();
    /**
     * Search text sent with every listFile call; it stays null until a search or a clear sets it,
     * so the first request sends null.
     */
    private String queryContent;
    /**
     * True while the next result should update the status view (first load, retry, search, emptied
     * text); pull refresh and load-more set it false so the current list stays on screen.
     */
    private boolean isFirstLoadData = true;
    /**
     * 0 when isInner is true and 1 otherwise; passed unchanged to every listFile call.
     */
    private int isOpen = 0;
    private boolean isInner;
    /**
     * Set only by changeTag, so requests before the first CHANGE_FILE_TAG event send null.
     */
    private String categoryId;
    /**
     * The fragment must be created through this factory, because initData reads IS_INNER back from
     * getArguments().
     */
    public static SourceListFragment newInstance(boolean isInner) {
        SourceListFragment mSourceListFragment = new SourceListFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_INNER, isInner);
        mSourceListFragment.setArguments(args);
        return mSourceListFragment;
    }



    /**
     * 改变tab内容通知
     */
    @Subscriber(tag = "CHANGE_FILE_TAG")
    public void changeTag(String categoryId) {
        // Reloads from the first page for the new category, keeping the current search text and
        // isOpen; isFirstLoadData is left as it is, so after a swipe the status view does not
        // change.
        this.categoryId = categoryId;
        mPresenter.listFile(true, queryContent, isOpen, this.categoryId);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injector with this fragment as the contract view and the host activity for
        // WexinModule, which fills mSourceListAdapter before initData attaches it.
        DaggerSourceListComponent.builder()
                .appComponent(appComponent)
                .sourceListModule(new SourceListModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_activity_source_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: newInstance(true) gives isInner true and isOpen 0; newInstance(false) gives
        // isInner false and isOpen 1.
        isInner = getArguments().getBoolean(IS_INNER);
        isOpen = getArguments().getBoolean(IS_INNER) ? 0 : 1;
        // The adapter and listeners are set up before the first request, since the result is
        // delivered into the adapter and the refresh layout.
        initRecyclerView();

        initListener();

        requestData(true);

        // Built after the first request is sent; it only has to exist before the user can tap an
        // item's share child view, which would otherwise reach a null mShareDialog.
        initShareDialog();
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSourceListAdapter);
    }


    private void initListener(){
        //刷新监听
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Swipe-driven loads keep the current status view, so a failure here shows only a
                // toast and a failed refresh or load-more state.
                isFirstLoadData = false;
                // isRefresh false makes finishLoadData append the result instead of replacing the
                // rows.
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                requestData(true);
            }

        });
        //错误布局监听
        mStatusView.setOnRetryClickListener((View v) -> {
            // Retry shows the loading state and marks a first load again, so the result switches
            // the status view to content, empty or error.
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData(true);
        });

        mSourceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data list, which finishLoadData fills through
                // setNewData and addData.
                ResourceFileBean resourceFileBean  = (ResourceFileBean)adapter.getData().get(position);
                // resourceFileBean.file is read for every tapped item, before media is checked, so
                // it must be set.
                String url = resourceFileBean.file.previewUrl;
                // Items without media open nothing. IMAGE goes to WebImageActivity; VIDEO and
                // AUDIO need a non-empty URL for the player route; any other type needs a
                // non-empty URL for the file display route, which also gets fileName.
                if(resourceFileBean.media!=null) {
                    if ("IMAGE".equals(resourceFileBean.media.mediaType)) {
                        WebImageActivity.startActivity(getActivity(), url);
                        return;
                    }
                    if ("VIDEO".equals(resourceFileBean.media.mediaType) || "AUDIO".equals(resourceFileBean.media.mediaType)) {
                        if (!TextUtils.isEmpty(url)) {
                            RouterHelper.getPostcardWithAnim("/study/WebVideoPlayActivity").withString("url", url).navigation(getActivity());
                        } else {
                            showMessage("文件格式不支持");
                        }
                        return;
                    }
                    if(!TextUtils.isEmpty(url)) {
                        RouterHelper.getPostcardWithAnim("/study/WebFileDisplayActivity").withString("fileName", resourceFileBean.fileName).withString("url", url).navigation(getActivity());
                    }else{
                        showMessage("文件格式不支持");
                    }
                }
            }
        });

        mSourceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ResourceFileBean resourceFileBean = (ResourceFileBean) adapter.getData().get(position);
                // These three fields are the only input the share dialog receives, and each tap
                // overwrites them; for fileName "a.pdf" the subtitle is "a.pdf" and the title is
                // the cached nickname followed by the fixed suffix.
                shareUrl = resourceFileBean.file.previewUrl;
                shareTitle = UnicornCurUserInfoCache.nickname + "给您分享一份文件";
                shareSubTitle = resourceFileBean.fileName;
                // Prevents calling show() on a dialog that is already visible.
                if(!mShareDialog.isShowing()){
                    mShareDialog.show();
                }
            }
        });


        mInputEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field clears queryContent and reloads as a first load.
                if (TextUtils.isEmpty(s)) {
                    // INVISIBLE rather than GONE keeps the delete icon's layout space reserved.
                    mDelete.setVisibility(View.INVISIBLE);
                    queryContent = "";
                    isFirstLoadData = true;
                    requestData(true);
                } else {
                    // Non-empty text only reveals the delete icon; a search is sent only when
                    // tv_search is clicked.
                    mDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Created once in initShareDialog and reused for every share.
     */
    private DialogPlus mShareDialog;
    private ShareViewHolder mShareViewHolder;
    private String shareTitle;
    private String shareSubTitle;
    private String shareUrl;

    /**
     * Creates a full-screen, cancelable dialog over a dimmed overlay, and hands its content view
     * to ShareViewHolder so the click bindings attach to the dialog_source views.
     */
    public void initShareDialog() {
        mShareDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_source))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        ViewGroup shareMenuViewGroup = (ViewGroup) mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(shareMenuViewGroup);
    }

    /**
     * Non-static inner class, so its handler can reach mPresenter, mShareDialog and the share
     * fields of the fragment.
     */
    class ShareViewHolder {

        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_cancel, R.id.rl_share_wechat, R.id.rl_share_wechat_friends})
        public void OnItemClick(View v) {
            // Every branch, tv_cancel included, ends in dismiss. The two share rows differ in the
            // first argument (0 or 1) and in title order: rl_share_wechat sends shareTitle then
            // shareSubTitle, while rl_share_wechat_friends sends "分享" + shareSubTitle then
            // shareTitle.
            switch (v.getId()) {
                case R.id.tv_cancel:
                    break;
                case R.id.rl_share_wechat:
                    mPresenter.wechatShare(0, shareUrl, shareTitle, shareSubTitle,null);
                    break;
                case R.id.rl_share_wechat_friends:
                    mPresenter.wechatShare(1, shareUrl, "分享" + shareSubTitle, shareTitle, null);
                    break;
            }
            mShareDialog.dismiss();
        }
    }





    private void requestData(boolean isRefresh) {
        // Single path for list requests, reusing the shared search, isOpen and category state.
        mPresenter.listFile(isRefresh, queryContent, isOpen, categoryId);
    }

    @OnClick({R.id.iv_delete, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                queryContent = "";
                // setText("") fires the text watcher, which hides the icon and sends the refresh,
                // so no request is made in this branch.
                mInputEditText.setText("");
                break;
            case R.id.tv_search:
                // Trimmed, so surrounding spaces are not sent and an all-space query becomes
                // empty.
                queryContent = mInputEditText.getText().toString().trim();
                // Uses the loading dialog rather than the status view; onListFileSuccess hides it,
                // and on failure showMessage does.
                showLoading();
                isFirstLoadData = true;
                mPresenter.listFile(true, queryContent, isOpen, categoryId);
                break;
        }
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
        // Hiding first lets every error path that reports through here also clear the loading
        // dialog.
        hideLoading();
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onListFileSuccess(boolean isRefresh, List<ResourceFileBean> mResourceFileBeans) {
        hideLoading();
        // Replaces the field with the incoming page rather than merging; finishLoadData then
        // either replaces or extends the adapter's rows with it.
        this.mResourceFileBeans = mResourceFileBeans;
        for(int i=0;i<this.mResourceFileBeans.size();i++){
            // Copies the fragment's isInner onto every bean of the page.
            this.mResourceFileBeans.get(i).isInner = isInner;
        }
        mSourceListAdapter.notifyDataSetChanged();
        finishLoadData(isRefresh, false);

    }

    @Override
    public void listCategorySuccess(List<FileCategoryBean> categoryBeans) {

    }

    @Override
    public void onListFileFail(boolean isRefresh, String message) {
        // Status and refresh state are settled before the toast, while the page field keeps the
        // previous result.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }


    /**
     * 完成加载数据
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        //第一次加载数据，如果有错误，显示错误，如果没有错误，根据需求显示内容
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else if (mResourceFileBeans != null && mResourceFileBeans.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }

        // On success a refresh replaces the rows and re-enables load-more, while a load-more
        // appends them; on failure either gesture only ends with false and the rows stay
        // unchanged.
        if (isRefresh) {
            if (!isError) {
                //数据加载正常，显示新数据
                mSourceListAdapter.setNewData(mResourceFileBeans);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                //根据需求判断有没有分页
                if (!mResourceFileBeans.isEmpty() && mResourceFileBeans.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mSourceListAdapter.addData(mResourceFileBeans);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
