/*
 * Shows a course's level map and opens a level's course when it is tapped. mapType sets how many
 * nodes the DrawView loads, while the presenter fetches the pass detail at the same time. The
 * fetched items are turned into DPoints for drawing and also kept in mapList, which the tap and
 * scroll handlers read. A finished course screen, launched with request code 10, triggers a
 * refetch so lock states refresh.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollavel.gamemap.DPoint;
import com.sollavel.gamemap.DrawView;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerGameMapComponent;
import com.alnolio.pitaya.mvp.contract.GameMapContract;
import com.alnolio.pitaya.mvp.model.MapResult;
import com.alnolio.pitaya.mvp.model.api.params.GameMapParams;
import com.alnolio.pitaya.mvp.presenter.GameMapPresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/course/GameMapActivity")
public class GameMapActivity extends MySupportActivity<GameMapPresenter> implements GameMapContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;
    @BindView(R.id.draw_view)
    DrawView mDrawView;
    @Autowired
    int mapType;
    @Autowired
    String passId;
    @Autowired
    String mapName;
    /**
     * Node count for the map; stays 0 when mapType matches none of the three known types.
     */
    int num = 0;
    /**
     * Null until the first successful fetch; taps before then are ignored.
     */
    private List<MapResult.MapItem> mapList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGameMapComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        mDrawView.setOnMapEventListener(new DrawView.OnMapEventListener() {
            @Override
            public void onClick(DPoint dPoint) {
                // Scans every item with the tapped index. An item with both isLock and
                // courseIsLock equal to 1 opens the course and stops the scan. isLock 0 with
                // courseIsLock 1 asks the user to pass earlier levels first. Any other match, or
                // no matching item at all, shows the "level not open" message.
                if (mapList != null) {
                    boolean isToast = true;
                    for (MapResult.MapItem mapItem : mapList) {
                        if (mapItem.indexNum == dPoint.index) {
                            if (mapItem.isLock == 1 && mapItem.courseIsLock == 1) {
                                isToast = false;
                                RouterHelper.getPostcardWithAnim("/study/PlatformCourseActivity")
                                        .withString("courseId", mapItem.courseId)
                                        .withInt("isOpen", 0)
                                        .withString("examId", mapItem.examId)
                                        .withString("passId", mapItem.passId)
                                        .withBoolean("isGameCourse", true)
                                        .withBoolean("isFinish", mapItem.isFinish == 1)
                                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .navigation(GameMapActivity.this, 10);
                                break;
                            } else if (mapItem.isLock == 0 && mapItem.courseIsLock == 1) {
                                showMessage("完成前面关卡考试,即可解锁本关");
                            } else {
                                showMessage("当前关卡未开启，请联系班主任");
                            }
                            isToast = false;
                        }
                    }
                    if (isToast) {
                        showMessage("当前关卡未开启，请联系班主任");
                    }
                }
            }

            @Override
            public void startLoad() {
                showLoading();
            }

            @Override
            public void loadFinish() {
                hideLoading();
                // Scrolls to the last fully unlocked item in list order. For example, with levels
                // 1 to 3 unlocked and 4 locked it scrolls to 3. If nothing is unlocked, or the
                // fetch has not returned yet, it scrolls to 0.
                int startPos = 0;
                if (mapList != null) {
                    for (MapResult.MapItem mapItem : mapList) {
                        if (mapItem.isLock == 1 && mapItem.courseIsLock == 1) {
                            startPos = mapItem.indexNum;
                        }
                    }
                }
                mDrawView.scrollToPosition(startPos);
            }
        });
        // Chooses the node count before loading images, because loadImgTask needs it; the same
        // count is passed to setNum later.
        if (mapType == GameMapParams.BOSS_MAP) {
            num = 11;
        } else if (mapType == GameMapParams.PERSONAL_MAP) {
            num = 52;
        } else if (mapType == GameMapParams.LAU_MAP) {
            num = 9;
        }
        mDrawView.loadImgTask(num);
        // Runs alongside the image load, so either may finish first.
        mPresenter.tenantMemberPassDetail(mapType, passId);

    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mQMUITopBar.setTitle(mapName);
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
    public void tenantMemberPassDetailSuccess(MapResult mapResult) {
        // A null result or list closes the screen.
        if (mapResult != null && mapResult.list != null) {
            mapList = mapResult.list;
            List<DPoint> list = new ArrayList<>();
            for (MapResult.MapItem mapItem : mapResult.list) {
                DPoint point = new DPoint();
                point.index = mapItem.indexNum;
                // A point is drawn locked unless both isLock and courseIsLock are 1; for example,
                // isLock 1 with courseIsLock 0 is drawn locked.
                point.isLock = mapItem.isLock != 1 || mapItem.courseIsLock != 1;
                point.star = mapItem.level;
                point.isJoin = mapItem.isFinish == 1;
                list.add(point);
            }
            mDrawView.setNum(num, list);
        } else {
            finish();
        }
    }

    @Override
    public void tenantMemberPassDetailFail(String msg) {
        // Loading is hidden before closing so the dialog does not outlive the failed request.
        hideLoading();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result from the course screen refreshes the map, so the star and lock states
        // it changed are shown.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                mPresenter.tenantMemberPassDetail(mapType, passId);
            }
        }

    }
}
