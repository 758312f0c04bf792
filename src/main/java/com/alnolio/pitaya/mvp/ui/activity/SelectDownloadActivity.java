/*
 * Shows how many audio and video downloads are stored for the current account type and opens the
 * matching download list. Personal users get a fixed title and the personal type. All other users
 * get a two-tab indicator that starts on tab 0, the UNICORN_DOWNLOADD type, and each tab tap
 * switches mDownType and refreshes the count badges. onResume reloads the lists from LitePalHelper
 * every time the screen comes back. The audio player service is started and bound on entry, and
 * unbound at most once, by whichever of killMyself or onDestroy runs first.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.utils.LitePalHelper;
import com.alnolio.pitaya.di.component.DaggerSelectDownloadComponent;
import com.alnolio.pitaya.di.module.SelectDownloadModule;
import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;
import com.alnolio.pitaya.mvp.presenter.SelectDownloadPresenter;
import com.alnolio.pitaya.service.AudioPlayerService;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 选择下载
 */
public class SelectDownloadActivity extends MySupportActivity<SelectDownloadPresenter> implements SelectDownloadContract.View {
    /**
     * Type values passed to the video and audio list screens. In the tab listener, index 0 maps to
     * UNICORN_DOWNLOADD and index 1 maps to PERSONNAL_DOWNLOADD.
     */
    public static final int UNICORN_DOWNLOADD = 10001;
    public static final int PERSONNAL_DOWNLOADD = 10002;

    @BindView(R.id.tv_audio_count)
    TextView mTvAudioCount;
    @BindView(R.id.tv_video_count)
    TextView mTvVideoCount;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Created only in the non-personal branch of initHeadView, so it stays null for personal
     * users. Its only callers are the tab listeners, which are built in that same branch.
     */
    FragmentContainerHelper mFragmentContainerHelper;

    /**
     * The order of the labels must match the index-to-type mapping in the tab click listener,
     * where "企业" at index 0 is the unicorn type.
     */
    String[] mTitles = {"企业", "个人"};

    /**
     * The personal lists are reloaded on every onResume. The unicorn lists are reloaded only while
     * that type is active, either in onResume or on a tab tap.
     */
    List<VideoDownload> personnalVideoDownload;
    List<AudioDownload> personnalAudioDownload;
    List<VideoDownload> unicornVideoDownload;
    List<AudioDownload> unicornAudioDownload;

    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Stays null until the bind made in initAudioService reaches onServiceConnected.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;
    private ServiceConnection mAudioConnection;
    // 是否跳转到音频列表
    private boolean mIsGoAudio = false;
    // 下载类型，默认个人
    int mDownType = PERSONNAL_DOWNLOADD;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectDownloadComponent
                .builder()
                .appComponent(appComponent)
                .selectDownloadModule(new SelectDownloadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_download;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Personal users get PERSONNAL_DOWNLOADD and everyone else gets UNICORN_DOWNLOADD, which
        // matches tab 0, the page initHeadView selects first.
        mDownType = UnicornDataHelper.isPersonalUser(this) ? PERSONNAL_DOWNLOADD : UNICORN_DOWNLOADD;
        initHeadView();
        initAudioService();
    }

    @Override
    protected void onResume() {
        // The personal lists are always refreshed here because a tap on the personal tab shows
        // their counts without reloading them.
        personnalVideoDownload = LitePalHelper.getPersonnalVideoDownload();
        personnalAudioDownload = LitePalHelper.getPersonnalAudioDownload();

        // Example: a non-personal user on the enterprise tab with 3 stored unicorn audio items and
        // no unicorn videos sees the audio badge reading "3" and the video badge hidden.
        if (mDownType != PERSONNAL_DOWNLOADD) {
            unicornVideoDownload = LitePalHelper.getUnicornVideoDownload();
            unicornAudioDownload = LitePalHelper.getUnicornAudioDownload();
            setRedPointVisiblity(unicornAudioDownload, unicornVideoDownload);
        } else {
            setRedPointVisiblity(personnalAudioDownload, personnalVideoDownload);
        }

        super.onResume();
    }


