/*
 * Shows one course's downloaded video lessons in a list. Tapping a lesson plays it, or, in edit
 * mode, selects it for deletion. The course name and lesson list come in as Intent extras set by
 * goDownloadClassActivity and are read back in initData before the adapter is filled. The top-bar
 * right button toggles edit mode through changeShowAll. The visibility of mSelectAllLayout is the
 * flag that both the item click handler and the bottom bar rely on. Selection is held in each
 * item's isSelected flag, and getSelectedCount recounts these to refresh the delete label.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.mvp.ui.adapter.ClassDownloadAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class DownloadClassActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    //底部勾选全选布局
    @BindView(R.id.ll_select_parent)
    ViewGroup mSelectAllLayout;
    /**
     * Bottom-bar delete label; setRightCountChange rewrites its text and colour from the current
     * selection count.
     */
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;

    /**
     * Used as the top-bar title, so it must be read from the Intent before initTopbar runs.
     */
    String courseName;
    /**
     * Lessons taken from the Intent extra; null if the extra was absent.
     */
    List<VideoDownload> list;
    ClassDownloadAdapter mAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_download_class;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * Reuses the extra keys of two other activities, and getIntentdata must read with the same
     * keys. The Serializable cast throws ClassCastException if the passed list type does not
     * implement Serializable.
     */
    public static void goDownloadClassActivity(Context context, String courseName, List<VideoDownload> list) {
        Intent intent = new Intent(context, DownloadClassActivity.class);
        intent.putExtra(AudioDownloadMoreActivity.COURSE_NAME,courseName);
        intent.putExtra(RetrainHistoryActivity.COURSE_LIST, (Serializable) list);
        context.startActivity(intent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The screen opens outside edit mode; a hidden bottom bar is what the item click handler
        // reads as "not editing".
        mSelectAllLayout.setVisibility(View.GONE);
        mTvSelectCount.setText("删除");

        // Must run before initTopbar and setNewData, since both use courseName and list.
        getIntentdata();
        initTopbar();
        mAdapter = new ClassDownloadAdapter();
        RecycleViewHelper.setVerticalRecycleView(DownloadClassActivity.this, mRecyclerView, mAdapter);
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Bottom-bar visibility doubles as the edit-mode flag, so the same tap either
                // toggles selection or starts playback.
                if (mSelectAllLayout.getVisibility() == View.VISIBLE) {//编辑模式下点击是选中
                    mAdapter.getItem(position).isSelected = !mAdapter.getItem(position).isSelected;
                    if (!mAdapter.getItem(position).isSelected) {
                        // Deselecting any single item clears isSelectAll and resets the icon, so
                        // the next tap on the select-all row selects everything instead of
                        // clearing.
                        isSelectAll = false;
                        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
                    }
                    setRightCountChange();
                    mAdapter.notifyItemChanged(position);
                }else{
                    // Outside edit mode, playback uses the local path that createPath derives from
                    // the lesson URL, not the URL itself.
                    VideoPlayerActivity.openVideoPlayerActivity(DownloadClassActivity.this,VideoDownloadTasksManager.getImpl().createPath(mAdapter.getItem(position).getUrl()),mAdapter.getItem(position).lessonName);
                }
            }
        });
    }

    private void getIntentdata() {
        courseName = getIntent().getStringExtra(AudioDownloadMoreActivity.COURSE_NAME);
        // Unchecked cast; the list type is not verified at runtime here.
        list = (List<VideoDownload>) getIntent().getSerializableExtra(RetrainHistoryActivity.COURSE_LIST);
    }

    //初始化topbar
    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle(courseName);
        Button mRightButton = mTopBar.addRightTextButton("编辑", R.id.topbar_right_text);
        mRightButton.setTextColor(ArmsUtils.getColor(this, R.color.colorFF6602));
        mRightButton.setOnClickListener(v -> {
            // The button label itself holds the toggle state. It flips between the two texts on
            // each tap, in step with the bar visibility that changeShowAll flips.
            if (mRightButton.getText().equals("编辑")) {
                mRightButton.setText("取消");
            } else {
                mRightButton.setText("编辑");
            }
            changeShowAll();//是否是编辑模式

        });
    }

    /**
     * Example: with two selected items the label becomes "删除(2)" in orange. With zero it goes back
     * to plain "删除" in grey.
     */
    private void setRightCountChange() {
        if (getSelectedCount() == 0) {
            mTvSelectCount.setText("删除");
            mTvSelectCount.setTextColor(Color.parseColor("#999999"));
        } else {
            mTvSelectCount.setTextColor(Color.parseColor("#FF8634"));
            mTvSelectCount.setText("删除" + "(" + getSelectedCount() + ")");
        }
    }

    /**
     * Scans every adapter item on each call; setRightCountChange calls it up to twice.
     */
    private int getSelectedCount() {
        int i = 0;
        for (int j = 0; j < mAdapter.getItemCount(); j++) {
            if (mAdapter.getItem(j).isSelected) {
                i++;
            }
        }
        return i;
    }


    /**
     * Marks every item selected, then refreshes the whole list, the select-all icon and the delete
     * count.
     */
    private void selectAll() {

        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            mAdapter.getItem(i).isSelected = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_s);
        setRightCountChange();
    }
    /**
     * Besides clearing selection, this sets isEdit on every row so rows stay drawn in edit state.
     */
    private void unselectAll() {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            mAdapter.getItem(i).isSelected = false;
            mAdapter.getItem(i).isEdit = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
        setRightCountChange();
    }

    /**
     * Toggled by taps on the select-all row and cleared when a single item is deselected.
     */
    private boolean isSelectAll = false;

    @OnClick({R.id.ll_select_all, R.id.ll_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                if(isSelectAll){
                    isSelectAll = false;
                    unselectAll();
                }else{
                    isSelectAll = true;
                    selectAll();
                }

                break;
            case R.id.ll_sure:
                // An empty selection shows a toast instead of deleting.
                if(getSelectedCount()>0){
                    List<VideoDownload> deleteList = new ArrayList<>();
                    for (int i=0;i<mAdapter.getData().size();i++){
                        // Each selected lesson is removed from the LitePal table by id and from
                        // FileDownloader by id and path. It is also gathered into deleteList, so
                        // the adapter data is changed only after the loop and indices stay stable
                        // while scanning.
                        if(mAdapter.getItem(i).isSelected){
                            LitePal.delete(VideoDownload.class,mAdapter.getItem(i).getId());
                            FileDownloader.getImpl().clear(mAdapter.getItem(i).getId(),mAdapter.getItem(i).getPath());
                            deleteList.add(mAdapter.getItem(i));
                        }
                    }
                    // removeAll matches entries through VideoDownload's equals.
                    mAdapter.getData().removeAll(deleteList);
                    mAdapter.notifyDataSetChanged();
                    setRightCountChange();
                }else{
                    ToastUtil.showShort(this,"请选择需要删除的课程");
                }

                break;
        }
    }
    /**
     * Entering or leaving edit mode always clears every selection. isEdit is true on all rows only
     * while the bottom bar is visible.
     */
    public void changeShowAll() {
        if (mSelectAllLayout.getVisibility() == View.VISIBLE) {
            mSelectAllLayout.setVisibility(View.GONE);

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).isEdit = false;
                mAdapter.getItem(i).isSelected = false;
            }
            mAdapter.notifyDataSetChanged();

        } else {
            mSelectAllLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).isEdit = true;
                mAdapter.getItem(i).isSelected = false;
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
