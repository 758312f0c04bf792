/*
 * Presenter for a lesson handout's notes: it asks NoteDataStore for a handout or saves a note, and
 * forwards each outcome to the attached NoteView. Both requests share one subscription field, so
 * starting either one cancels whichever is still in flight, and only the newest result reaches the
 * view. onDestroy cancels that request and detaches the view, after which the null checks in every
 * callback drop late results.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.bean.course.HandOutLessonBean;
import com.alnolio.data.bean.course.SaveNoteBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.NoteDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.NoteView;

import javax.inject.Inject;

import rx.Subscription;

public class NoteHelper extends BasePresenter<NoteView> {

    @Inject
    NoteDataStore mNoteDataStore;

    /**
     * Holds the one pending request of either kind; each call cancels the previous request before
     * replacing it.
     */
    private Subscription mSubscription;

    @Inject
    NoteHelper() {
    }

    public void handoutLesson(String handoutId) {

        unsubscription(mSubscription);
        mSubscription = mNoteDataStore.handoutLesson(handoutId)
                .subscribe(new CloudSubscriber<HandOutLessonBean>() {
                    @Override
                    public void onSuccessful(HandOutLessonBean data) {
                        if (mViewCallback != null) mViewCallback.getHandOutLessonSuccess(data);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) mViewCallback.getHandOutLessonFail(error.getMessage());
                    }
                });
    }

    /**
     * The note fields go to the data store unchanged; startCursor and endCursor are not
     * range-checked here.
     */
    public void saveNote(String backUp, int endCursor, String handoutId, int noteType, int startCursor, String title) {

        unsubscription(mSubscription);
        mSubscription = mNoteDataStore.saveNote(backUp, endCursor, handoutId, noteType, startCursor, title)
                .subscribe(new CloudSubscriber<SaveNoteBean>() {
                    @Override
                    public void onSuccessful(SaveNoteBean data) {
                        if (mViewCallback != null) mViewCallback.onSaveNoteSuccess(data);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) mViewCallback.onSaveNoteFail(error.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
        // Clearing the view after unsubscribing means a callback already queued finds
        // mViewCallback null and does nothing.
        mViewCallback = null;
        System.gc();
    }
}