    /**
     * Each badge shows its list's size, or is hidden when that list is empty. Both lists must be
     * non-null, because size() is called on them directly.
     */
    final void setRedPointVisiblity(List<AudioDownload> downloadedAudio, List<VideoDownload> downloadedcourse) {
        if (downloadedAudio.size() != 0) {
            mTvAudioCount.setText(String.valueOf(downloadedAudio.size()));
            mTvAudioCount.setVisibility(View.VISIBLE);
        } else {
            mTvAudioCount.setVisibility(View.GONE);
        }

        if (downloadedcourse.size() != 0) {
            mTvVideoCount.setVisibility(View.VISIBLE);
            mTvVideoCount.setText(String.valueOf(downloadedcourse.size()));
        } else {
            mTvVideoCount.setVisibility(View.GONE);
        }


    }


    /**
     * 初始化导航指示器
     **/
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when mTitles is null. Otherwise it returns the label count, which
                // bounds the index passed to getTitleView.
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // The index is always below mTitles.length, because getCount reports that length.
                titleView.setText(mTitles[index]);
                titleView.setTextSize(14);
                titleView.setNormalColor(Color.parseColor("#333333"));//未选中的颜色
                titleView.setSelectedColor(Color.parseColor("#FF541F"));//选中之后的颜色
                // A tap moves the selection through the helper and switches the download type and
                // badges. The index is the tab's position in mTitles.
                titleView.setOnClickListener(view -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    mDownType = index == 0 ? UNICORN_DOWNLOADD : PERSONNAL_DOWNLOADD;
                    if (mDownType != PERSONNAL_DOWNLOADD) {
                        unicornVideoDownload = LitePalHelper.getUnicornVideoDownload();
                        unicornAudioDownload = LitePalHelper.getUnicornAudioDownload();
                        setRedPointVisiblity(unicornAudioDownload, unicornVideoDownload);
                    } else {
                        // The personal counts come from the lists loaded on the last onResume, not
                        // from a fresh query.
                        setRedPointVisiblity(personnalAudioDownload, personnalVideoDownload);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2.3));//线高
                indicator.setLineWidth(UIUtil.dip2px(context, 22));//线宽
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));//线圆角
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(0f));
                indicator.setColors(Color.parseColor("#FF541F"));//线颜色
                return indicator;
            }
        });
        // The navigator is set before the helper is attached, so handlePageSelected calls can move
        // the indicator line.
        mMagicIndicator.setNavigator(commonNavigator);//设置适配器
        // The helper must already exist here; initHeadView creates it before calling this method.
        mFragmentContainerHelper.attachMagicIndicator(mMagicIndicator);
    }

    private void initHeadView() {
        // Personal users see a plain title instead of tabs, so no helper or navigator is created
        // and the badges always use the personal lists.
        if (UnicornDataHelper.isPersonalUser(this)) {
            mMagicIndicator.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mMagicIndicator.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);
            //初始化页签
            mTitles = new String[]{"企业", "个人"};
            mFragmentContainerHelper = new FragmentContainerHelper();
            // Page 0 is selected without animation before the navigator is attached, so the first
            // tab starts out selected.
            mFragmentContainerHelper.handlePageSelected(0, false);//默认显示第一页
            initMagicIndicator();
        }
    }

    private void initAudioService() {
        // Only stores the binder. Nothing in this screen waits for the connection before it
        // continues.
        mAudioConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        Intent playIntent = new Intent(this, AudioPlayerService.class);
        // startService keeps the player running after this screen unbinds. bindService with
        // BIND_AUTO_CREATE gives access to the binder.
        startService(playIntent);
        bindService(playIntent, mAudioConnection, BIND_AUTO_CREATE);
    }

    @OnClick({R.id.iv_back, R.id.ll_video, R.id.ll_audio})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_video:
                VideoDownloadActivity.openVideoDownloadActivity(this, mDownType);
                break;
            case R.id.ll_audio:
                // Records that the audio list was opened, so killMyself later leaves the service's
                // running flag untouched.
                mIsGoAudio = true;
                AudioDownloadActivity.openAudioDownloadActivity(this, mDownType);
                break;
        }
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
        // The running flag is cleared only when the audio list was never opened from here and the
        // service reports that it is closed.
        if (!mIsGoAudio && AudioPlayerService.mIsClosed) {
            AudioPlayerService.isServiceOn = false;

        }
        // Nulling the connection after unbinding stops onDestroy from unbinding it a second time.
        if (mAudioConnection != null) {
            unbindService(mAudioConnection);
            mAudioConnection = null;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers exits that never pass through killMyself, so the binding is still released.
        if (mAudioConnection != null) {
            unbindService(mAudioConnection);
            mAudioConnection = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through killMyself, so the flag and unbind handling match the back icon.
        killMyself();
    }
}
