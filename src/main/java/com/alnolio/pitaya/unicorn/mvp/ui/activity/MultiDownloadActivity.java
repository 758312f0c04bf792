/*
 * Shows a list of lessons passed in through the intent, lets the user tick the ones not yet
 * downloaded, and queues the ticked ones with the shared download task manager. On every resume,
 * each lesson's isDownloaded flag is re-read from the local database for the current user before
 * the list goes into the adapter, and the total number of stored downloads is shown. Selection
 * lives on the DownloadBean objects themselves, so the adapter, the select-all toggle, the confirm
 * label and doDownload all read and write the same isSelected fields.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.LitePalHelper;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MultiDownloadAdapter;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class MultiDownloadActivity extends MySupportActivity{

    /**
     * These are intent extra keys. goMultiDownloadActivity only fills LIST_DOWNLOAD, so a screen
     * opened through it reads IS_UNICORN as false.
     */
    protected static final String LIST_DOWNLOAD = "LIST_DOWNLOAD";
    protected static final String IS_UNICORN = "IS_UNICORN";
    @BindView(R.id.tv_download_count)
    TextView mTvDownloadCount;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_select_parent)
    ViewGroup mSelectAllLayout;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;

    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;

    List<DownloadBean> list;

    MultiDownloadAdapter mAdapter;

    /**
     * Tracks only the state of the select-all toggle. Unticking any single item resets it, but
     * ticking every item by hand does not set it.
     */
    private boolean isSelectAll;

    private boolean mIsUnicorn;

    /**
     * The cast requires the list to be a Serializable implementation such as ArrayList, otherwise
     * it throws ClassCastException before the activity starts.
     */
    public static void goMultiDownloadActivity(Context context, List<DownloadBean> list) {
        Intent intent = new Intent(context, MultiDownloadActivity.class);
        intent.putExtra(LIST_DOWNLOAD, (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent must carry this list, because dealListStatus iterates it without a null
        // check.
        list = (List<DownloadBean>) getIntent().getSerializableExtra(LIST_DOWNLOAD);
        // Company-course lessons are filed under the company member; the flag comes with the list.
        mIsUnicorn = getIntent().getBooleanExtra(IS_UNICORN, false);
        mAdapter = new MultiDownloadAdapter();
        RecycleViewHelper.setVerticalRecycleView(this, mRecyclerView, mAdapter);
        setListener();
        mSelectAllLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status refresh runs on every resume, so lessons that finished while the user was on
        // another screen show as downloaded on return.
        dealListStatus();
        getDbData();
    }

    /**
     * Rewrites isDownloaded on each lesson in place and hands the same list to the adapter, so
     * adapter items and list entries are the same objects. One database query runs per lesson.
     */
    private void dealListStatus() {
        for (int i = 0; i < list.size(); i++) {
            DownloadBean bean = list.get(i);

            bean.isDownloaded = isDownloaded(bean);
        }
        mAdapter.setNewData(list);

    }

    private boolean isDownloaded(DownloadBean bean) {

        // A lesson counts as downloaded when at least one VideoDownload row matches both its URL
        // and the user id picked by mIsUnicorn. The same URL stored under the other user id does
        // not count.
        return LitePal.where("url=? and userId=?", bean.downloadUrl, UserHelper.getUserId(this, mIsUnicorn)).find(VideoDownload.class).size() > 0;
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Taps on downloaded lessons are ignored.
                if(!mAdapter.getItem(position).isDownloaded) {
                    // Toggles the tapped item. Unticking clears the select-all state and icon,
                    // while ticking leaves them as they are.
                    mAdapter.getItem(position).isSelected = !mAdapter.getItem(position).isSelected;
                    if (!mAdapter.getItem(position).isSelected) {
                        isSelectAll = false;
                        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
                    }
                    setRightCountChange();
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * With nothing selected, the confirm label is plain and grey. With, for example, three items
     * ticked, it shows the label plus "(3)" in orange.
     */
    private void setRightCountChange() {

        if (getSelectedCount() == 0) {
            mTvSelectCount.setText("确定");
            mTvSelectCount.setTextColor(Color.parseColor("#999999"));
        } else {
            mTvSelectCount.setTextColor(Color.parseColor("#FF8634"));
            mTvSelectCount.setText("确定(" + getSelectedCount() + ")");
        }
    }

    /**
     * Counts every selected adapter item.
     */
    private int getSelectedCount() {

        int count = 0;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.getItem(i).isSelected) {
                count++;
            }
        }
        return count;
    }

    /**
     * Marks every item that is not yet downloaded. doDownload queues whatever is selected.
     */
    private void selectAll() {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // Assigns rather than only setting true, so downloaded items are explicitly unticked.
            // With 5 items of which 2 are downloaded, 3 end up selected.
            mAdapter.getItem(i).isSelected = !mAdapter.getItem(i).isDownloaded;
        }
        mAdapter.notifyDataSetChanged();

        mIvSelectAll.setImageResource(R.mipmap.w_s);
        setRightCountChange();
    }

    /**
     * Clears every item, including any ticked by hand, then resets the icon and the label.
     */
    private void unselectAll() {

        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            mAdapter.getItem(i).isSelected = false;
        }
        mAdapter.notifyDataSetChanged();

        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
        setRightCountChange();
    }

    /**
     * Adds the personal and company download counts when both lists exist, otherwise shows
     * whichever one is non-null. If both are null, the previous text stays.
     */
    private void getDbData() {
        List<VideoDownload> personnalVideoDownload = LitePalHelper.getPersonnalVideoDownload();
        List<VideoDownload> unicornVideoDownload = LitePalHelper.getUnicornVideoDownload();
        if(unicornVideoDownload != null && personnalVideoDownload != null) {
            mTvDownloadCount.setText(String.valueOf(personnalVideoDownload.size() + unicornVideoDownload.size()));
        }else {
            if(unicornVideoDownload != null) {
                mTvDownloadCount.setText(String.valueOf(unicornVideoDownload.size()));
            }else if(personnalVideoDownload != null){
                mTvDownloadCount.setText(String.valueOf(personnalVideoDownload.size()));
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_go_download, R.id.ll_select_all, R.id.ll_sure})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_back :
                finish();
                break;
            case R.id.rl_go_download:
                startActivity(new Intent(this, SelectDownloadActivity.class));
                break;
            case R.id.ll_select_all:
                // Flips isSelectAll before calling the matching helper, so the next tap does the
                // opposite.
                if (isSelectAll) {
                    isSelectAll = false;
                    unselectAll();
                } else {
                    isSelectAll = true;
                    selectAll();
                }
                break;
            case R.id.ll_sure:
                // Queues only when at least one item is ticked; otherwise a toast asks the user to
                // choose.
                if (getSelectedCount() > 0) {
                    doDownload();
                } else {
                    ToastUtil.showShort(this, "请选择需要下载的课程");
                }
            default:
                break;
        }
    }


    /**
     * Walks the adapter items in order and starts one task per ticked item with the current
     * mIsUnicorn flag. Selections are left as they are afterwards.
     */
    private void doDownload() {

        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            DownloadBean item = mAdapter.getItem(i);
            if (item.isSelected) {

                // The lesson and course names are copied into the share data first, so the task
                // queued with it carries the same names as the item.
                if (item.wechatShareBean != null) {
                    item.wechatShareBean.lessonName = item.lessonName;
                    item.wechatShareBean.courseName = item.courseName;

                    VideoDownloadTasksManager.getImpl().addTaskAndStartWithShare(this,item, item.wechatShareBean, mIsUnicorn);

                } else {
                    VideoDownloadTasksManager.getImpl().addTaskAndStart(this,item, mIsUnicorn);
                }
            }
        }
        ToastUtil.showShort(this, "已添加到下载列表");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_multi_download;
    }
}
