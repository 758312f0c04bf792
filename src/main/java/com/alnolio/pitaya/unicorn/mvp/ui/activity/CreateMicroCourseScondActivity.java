/*
 * Manages the pages of a picture micro course as three lists of equal length and order: lesson
 * ids, item ids and picture URLs, one entry per page. Loading the draft rebuilds the lists and
 * queries each lesson, filling in URLs as the replies arrive. CreateMicroCourseTopFragment shows
 * the pages and reports selection, add, change and delete back here. Added or changed pictures are
 * copied and passed to startUpload, which answers through onPageSaved. mDeletedPage tells a page
 * delete apart from an item delete in the shared delete reply.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.di.component.DaggerCreateMicroCourseScondComponent;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.CreateMicroCourseTopFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of a picture micro course: its pages (one picture each) above, the items sent on
 * the current page below; then publish it or keep the draft. Opened with the draft's "courseId".
 */
@Route(path = "/study/CreateMicroCourseScondActivity")
public class CreateMicroCourseScondActivity extends MicroContentEditActivity implements CreateMicroCourseTopFragment.OnPageActionListener {

    /**
     * Request codes for adding a new page and for replacing the picture at mChangePosition.
     */
    private static final int REQUEST_PICK_PAGE = 1401;
    private static final int REQUEST_CHANGE_PAGE = 1402;

