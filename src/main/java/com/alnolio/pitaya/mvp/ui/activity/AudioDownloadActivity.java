/*
 * Lists downloaded audio stored through LitePal for one account kind (unicorn or personal, taken
 * from the intent). It uses two pages, column pieces (type 1) and course pieces (type 2), each
 * grouped under title rows by typeName. initData builds one RecyclerView and adapter per TYPES
 * entry and binds the audio service. onResume and every deletion call reload, which re-reads the
 * database and regroups both pages. Tapping a piece plays its local file through the service
 * binder, and the row's child button asks for confirmation before deleting the row and its file.
 * TYPES, TITLES and mAdapters share indices, so page i, its title and its adapter match.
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
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.AudioDownloadTitleBean;
import com.alnolio.pitaya.app.utils.LitePalHelper;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.ui.adapter.AudioDownloadFinishAdapter;
import com.alnolio.pitaya.service.AudioPlayerService;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.litepal.LitePal;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 已下载的音频：专栏与课程两页，按专栏或课程名分组；点击离线播放，更多按钮可删除。
 */
public class AudioDownloadActivity extends MySupportActivity {
    private static final String DOWNLOAD_TYPE = "DOWNLOAD_TYPE";
    /** AudioDownload.getType(): 1 专栏, 2 课程 */
    private static final int[] TYPES = {1, 2};
    /**
     * Page titles, index-aligned with TYPES; the two arrays must change together.
     */
    private static final String[] TITLES = {"专栏", "课程"};

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    private int mDownloadType;
    /**
     * One adapter per page, in the same order as TYPES; filled in initData and read by reload and
     * play.
     */
    private final AudioDownloadFinishAdapter[] mAdapters = new AudioDownloadFinishAdapter[TYPES.length];
    /**
     * Non-null only while the service is connected; play returns early while it is null.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPlayerBinder = null;
        }
    };

    /**
     * @param downloadType SelectDownloadActivity.UNICORN_DOWNLOADD or PERSONNAL_DOWNLOADD
     */
    public static void openAudioDownloadActivity(Context context, int downloadType) {
        Intent intent = new Intent(context, AudioDownloadActivity.class);
        intent.putExtra(DOWNLOAD_TYPE, downloadType);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_download;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the extra, the screen shows personal downloads.
        mDownloadType = getIntent().getIntExtra(DOWNLOAD_TYPE, SelectDownloadActivity.PERSONNAL_DOWNLOADD);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("已下载音频");
        List<View> pages = new ArrayList<>();
        // Both pages are built up front, and the PagerAdapter below hands out these same views.
        for (int i = 0; i < TYPES.length; i++) {
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            AudioDownloadFinishAdapter adapter = new AudioDownloadFinishAdapter(new ArrayList<>());
            adapter.bindToRecyclerView(recyclerView);
            adapter.setOnItemClickListener((a, view, position) -> {
                // Rows mix title beans and pieces, and only pieces react to taps or child clicks.
                MultiItemEntity item = (MultiItemEntity) a.getData().get(position);
                if (item instanceof AudioDownload) {
                    play((AudioDownload) item);
                }
            });
            adapter.setOnItemChildClickListener((a, view, position) -> {
                MultiItemEntity item = (MultiItemEntity) a.getData().get(position);
                if (item instanceof AudioDownload) {
                    confirmDelete((AudioDownload) item);
                }
            });
            mAdapters[i] = adapter;
            pages.add(recyclerView);
        }
        // A view pager over the pre-built list: instantiateItem re-adds a stored view and
        // destroyItem only detaches it, so the same RecyclerView and adapter objects are reused
        // while paging.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        initMagicIndicator();
        // Started as well as bound, so the service keeps running after onDestroy unbinds it;
        // mPlayerBinder is filled later in onServiceConnected.
        Intent intent = new Intent(this, AudioPlayerService.class);
        startService(intent);
        bindService(intent, mConnection, BIND_AUTO_CREATE);
    }

