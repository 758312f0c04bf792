/*
 * Shows a searchable list of live rooms in a two-column grid, with four filter tabs above it that
 * narrow the list by course type. Setup runs from initData in a fixed order: the room grid, the
 * tabs, the listeners, then an empty status page. Every search, tab tap and load-more calls the
 * presenter's listLiveRoom with the current mCourseType and mKeyWord. The presenter answers
 * through onSuccess, onFail and onLoadComplete, and mIsFirst and isSearch carry state between
 * those requests and callbacks.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.di.component.DaggerSearchLiveRoomComponent;
import com.alnolio.pitaya.di.module.SearchLiveRoomModule;
import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.LiveTypeBean;
import com.alnolio.pitaya.mvp.presenter.SearchLiveRoomPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter;
import com.alnolio.pitaya.mvp.ui.holder.LiveTypeHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索,查看直播间
 */
public class SearchLiveRoomActivity extends MySupportActivity<SearchLiveRoomPresenter> implements SearchLiveRoomContract.View {

    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.recycler_view_type)
    RecyclerView mRecyclerViewType;
    @BindView(R.id.input_et2)
    EditText inputEt2;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @Inject
    LiveRoomAdapter mLiveRoomAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    LiveTypeAdapter mLiveTypeAdapter;
    /**
     * Refresh flag passed on load-more. It stays true until the first refreshing onSuccess sets it
     * to false, so a load-more fired before then is sent as a refresh.
     */
    protected boolean mIsFirst = true;
    /**
     * Set when a keyword search is submitted and cleared in onSuccess and onFail. While it is set,
     * further presses of the search key are ignored, and onFail reads it to choose the error page.
     */
    private boolean isSearch;
    /**
     * Course type sent with each request: null for all rooms, otherwise one of the strings set in
     * the tab listeners.
     */
    private String mCourseType = null;
    private List<LiveTypeBean> mTypeList=new ArrayList<>();
    private VirtualLayoutManager mLayoutManager;
    private DelegateAdapter mDelegateAdapter;
    private VBaseAdapter mTypeAdapter;
    /**
     * Keyword sent with each request; it is read from the input only when the search key is
     * pressed, so typing alone does not change it.
     */
    private String mKeyWord = null;

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter and the annotated adapters; initListener dereferences those
        // adapters, so injection has to be done before initData runs.
        DaggerSearchLiveRoomComponent
                .builder()
                .appComponent(appComponent)
                .searchLiveRoomModule(new SearchLiveRoomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_live_room;
    }

    private void initViews() {
        initRecyclerview();
        initFlexboxLayout();
        initListener();
        initMultiView();
    }

    private void initMultiView() {
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
    }

    private void initFlexboxLayout() {
        // The tab order fixes the index mapping in the listener below. Index 0 has a null course
        // type and starts selected, and indexes 1 to 3 map to LIVE, LIVE_NOT_START and PLAYBACK.
        mTypeList.add(new LiveTypeBean("全部",true));
        mTypeList.add(new LiveTypeBean("直播中"));
        mTypeList.add(new LiveTypeBean("未开始"));
        mTypeList.add(new LiveTypeBean("回放"));
        mLayoutManager = new VirtualLayoutManager(this);
        mRecyclerViewType.setLayoutManager(mLayoutManager);
        mDelegateAdapter = new DelegateAdapter(mLayoutManager, true);
        // The adapter is created with an empty list and receives mTypeList only after it has been
        // added to the delegate adapter and attached to the RecyclerView.
        mTypeAdapter=new VBaseAdapter<>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.item_live_type)
                .setHolder(LiveTypeHolder.class)
                .setLayoutHelper(getGridLayoutHelper())
                .setListener((view, i, o) -> {
                    // Selects the tab, shows the progress dialog and sends a refresh that keeps
                    // the current keyword. For example, index 2 sets mCourseType to
                    // LIVE_NOT_START.
                    setState(mTypeList, i);
                    showLoading();
                    switch (i){
                        case 0:
                            mCourseType = null;
                            mPresenter.listLiveRoom(true, null, mKeyWord);
                            break;

                        case 1:
                            mCourseType = "LIVE";
                            mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                            break;
                            case 2:
                                mCourseType="LIVE_NOT_START";
                                mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                                break;
                                case 3:
                                    mCourseType = "PLAYBACK";
                                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                                    break;
                                    default:
                                        break;
                    }
                });
        mDelegateAdapter.addAdapter(mTypeAdapter);
        mRecyclerViewType.setAdapter(mDelegateAdapter);
        mTypeAdapter.setData(mTypeList);
        mTypeAdapter.notifyDataSetChanged();
    }

    private GridLayoutHelper getGridLayoutHelper(){
        // Four columns with equal weights of 25 give each tab a quarter of the row width, so the
        // four tabs fill one row. The 12dp gap is converted to pixels.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setWeights(new float[]{25,25,25,25});
        gridLayoutHelper.setHGap((int)DeviceUtils.dpToPixel(this,12));
        gridLayoutHelper.setAutoExpand(true);
        return gridLayoutHelper;
    }
    private void initListener() {
        mLiveRoomAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more reuses the current filter and keyword, so appended rooms match the list
        // already on screen.
        mLiveRoomAdapter.setOnLoadMoreListener(() -> {
            mPresenter.listLiveRoom(mIsFirst, mCourseType, mKeyWord);
        }, mRecyclerViewLive);
        mLiveRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveBean item = mLiveRoomAdapter.getItem(position);
            ActivityHelper.goNiuShangLive(SearchLiveRoomActivity.this, item.id);
        });
        // Uses the same index-to-type mapping as the tab listener in initFlexboxLayout, applied to
        // mLiveTypeAdapter's own data list.
        mLiveTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            setState(adapter.getData(), position);
            showLoading();
            switch (position) {
                case 0:
                    mCourseType = null;
                    mPresenter.listLiveRoom(true, null, mKeyWord);
                    break;
                case 1:
                    mCourseType = "LIVE";
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                    break;
                case 2:
                    mCourseType="LIVE_NOT_START";
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                    break;
                case 3:
                    mCourseType = "PLAYBACK";
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                    break;
            }
        });
        // On the search key, this hides the keyboard, shows the loading page, reads the keyword,
        // resets the tabs to index 0 with a null type and sends a refresh. Returning true consumes
        // the action even while a search is in flight, and other actions return false.
        inputEt2.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                if(!isSearch){
                    isSearch = true;
                    KeyboardUtil.hideKeyboard(v);
                    mMultipleStatusView.showLoading();
                    mKeyWord = inputEt2.getText().toString();
                    setState(mTypeList,0);
                    mCourseType=null;
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                }
                return true;
            }
            return false;
        });
        inputEt2.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // This only changes the display: trimmed empty text brings back the empty page,
                // but mKeyWord and the adapter keep their last values until the next search.
                if(inputEt2.getText().toString().trim().length() == 0){
                    mMultipleStatusView.showEmpty();
                    mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
                }
            }
        });
    }

    private void setState(List<LiveTypeBean> adapter, int position) {
        // Marks only the given position as selected and clears every other flag. For example,
        // position 2 in a list of four leaves false, false, true, false, and a position outside
        // the list clears them all.
        for (int i = 0; i < adapter.size(); i++) {
            LiveTypeBean liveTypeBean = adapter.get(i);
            if (i == position) {
                liveTypeBean.isSelected = true;
            } else {
                liveTypeBean.isSelected = false;
            }
        }
        mTypeAdapter.notifyDataSetChanged();
    }

    private boolean includeEdge = true;
    private int mTopMargin;

    private void initRecyclerview() {
        // Two-column room grid; the decoration gets the same span count, 3dp spacing and a 0dp top
        // margin in pixels, with includeEdge set.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerViewLive.setLayoutManager(manager);
        //add ItemDecoration
        int space = ArmsUtils.dip2px(this, 3f);
        mTopMargin = ArmsUtils.dip2px(this, 0f);
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(2, space, includeEdge, mTopMargin));
        //set Adapter
        mRecyclerViewLive.setAdapter(mLiveRoomAdapter);
    }

    @OnClick({R.id.cancel})
    public void onViewClicked() {
        // Passing 0 and 0 removes the closing animation; onBackPressed does the same.
        finish();
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.del_logo)
    public void onDelClicked() {
        // Clearing the text fires the text watcher, which shows the empty page. mKeyWord becomes
        // an empty string rather than null, and later tab taps and load-mores send it as the
        // keyword.
        inputEt2.setText("");
        mKeyWord = "";
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before showing it as a snackbar.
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

    /**
     * 请求成功，根据其状态更新view
     */
    @Override
    public void onSuccess(boolean refresh, LiveRoomBean bean) {
        // A refresh sets mIsFirst to false, then either replaces the adapter data and shows
        // content or, for an empty list, shows the empty page. Otherwise the footer stops loading
        // and the rooms are appended. For example, a refresh of 6 rooms followed by a load-more of
        // 4 leaves 10 rooms.
        if (refresh) {
            mIsFirst = !refresh;
            if (bean.list.size() > 0) {
                mMultipleStatusView.showContent();
                if (bean.list.size() > 0) {
                    mLiveRoomAdapter.setNewData(bean.list);
                }
            } else {
                mMultipleStatusView.showEmpty();
            }
        } else {
            mLiveRoomAdapter.loadMoreComplete();
            mLiveRoomAdapter.addData(bean.list);
        }
        // Re-enables the search key after both refresh and load-more results.
        isSearch = false;
    }

    @Override
    public void onFail(String message, boolean refresh) {
        // The error page appears when a keyword search fails or a refresh fails with nothing
        // listed. Otherwise the load-more footer is marked as failed.
        if (refresh && (isSearch || mLiveRoomAdapter.getData().size() <= 0)) {
            mMultipleStatusView.showError();
        } else {
            mLiveRoomAdapter.loadMoreFail();
        }
        isSearch = false;
        showMessage(message);
    }

    @Override
    public void onLoadComplete() {
        // Marks the list as having no further pages, which stops the footer from requesting more.
        mLiveRoomAdapter.loadMoreEnd();
    }

}
