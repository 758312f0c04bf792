/*
 * Shows a list of course game maps in a pull-to-refresh page whose top bar fades from transparent
 * to white as the page scrolls, with a share sheet and an admin-only entry. initData sets up
 * views, top bar and listeners, shows a loading dialog, asks the presenter for the first page, and
 * shows the privacy tips if this tenant and user have not accepted them yet. The presenter answers
 * through onQueryInfoSuccess or onQueryInfoFail. Both call finishLoadData, which updates
 * gameMapInfoList, the adapter and the refresh layout. Item taps index the same gameMapInfoList by
 * adapter position.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerGameCourseComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.GameCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.GameCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.GameCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.GameCourseAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.update.CoursePrivacyTipsDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/course/GameCourseActivity")
public class GameCourseActivity extends MySupportActivity<GameCoursePresenter> implements GameCourseContract.View {
    /**
     * Supplied by the Dagger component built in setupActivityComponent.
     */
    @Inject
    GameCourseAdapter gameCourseAdapter;
    @BindView(R.id.title_bar_view)
    ViewGroup mTopBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.rl_back)
    ImageView mBackButton;
    @BindView(R.id.iv_right_image)
    ImageView mShareButton;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_admin)
    ImageView mIvAdmin;

    /**
     * Latest successful response. finishLoadData reads its list, so it must be assigned before
     * that call.
     */
    private GameCourseBean gameCourseBean;
    /**
     * Share title, subtitle and link from the latest successful response. It stays null until the
     * first success, and the share button checks for that.
     */
    private GameCourseBean.ShareContent shareContentBean;
    private BottomDialog mShareDialog;

    /**
     * Items in display order. A refresh clears and refills it, load-more appends to it, and item
     * clicks read it by position.
     */
    private List<GameCourseBean.GameMapInfo> gameMapInfoList = new ArrayList<>();
    IWXAPI mIwxapi;

    /**
     * Key under which acceptance of the privacy tips is stored. initData builds it from tenant and
     * user so that each account is asked separately.
     */
    public String KEY_PRIVACY;
    private CoursePrivacyTipsDialog mPrivacyDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_course;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGameCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * KEY_PRIVACY must be built before handlePolicyDialog reads it. The adapter and listeners are
     * set up before the first query so that its callback finds them ready. Load-more is turned off
     * before that query.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, false);
        // For example, tenantId "t1" and username "u1" give "t1u1KEY_PRIVACY".
        KEY_PRIVACY = UnicornCurUserInfoCache.tenantId + UnicornCurUserInfoCache.username + "KEY_PRIVACY";
        initViews();
        initTopbar();
        initListeners();
        showLoading();
        mSmartRefreshLayout.setEnableLoadMore(false);
        mPresenter.queryMapInfo(true);
        handlePolicyDialog();
    }

    /**
     * The WeChat API created here is the one the share dialog uses. Nested scrolling is off so the
     * outer NestedScrollView does all the scrolling and its listener sees every offset. The list
     * is not focusable, so it does not take focus when it loads.
     */
    private void initViews() {
        mIwxapi = new WexinModule(this).provideWXAPI();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(gameCourseAdapter);
    }

    private void initListeners() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With a bar height of 200 and scrollY 50, alpha is 0.25: white at 25% opacity
                // with white icons and a light status bar. From scrollY 200 on, the bar is fully
                // white with black icons and a dark status bar. If the bar has not been measured
                // yet, its height is 0, every scrollY meets the first test, and the opaque branch
                // is taken.
                float HEAD_HEIGHT = mTopBar.getHeight();
                float alpha = (float) scrollY / HEAD_HEIGHT;
                if (scrollY >= HEAD_HEIGHT) {
                    StatusBarUtil.darkMode(GameCourseActivity.this, true);
                    mBackButton.setImageResource(R.mipmap.icon_back_note);
                    mShareButton.setImageResource(R.mipmap.ic_black_share_course);
                    mTopBar.setBackgroundColor(QMUIColorHelper.setColorAlpha(ContextCompat.getColor(GameCourseActivity.this, R.color.public_color_FFFFFF), 1.0f));
                } else {
                    StatusBarUtil.darkMode(GameCourseActivity.this, false);
                    mBackButton.setImageResource(R.mipmap.icon_back_white2);
                    mShareButton.setImageResource(R.mipmap.ic_white_share_course);
                    mTopBar.setBackgroundColor(QMUIColorHelper.setColorAlpha(ContextCompat.getColor(GameCourseActivity.this, R.color.public_color_FFFFFF), alpha));
                }
            }
        });

        // true asks for the first page again and false for the next page. The flag comes back
        // through the callbacks to finishLoadData.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.queryMapInfo(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.queryMapInfo(false);
            }
        });

        gameCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the map screen with the mapType, id (as passId) and mapName of the tapped
                // item.
                RouterHelper
                        .getPostcardWithAnim("/course/GameMapActivity")
                        .withInt("mapType", gameMapInfoList.get(position).mapType)
                        .withString("passId", gameMapInfoList.get(position).id)
                        .withString("mapName", gameMapInfoList.get(position).mapName)
                        .navigation(GameCourseActivity.this);
            }
        });
    }

    /**
     * The dialog shows only while the stored flag is false or missing. The left button closes it
     * and leaves the screen through back. The right button stores true, so later visits skip the
     * dialog.
     */
    private void handlePolicyDialog() {
        if (!SPUtil.getBoolean(KEY_PRIVACY, false)) {
            mPrivacyDialog = new CoursePrivacyTipsDialog(this);
            mPrivacyDialog.showDialog();
            mPrivacyDialog.setLeftClickListener(view -> {
                mPrivacyDialog.cancel();
                onBackPressedSupport();
            });

            mPrivacyDialog.setRightClickListener(view -> {
                mPrivacyDialog.cancel();
                SPUtil.putBoolean(KEY_PRIVACY, true);
            });
        }
    }

    /**
     * Pads the bar for the status bar, which immersive mode in initData lets content draw under.
     * The background starts fully transparent to match scroll offset 0, and the icons start fully
     * opaque.
     */
    private void initTopbar() {
        StatusBarUtil.setHeightAndPadding(this, mTopBar);

        mTopBar.setBackgroundColor(QMUIColorHelper.setColorAlpha(ContextCompat.getColor(GameCourseActivity.this, R.color.public_color_FFFFFF), 0f));
        mBackButton.setImageAlpha(255);
        mShareButton.setImageAlpha(255);
    }

    @OnClick({R.id.rl_back, R.id.iv_right_image, R.id.iv_admin})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.rl_back:
                this.onBackPressedSupport();
                break;
            case R.id.iv_admin:
                // Opens a web page with the tenant id in its query string, under a fixed title.
                HtmlShareActivity.goH5ShareActivityHideDots(this, "学习周报", ApiConstants.UNICORN_VIEW_URL + "/#/CommercialCollege?tenantId=" + UnicornCurUserInfoCache.tenantId);
                break;
            case R.id.iv_right_image:
                // Sharing needs content from a successful query. Until one arrives, a toast asks
                // the user to try again later.
                if (shareContentBean == null) {
                    showMessage("数据正在加载中，请稍后再试");
                    return;
                }
                showShareDialog();
                break;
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
    public void onQueryInfoSuccess(boolean isRefresh, GameCourseBean gameCourseBean) {
        // gameCourseBean is stored before finishLoadData, which reads its list. The admin icon
        // shows only when the response marks the user as admin.
        hideLoading();
        this.gameCourseBean = gameCourseBean;
        shareContentBean = gameCourseBean.shardContent;
        finishLoadData(isRefresh, false);
        mIvAdmin.setVisibility(gameCourseBean.isAdmin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onQueryInfoFail(boolean isRefresh, String msg) {
        // The shown list is left untouched. Only the refresh or load-more indicator is closed as
        // failed, and the message is shown.
        hideLoading();
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    /**
     * A successful refresh replaces the list and resets the no-more-data state. A successful
     * load-more appends and chooses the footer state from the page size. Failures only close the
     * matching indicator with false.
     */
    private void finishLoadData(boolean isRefresh, boolean isFail) {
        if (isRefresh) {
            if (!isFail) {
                gameMapInfoList.clear();
                gameMapInfoList.addAll(gameCourseBean.list);
                gameCourseAdapter.setNewData(gameMapInfoList);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isFail) {
                // Fewer than 20 items means the last page: 12 items end with
                // finishLoadMoreWithNoMoreData, while 20 items call finishLoadMore(true) and allow
                // another page.
                if (gameCourseBean.list.isEmpty()
                        || gameCourseBean.list.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                gameMapInfoList.addAll(gameCourseBean.list);
                gameCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Built once on first use and then reused. The listeners read shareContentBean at click time,
     * so content from later refreshes is shared. The two share buttons differ only in the first
     * argument to WxHelper.share, 0 or 1.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener((v, dialog) -> {
                        v.findViewById(R.id.rl_share_wechat).setOnClickListener(view -> {
                            dialog.dismiss();
                            // Checks again at click time, because the field is read when the
                            // button is pressed.
                            if (shareContentBean != null) {
                                WxHelper.share(0, shareContentBean.mapUrl,
                                        shareContentBean.title, shareContentBean.subTitle, mIwxapi, R.mipmap.icon_map_course_share);
                            }
                        });
                        v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(view -> {
                            dialog.dismiss();
                            if (shareContentBean != null) {
                                WxHelper.share(1, shareContentBean.mapUrl,
                                        shareContentBean.title, shareContentBean.subTitle, mIwxapi, R.mipmap.icon_map_course_share);
                            }
                        });
                        v.findViewById(R.id.cancel).setOnClickListener(v1 -> dialog.dismiss());
                    }).setLayoutRes(R.layout.dialog_share_bottom_two);
        }
        mShareDialog.show();
    }
}