    private void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TITLES[index]);
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#FF541F"));
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FF541F"));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(navigator);
        // Links indicator and pager, so swipes move the tab underline and tab taps move the pager.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up downloads added or removed while another screen was
        // in front.
        reload();
    }

    private void reload() {
        // Every piece for the chosen account; the loop below splits them across the pages by type.
        List<AudioDownload> all = mDownloadType == SelectDownloadActivity.UNICORN_DOWNLOADD
                ? LitePalHelper.getUnicornAudioDownload() : LitePalHelper.getPersonnalAudioDownload();
        for (int i = 0; i < TYPES.length; i++) {
            mAdapters[i].setNewData(group(all, TYPES[i]));
        }
    }

    /**
     * The pieces of one type, each group (column or course) under its title row; the last piece of
     * a group has no divider line.
     */
    private List<MultiItemEntity> group(List<AudioDownload> all, int type) {
        // LinkedHashMap keeps groups in the order their first piece appears. For example, pieces
        // A(x), B(y), C(x) give the rows [title x, A, C, title y, B].
        Map<String, List<AudioDownload>> groups = new LinkedHashMap<>();
        for (AudioDownload download : all) {
            if (download.getType() == type) {
                // Pieces with a null typeName share one group under the empty key.
                String key = download.typeName == null ? "" : download.typeName;
                if (!groups.containsKey(key)) {
                    groups.put(key, new ArrayList<>());
                }
                groups.get(key).add(download);
            }
        }
        List<MultiItemEntity> rows = new ArrayList<>();
        for (Map.Entry<String, List<AudioDownload>> entry : groups.entrySet()) {
            rows.add(new AudioDownloadTitleBean(entry.getKey()));
            List<AudioDownload> pieces = entry.getValue();
            for (int i = 0; i < pieces.size(); i++) {
                // Sets isFinal on the stored objects themselves; in the example above, C and B get
                // true and A gets false.
                pieces.get(i).isFinal = i == pieces.size() - 1;
                rows.add(pieces.get(i));
            }
        }
        return rows;
    }

    /**
     * Plays the downloaded file of the piece through the background audio service.
     */
    private void play(AudioDownload download) {
        // A tap before the service connects, or after it disconnects, has no effect.
        if (mPlayerBinder == null) {
            return;
        }
        AudioBean bean = new AudioBean();
        // The download URL serves as the audio id, and the same id goes to start along with
        // position 0 and the local path.
        bean.id = download.getUrl();
        bean.lessonId = download.getLessonId();
        bean.lessonName = download.lessonName;
        PlaybackBean playback = new PlaybackBean();
        // The only play entry holds the local file path, not the remote URL.
        playback.playUrl = download.getPath();
        bean.playInfoList = Collections.singletonList(playback);
        mPlayerBinder.setAudioType(AudioPlayerService.COURSE_AUDIO);
        mPlayerBinder.setPlayList(Collections.singletonList(bean));
        mPlayerBinder.start(bean.id, 0, download.getPath());
        mPlayerBinder.sendStartReciver();
        // Marks only the tapped object as playing on both pages (row == download compares
        // identity), then redraws each adapter.
        for (AudioDownloadFinishAdapter adapter : mAdapters) {
            for (Object row : adapter.getData()) {
                if (row instanceof AudioDownload) {
                    ((AudioDownload) row).isPlaying = row == download;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void confirmDelete(AudioDownload download) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除该音频？")
                .setNegativeButton(R.string.label_cancel, null)
                .setPositiveButton(R.string.label_right, (dialog, which) -> {
                    // Deletes the database row by id, then the file if a path is recorded; reload
                    // then rebuilds both pages from the database.
                    LitePal.delete(AudioDownload.class, download.getId());
                    if (download.getPath() != null) {
                        new File(download.getPath()).delete();
                    }
                    reload();
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the base teardown; because the service was also started, it keeps running
        // afterwards.
        unbindService(mConnection);
        super.onDestroy();
    }
}
