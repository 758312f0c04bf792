/*
 * Shows a picture lesson in the course player area. setPlayData resets the name, page count and
 * cover, then asks the presenter for the lesson's details. onQueryLessonInfoSuccess keeps that
 * answer, shows the page count and loads the first page as the cover. A tap on the cover opens the
 * reading screen with the page list and a start index, but only after details with at least one
 * page have arrived. The cached LessonInfoBean is the state the query callback and the tap handler
 * share.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerImagePlayComponent;
import com.alnolio.pitaya.unicorn.di.module.ImagePlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.ImagePlayPresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * A picture lesson in the course page's player area: its first page and the page count; a tap
 * opens the pages to read them one by one, where the reading is recorded.
 */
public class ImagePlayFragment extends MySupportFragment<ImagePlayPresenter> implements ImagePlayContract.View {

    @BindView(R.id.iv_cover)
    ImageView mCover;
    @BindView(R.id.tv_lesson_name)
    TextView mLessonNameView;
    @BindView(R.id.tv_page_count)
    TextView mPageCount;

    private String mLessonId;
    private String mLessonName;
    /**
     * Null until the query for the current lesson succeeds; the tap handler reads it to decide
     * whether there is anything to open.
     */
    private LessonInfoBean mLessonInfoBean;

    public static ImagePlayFragment newInstance() {
        return new ImagePlayFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerImagePlayComponent.builder()
                .appComponent(appComponent)
                .imagePlayModule(new ImagePlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_image_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener reads the fields only at tap time, so it serves whichever lesson
        // setPlayData sets later.
        mCover.setOnClickListener(v -> openPages());
    }

    /**
     * Shows the picture lesson chosen in the catalog.
     */
    public void setPlayData(String lessonId, String lessonName) {
        mLessonId = lessonId;
        mLessonName = lessonName;
        // The old details and cover are dropped before the new query runs, so a tap in between
        // does nothing and the previous lesson's page doesn't stay on screen.
        mLessonInfoBean = null;
        mLessonNameView.setText(lessonName);
        mPageCount.setText("");
        GlideArms.with(this).clear(mCover);
        mPresenter.queryLessonInfo(lessonId);
    }

    private void openPages() {
        // There are no details yet, or the lesson has no pages: nothing is opened, because the
        // extras below read the first page.
        if (mLessonInfoBean == null || mLessonInfoBean.contentList == null || mLessonInfoBean.contentList.isEmpty()) {
            return;
        }
        // The reader gets the whole page list, the first page's resourceId and the saved progress
        // as its start index; a null seeProgress starts at page 0.
        RouterHelper.getPostcardWithAnim("/study/WatchImageActivity")
                .withObject("mContentList", mLessonInfoBean.contentList)
                .withString("mLessonId", mLessonId)
                .withString("mLessonName", mLessonName)
                .withString("mResourceId", mLessonInfoBean.contentList.get(0).resourceId)
                .withInt("mSeeResourceIndex", mLessonInfoBean.seeProgress == null ? 0 : mLessonInfoBean.seeProgress)
                .navigation(getActivity());
    }

    @Override
    public void onQueryLessonInfoSuccess(LessonInfoBean lessonInfoBean) {
        mLessonInfoBean = lessonInfoBean;
        // An empty event on this tag tells the catalog player's subscribers to refresh after the
        // details load.
        EventBus.getDefault().post("", "study/SingleCatalogPlayActivity/refresh");
        // A null list counts as 0 pages, which shows "共0页" and loads no cover.
        int count = lessonInfoBean.contentList == null ? 0 : lessonInfoBean.contentList.size();
        mPageCount.setText("共" + count + "页");
        if (count > 0) {
            LessonInfoBean.ContentListBean first = lessonInfoBean.contentList.get(0);
            // Uses the first urlSet entry of the first page when there is one, and otherwise the
            // page's own url; if both are null the cover stays cleared.
            String url = first.urlSet != null && !first.urlSet.isEmpty() ? first.urlSet.get(0).url : first.url;
            if (url != null) {
                GlideArms.with(this).load(url).into(mCover);
            }
        }
    }

    @Override
    public void onQueryLessonInfoFail(String message) {
        showMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the application context for the toast.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }
}
