/*
 * Shows a course lesson's handout text and lets the user underline or annotate selected ranges,
 * drawing the saved notes over the text. initViews reads the CourseIntroResponse argument. For an
 * owned course (haveIt == 1) it asks NoteHelper for the first lesson's handout, and
 * getHandOutLessonSuccess later renders the HTML and applies a span for each note. Selection
 * actions reach buildNote through SelectableTextHelper callbacks, and buildNote fills the shared
 * mNoteBean that saveNote, onSaveNoteSuccess and the note detail screen read. EventBus handlers on
 * the main thread reload the handout, pass the tab height and hide popups; registration lasts from
 * onCreate to onDestroy.
 */
package com.alnolio.pitaya.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.HandOutLessonBean;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.bean.course.SaveNoteBean;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.selectableTextHelper.OnSelectListener;
import com.alnolio.pitaya.selectableTextHelper.SelectableTextHelper;
import com.alnolio.pitaya.selectableTextHelper.TextLayoutUtil;
import com.alnolio.pitaya.support.eventbus.ChangeLessonEvent;
import com.alnolio.pitaya.support.eventbus.NoteEvent;
import com.alnolio.pitaya.support.eventbus.SelectPageEvent;
import com.alnolio.pitaya.support.eventbus.TabHeightEvent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.MyScrollView;
import com.alnolio.pitaya.view.activity.live.NoteDetailActivity;
import com.alnolio.pitaya.view.activity.live.modelview.NoteView;
import com.alnolio.pitaya.view.activity.live.presenter.NoteHelper;
import com.alnolio.pitaya.wxapi.WXEntryActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LectureNotesFragment extends BaseLazyFragment implements SelectableTextHelper.OperateListener
        , MyScrollView.MyScrollViewListener, SelectableTextHelper.SelectableTextTouchListener,NoteView {

    private CourseBean mCourseDetail;
    @BindView(R.id.lecture_content_et)
    EditText mLectureContentEt;
    @BindView(R.id.scroll_view)
    MyScrollView mScrollView;
    @BindView(R.id.empty_note)
    AutoLinearLayout mEmptyNote;
    private SelectableTextHelper mSelectableTextHelper;
    CourseIntroResponse mCourseIntroResponse;
    private String mSelectContent;
    private CommonPopupWindow mPopupWindow;
    /**
     * Tab height from TabHeightEvent, used to place the tips popup vertically.
     */
    private int mTabHeight;
    @BindView(R.id.root)
    AutoLinearLayout mRoot;
    private boolean mIsVisible;
    /**
     * Notes of the current handout. It is replaced on each handout load and updated on save, and
     * it drives both span drawing and tap hit tests.
     */
    private List<NoteResponse.NoteBean> mNoteList;
    private HandOutLessonBean mHandOutLessonBean;
    /**
     * Scratch note shared by buildNote, the save callback and the detail-screen launch; it holds
     * the latest selection or the tapped note.
     */
    private NoteResponse.NoteBean mNoteBean;
    private LessonHourBean mLessonHourBean;
    @BindView(R.id.tv_tips1)
    TextView mTvTips1;
    @BindView(R.id.tv_tips2)
    TextView mTvTips2;

    @Inject
    NoteHelper mNoteHelper;

    /**
     * The response travels as a Parcelable under "argument" so the fragment can be re-created from
     * its arguments; initViews reads it back.
     */
    public static LectureNotesFragment newInstance(CourseIntroResponse argument) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("argument", argument);
        LectureNotesFragment fragment = new LectureNotesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void authorSuccess() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Injection must run before setBaseView, which uses the injected mNoteHelper; NoteHelper
        // reports results back through this fragment's NoteView methods.
        getComponent(CourseComponent.class).inject(this);
        mNoteHelper.setBaseView(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initViews(View rootView) {
        mCourseIntroResponse = getArguments().getParcelable("argument");
        mCourseDetail = mCourseIntroResponse.courseDetail;
        mNoteList = new ArrayList<>();
        // Only owners request a handout, taking lesson index 0, so lessonList must be non-empty
        // here. Other users see both tips and no content request is made.
        if (mCourseDetail.haveIt == 1) {
            mLessonHourBean = mCourseIntroResponse.lessonList.get(0);
            mNoteHelper.handoutLesson(mLessonHourBean.lessonId);
            mTvTips1.setText(getString(R.string.label_note_tip3));
            mTvTips1.setVisibility(View.VISIBLE);
            mTvTips2.setVisibility(View.GONE);
        }else {
            mTvTips1.setText(getString(R.string.label_note_tip1));
            mTvTips2.setText(getString(R.string.label_note_tip2));
            mTvTips1.setVisibility(View.VISIBLE);
            mTvTips2.setVisibility(View.VISIBLE);
        }
        // Focus and cursor are disabled so the EditText shows fixed text whose Editable can still
        // hold spans; SelectableTextHelper handles selection instead.
        mLectureContentEt.setCursorVisible(false);
        mLectureContentEt.setFocusable(false);
        mLectureContentEt.setFocusableInTouchMode(false);
        mSelectableTextHelper = new SelectableTextHelper.Builder(mLectureContentEt)
                .setSelectedColor(getResources().getColor(R.color.selected_blue_transparent))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(getResources().getColor(R.color.selected_blue))
                .build();
        mSelectableTextHelper.setOperateListener(this);
        mSelectableTextHelper.setSelectableTextTouchListener(this);
        // Keeps the latest selected text; buildNote copies it into the note's title.
        mSelectableTextHelper.setSelectListener(new OnSelectListener() {
            @Override
            public void onTextSelected(CharSequence content) {
                mSelectContent = content.toString();
            }
        });
        mScrollView.setMyScrollViewListener(this);
    }

    /**
     * Swaps the course data only; no handout is reloaded.
     */
    public void setData(CourseIntroResponse data) {
        mCourseIntroResponse = data;
        mCourseDetail = mCourseIntroResponse.courseDetail;
    }

    public void login() {
        Intent in = new Intent(getActivity(), WXEntryActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a WXEntryActivity already on the stack and removes the
        // activities above it, instead of stacking a new one.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        in.putExtra("course_video", true);
        startActivity(in);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_lecture;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEmphases(String selectContent, int start, int end) {
        // Ranges longer than 300 characters are refused with a toast; start 10 and end 320 gives
        // 310, which is rejected. Otherwise a highlight (isNote 0) is saved, and its span is drawn
        // only in onSaveNoteSuccess.
        if (end - start > 300) {
            ToastUtils.showShortToast("选中字数不能超过300");
        } else {
            buildNote(start, end, 0);
            mNoteHelper.saveNote(mNoteBean.content,mNoteBean.endCursor,mNoteBean.handoutId,0,mNoteBean.startCursor,mNoteBean.title);
        }
    }

    public void switchPopWindow(final View view) {
        // Toggles the popup: a visible one is dismissed, otherwise a new one is built and shown.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_note_tips)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            // x is three quarters of the screen width, so a width of 1080 gives 810; y is
            // mTabHeight minus 10dp converted to pixels.
            mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, SystemInfoCache.width * 3 / 4, mTabHeight - DisplayUtil.dip2px(10));
        }
    }

    /**
     * isNote is 1 for a note and 0 for a highlight. A handout must already be loaded, because
     * mHandOutLessonBean and mLessonHourBean are read.
     */
    private void buildNote(int start, int end, int isNote) {
        mNoteBean = new NoteResponse.NoteBean();
        // end is exclusive and clamped to the length of the trimmed text. With a trimmed length of
        // 50, an end of 60 becomes 50 and an end of 30 stays 30.
        int i = end > mLectureContentEt.getText().toString().trim().length() ? mLectureContentEt.getText().toString().trim().length() : end;
        mNoteBean.title = mSelectContent;
        mNoteBean.courseName = mCourseDetail.courseName;
        mNoteBean.content ="";
        mNoteBean.handoutId = mHandOutLessonBean.getHandoutId();
        mNoteBean.startCursor = start;
        mNoteBean.endCursor = i;
        mNoteBean.teacherName = mCourseDetail.teacherName;
        mNoteBean.lessonName = mLessonHourBean.lessonName;
        mNoteBean.courseId = mCourseDetail.courseId;
        mNoteBean.isNote = isNote;
    }

    private void setEmpChange(int start, int end) {
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at its edges.
        mLectureContentEt.getEditableText().setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onNote(String selectContent, int start, int end) {
        // Uses the same 300-character limit, but nothing is saved here; the built note goes to
        // NoteDetailActivity instead.
        if (end - start > 300) {
            ToastUtils.showShortToast("选中字数不能超过300");
        } else {
            buildNote(start, end, 1);
            getActivity().startActivity(NoteDetailActivity.goNoteDetailActivity(getActivity(), mNoteBean));
        }
    }

    private void setNoteChange(int start, int end) {
        mLectureContentEt.getEditableText().setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onCopy(String selectionContent, int start, int end) {
        ToastUtils.showShortToast("复制成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThresHold(TabHeightEvent event) {
        if (mSelectableTextHelper != null) {
            // The same height goes to the selection helper as its threshold and is kept for
            // placing the popup.
            mSelectableTextHelper.setThresHold(event.mHeight);
            mTabHeight = event.mHeight;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonChange(ChangeLessonEvent event) {
        mLessonHourBean =event.getLessonHourBean();
        // Reloads the handout and notes for the newly chosen lesson through NoteHelper.
        mNoteHelper.handoutLesson(mLessonHourBean.lessonId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChange(SelectPageEvent event) {
        mIsVisible = event.hide;
        if (mSelectableTextHelper != null) {
            mSelectableTextHelper.HidePopWindow(event.hide);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //可见时开启弹框提示
        if (isVisibleToUser&&mCourseDetail!=null&&mCourseDetail.haveIt==1&&mHandOutLessonBean!=null&&!TextUtils.isEmpty(mHandOutLessonBean.getContent())) {
            SharedPreferences share = getActivity().getSharedPreferences("Note", Context.MODE_PRIVATE);
            boolean isFirst = share.getBoolean("isFirst" ,true);
            // The isFirst flag in the "Note" preferences makes the popup appear once per install;
            // commit writes the flag synchronously before returning.
            if (isFirst) {
                switchPopWindow(mRoot);
                SharedPreferences.Editor editor  = share.edit();
                editor.putBoolean("isFirst",false);
                editor.commit();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoteEvent(NoteEvent event){
        // Any NoteEvent reloads the whole handout and note list instead of patching mNoteList.
        mNoteHelper.handoutLesson(mLessonHourBean.lessonId);
    }

    @Override
    public void scrollFinish(int scrollY) {
        // Passes the scroll offset to the selection helper.
        mSelectableTextHelper.setScrollY(scrollY);
    }

    @Override
    public void getHandOutLessonSuccess(HandOutLessonBean response) {
        mHandOutLessonBean = response;
        mNoteList = response.getNoteList();
        // Empty content swaps the scroll view for the empty placeholder.
        if (TextUtils.isEmpty(response.getContent())) {
            mScrollView.setVisibility(View.GONE);
            mEmptyNote.setVisibility(View.VISIBLE);
        }else{
            mScrollView.setVisibility(View.VISIBLE);
            mEmptyNote.setVisibility(View.GONE);
            // Note cursors index into this rendered text, not into the raw HTML string.
            mLectureContentEt.setText(Html.fromHtml(response.getContent()));
        }
        // Runs after setText so the spans land on the new content.
        dealNoteListView();
    }

    /**
     * Notes with isNote 1 get an accent-colour span, and every other value gets an underline.
     */
    private void dealNoteListView() {
        for (int i = 0; i < mNoteList.size(); i++) {
            NoteResponse.NoteBean bean =mNoteList.get(i);
            if (bean.isNote == 1) {
                setNoteChange(bean.startCursor,bean.endCursor);
            }else{
                setEmpChange(bean.startCursor,bean.endCursor);
            }
        }
    }

    @Override
    public void getHandOutLessonFail(String message) {
        Logger.d(message);
    }

    @Override
    public void onSaveNoteSuccess(SaveNoteBean response) {
        ToastUtils.showShortToast(getString(R.string.label_save_note_success));
        // The server's noteId decides whether this replaces an existing entry or is added as new.
        // A replaced entry is removed and re-appended, so it moves to the end of the list.
        mNoteBean.noteId = response.noteId;
        mNoteBean.isNote = response.isNote;
        boolean isExit = false;
        for (int i = 0; i < mNoteList.size(); i++) {
            if (mNoteBean.noteId.equals(mNoteList.get(i).noteId)) {
                mNoteList.remove(i);
                mNoteList.add(mNoteBean);
                isExit = true;
                break;
            }
        }
        if (!isExit) {
            mNoteList.add(mNoteBean);
        }
        // Only the saved range is restyled; earlier spans stay in place.
        if (mNoteBean.isNote == 1) {
            setNoteChange(mNoteBean.startCursor,mNoteBean.endCursor);
        }else{
            setEmpChange(mNoteBean.startCursor,mNoteBean.endCursor);
        }
    }

    @Override
    public void onSaveNoteFail(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void touch(int x, int y) {
      // Maps the tap to a character offset and opens the first note whose range contains it, with
      // both ends inclusive; an offset of 12 matches a note covering 5 to 12.
      int startOffset = TextLayoutUtil.getPreciseOffset(mLectureContentEt, x, y);
        for (int i = 0; i < mNoteList.size(); i++) {
           if (startOffset >= mNoteList.get(i).startCursor && startOffset <= mNoteList.get(i).endCursor) {
               mNoteBean =mNoteList.get(i);
               getActivity().startActivity(NoteDetailActivity.goNoteDetailActivity(getActivity(), mNoteBean));
               break;
           }
        }
    }
}