    private CreateMicroCourseTopFragment mTopFragment;
    /**
     * The pages in order: lesson and picture address.
     */
    private final List<String> mPageLessonIds = new ArrayList<>();
    /**
     * Item id per page, used to delete or replace that page: loaded pages store their lesson id
     * here, while pages added on this screen store the itemId from the save reply.
     */
    private final List<String> mPageItemIds = new ArrayList<>();
    /**
     * Null for a loaded page until its lesson-info reply arrives.
     */
    private final List<String> mPageUrls = new ArrayList<>();
    private int mCurrentPage;
    /**
     * Page whose picture is being replaced, or -1 when none; it is set before the picker opens and
     * cleared once the replacement is saved.
     */
    private int mChangePosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateMicroCourseScondComponent.builder()
                .appComponent(appComponent)
                .createMicroCourseScondModule(new CreateMicroCourseScondModule(this))
                .updateAvatorModule(new UpdateAvatorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_micro_course_scond;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courseId = getIntent().getStringExtra("courseId");
        mTopFragment = CreateMicroCourseTopFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_top_container, mTopFragment).commit();
        initContentViews();
        // A failed load can be retried from the status view, which runs the same query as the
        // first load.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.queryMicroBaseInfo(courseId);
        });
        mStatusView.showLoading();
        mPresenter.queryMicroBaseInfo(courseId);
    }

    @Override
    protected String currentLessonId() {
        // Null when the current index is past the end, for example when there are no pages.
        return mCurrentPage < mPageLessonIds.size() ? mPageLessonIds.get(mCurrentPage) : null;
    }

    @Override
    public void onQueryBaseInfoSuccess(MicroBaseInfoBean data) {
        mStatusView.showContent();
        // The lists are rebuilt from scratch, so a repeated load does not duplicate pages; each
        // lesson gets its own info query, and its URL starts as null.
        mPageLessonIds.clear();
        mPageItemIds.clear();
        mPageUrls.clear();
        if (data.lessonList != null) {
            for (LessonBean lesson : data.lessonList) {
                mPageLessonIds.add(lesson.lessonId);
                mPageItemIds.add(lesson.lessonId);
                mPageUrls.add(null);
                mPresenter.queryMicroLessonInfo(lesson.lessonId);
            }
        }
        mTopFragment.setPages(mPageUrls, 0);
    }

    @Override
    public void onQueryLessonInfoSuccess(MicroSendInfoBean data) {
        // A reply for a lesson no longer in the list, such as one deleted while its query ran, is
        // dropped.
        int position = mPageLessonIds.indexOf(data.lessonId);
        if (position < 0) {
            return;
        }
        if (mPageUrls.get(position) == null || !mPageUrls.get(position).equals(data.url)) {
            mPageUrls.set(position, data.url);
            mTopFragment.setPages(mPageUrls, mCurrentPage);
        }
        // Every lesson query reports here, but only the current page's reply fills the item list:
        // with three pages and page 0 showing, a reply for page 2 only sets that page's picture.
        if (position == mCurrentPage) {
            mContentAdapter.setNewData(data.items == null ? new ArrayList<MicroContentBean>() : data.items);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // The old page's items are cleared at once so they don't appear under the new page while
        // its query runs.
        mContentAdapter.setNewData(new ArrayList<>());
        if (position < mPageLessonIds.size()) {
            mPresenter.queryMicroLessonInfo(mPageLessonIds.get(position));
        }
    }

    @Override
    public void onAddPage() {
        pickImage(REQUEST_PICK_PAGE);
    }

    @Override
    public void onChangePage(int position) {
        mChangePosition = position;
        pickImage(REQUEST_CHANGE_PAGE);
    }

    @Override
    public void onDeletePage(int position) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.user_exit_login_title)
                .setMessage(R.string.study_right_to_delete_content)
                .addAction(R.string.public_cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.public_comfirm, (dialog, index) -> {
                    dialog.dismiss();
                    // Set before the request so the shared delete reply knows that a page, not an
                    // item, was removed.
                    mDeletedPage = position;
                    showLoading();
                    mPresenter.deleteMicroContent(mPageItemIds.get(position));
                })
                .create(R.style.public_DialogTheme2)
                .show();
    }

    /**
     * The page being deleted, or -1 while an item is deleted.
     */
    private int mDeletedPage = -1;

    @Override
    public void onDeleteContentSuccess(com.alnolio.pitaya.app.base.BaseResponse response) {
        // A value of -1 means an item on the current page was deleted, which the parent class
        // handles.
        if (mDeletedPage < 0) {
            super.onDeleteContentSuccess(response);
            return;
        }
        mPageLessonIds.remove(mDeletedPage);
        mPageItemIds.remove(mDeletedPage);
        mPageUrls.remove(mDeletedPage);
        mDeletedPage = -1;
        mContentAdapter.setNewData(new ArrayList<>());
        // The selection is clamped to the new last page: with three pages and index 2 selected,
        // deleting leaves two pages and selects index 1. With no pages left, -1 is passed and
        // mCurrentPage goes back to 0.
        mTopFragment.setPages(mPageUrls, Math.min(mCurrentPage, mPageUrls.size() - 1));
        if (mPageUrls.isEmpty()) {
            mCurrentPage = 0;
        }
    }

    @Override
    public void onDeleteContentFail(String message) {
        // Reset so the next delete reply is not taken for this page.
        mDeletedPage = -1;
        super.onDeleteContentFail(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_PAGE || requestCode == REQUEST_CHANGE_PAGE) {
            String path = copyPicked(data.getData(), "page");
            if (path == null) {
                return;
            }
            CreateMicroContentParams params = new CreateMicroContentParams();
            params.courseId = courseId;
            params.contentType = MicroContentBean.TYPE_IMAGE;
            // A new page is titled by the count after adding it, so with two pages the next one is
            // "第3页"; a replacement keeps its item id and sends no title.
            params.title = "第" + (mPageUrls.size() + 1) + "页";
            if (requestCode == REQUEST_CHANGE_PAGE) {
                params.itemId = mPageItemIds.get(mChangePosition);
                params.title = null;
            }
            startUpload(requestCode == REQUEST_CHANGE_PAGE ? UPLOAD_REPLACE_PAGE : UPLOAD_PAGE, path, params, "MICRO_IMAGE");
        }
    }

    @Override
    protected void onPageSaved(int kind, MicroLessonBean lesson, String url) {
        // A replace with no pending position falls through to the append branch.
        if (kind == UPLOAD_REPLACE_PAGE && mChangePosition >= 0) {
            mPageUrls.set(mChangePosition, url);
            mTopFragment.setPages(mPageUrls, mChangePosition);
            mChangePosition = -1;
        } else {
            mPageLessonIds.add(lesson.lessonId);
            mPageItemIds.add(lesson.itemId);
            mPageUrls.add(url);
            mTopFragment.setPages(mPageUrls, mPageUrls.size() - 1);
        }
    }

    @Override
    public void onBack() {
        onBackPressedSupport();
    }

    @Override
    public void onPublish() {
        // Publishing needs at least one page, while a draft can be saved with none.
        if (mPageLessonIds.isEmpty()) {
            showMessage("请先添加内容");
            return;
        }
        publish();
    }

    @Override
    public void onSaveDraft() {
        saveDraft();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
