/*
 * Presenter for a lecture note screen. It saves a new note or updates one, fetches the system
 * variables that hold share texts, and renders a view into a JPEG that it sends to WeChat as an
 * image message. Each kind of work has its own Subscription field: starting the same kind again
 * cancels the earlier call, and onDestroy cancels all three before detaching the view. Every
 * callback checks mViewCallback first, because the view is null after onDestroy.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.bean.course.SaveNoteBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.data.repository.service.live.NoteDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.NoteDetailView;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A lecture note: saves a new one or updates it, fetches the share texts, and shares a picture of
 * the note card to WeChat.
 */
public class NoteDetailHelper extends BasePresenter<NoteDetailView> {

    /** WeChat refuses pictures above about 10 MB. */
    private static final int MAX_IMAGE_BYTES = 10 * 1024 * 1024;

    /**
     * These fields are injected after the constructor runs. They are null inside the constructor
     * and must be in place before any save, update or share-text call.
     */
    @Inject
    NoteDataStore mNoteDataStore;
    @Inject
    SettingDataStore mSettingDataStore;
    @Inject
    SystemService mSystemService;

    private final CourseDataStore mCourseDataStore;
    private final IWXAPI mIWXAPI;

    /**
     * One subscription per kind of work: saving or updating a note, fetching share texts, and
     * building the picture.
     */
    private Subscription mNoteSubscription;
    private Subscription mShareSubscription;
    private Subscription mImageSubscription;

    @Inject
    public NoteDetailHelper(CourseDataStore courseDataStore, IWXAPI iwxapi) {
        mCourseDataStore = courseDataStore;
        mIWXAPI = iwxapi;
    }

    public void saveNote(String content, int endCursor, String handoutId, int isNote, int startCursor, String title) {
        // Save and update share mNoteSubscription, so starting either one cancels a pending save
        // or update.
        unsubscription(mNoteSubscription);
        mNoteSubscription = mNoteDataStore.saveNote(content, endCursor, handoutId, isNote, startCursor, title)
                .subscribe(new CloudSubscriber<SaveNoteBean>() {
                    @Override
                    public void onSuccessful(SaveNoteBean note) {
                        // If the view is detached, the result is dropped silently.
                        if (mViewCallback != null) {
                            mViewCallback.onSaveNoteSuccess(note);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onSaveNoteFail(error.getMessage());
                        }
                    }
                });
    }

    public void updateNote(String content, String noteId, String title) {
        unsubscription(mNoteSubscription);
        mNoteSubscription = mNoteDataStore.updateNote(content, noteId, title)
                .subscribe(new CloudSubscriber<SaveNoteBean>() {
                    @Override
                    public void onSuccessful(SaveNoteBean note) {
                        if (mViewCallback != null) {
                            mViewCallback.onUpdateNoteSuccess(note);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            // Update failures reuse onSaveNoteFail, and the view receives only the
                            // error's message.
                            mViewCallback.onSaveNoteFail(error.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the system variables named in names ("A_SUBTITLE&A_TITLE&A_URL") and hands the view
     * the URL, title and subtitle among them, with the whole response.
     */
    public void getShareInfoFromServer(String names) {
        unsubscription(mShareSubscription);
        mShareSubscription = mSettingDataStore.getSystemVariable(names)
                .subscribe(new CloudSubscriber<SystemVariableResponse>() {
                    @Override
                    public void onSuccessful(SystemVariableResponse response) {
                        // A detached view gets nothing, and the response is not parsed.
                        if (mViewCallback == null) {
                            return;
                        }
                        String url = null;
                        String title = null;
                        String subtitle = null;
                        // Each name is sorted by its suffix: for "A_SUBTITLE&A_TITLE&A_URL" the
                        // loop sets subtitle, then title, then url. If two names share a suffix,
                        // the later one wins, and names with none of the three suffixes are
                        // skipped.
                        for (String name : names.split("&")) {
                            String value = valueOf(response, name);
                            if (name.endsWith("_URL")) {
                                url = value;
                            } else if (name.endsWith("_SUBTITLE")) {
                                subtitle = value;
                            } else if (name.endsWith("_TITLE")) {
                                title = value;
                            }
                        }
                        mViewCallback.onShareWxInfoSuccess(url, title, subtitle, response);
                    }

                    // Failures are ignored, and the view gets no callback at all.
                    @Override
                    public void onFailure(ResponseError error) {
                    }
                });
    }

    /**
     * Reads by reflection the field of the response whose name equals the trimmed variable name.
     * getField finds only public fields. A missing or unreadable field gives null, and non-string
     * values come back through toString().
     */
    private static String valueOf(SystemVariableResponse response, String name) {
        try {
            Object value = SystemVariableResponse.class.getField(name.trim()).get(response);
            return value == null ? null : value.toString();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Shares a picture of the view to a WeChat friend.
     */
    public void wechatShareImg(View view) {
        shareImage(view, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares a picture of the view to the WeChat moments.
     */
    public void wechatShareImgToCircle(View view) {
        shareImage(view, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void shareImage(View view, int scene) {
        if (mViewCallback != null) {
            // The view is told before drawing starts, so it can show progress while the picture is
            // built.
            mViewCallback.startToBuildWxImg();
        }
        // Drawing happens here, on the calling thread, before any thread switch. Both sizes are
        // clamped to at least 1 because createBitmap rejects a width or height of 0, as for a view
        // that has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        unsubscription(mImageSubscription);
        // Compression and message building run on the io scheduler, and the finished request is
        // delivered on the main thread.
        mImageSubscription = Observable.fromCallable(() -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // A picture over MAX_IMAGE_BYTES takes the error path, so the view gets
            // onBuildWxImgFail and nothing is sent.
            if (out.size() > MAX_IMAGE_BYTES) {
                throw new IllegalStateException("picture too large");
            }
            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(out.toByteArray()));
            // The thumbnail is 150 pixels wide, with its height scaled to keep the ratio: a 600 x
            // 900 picture gives 150 * 900 / 600 = 225. The max keeps a very wide picture from
            // getting a height of 0.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150,
                    Math.max(1, 150 * bitmap.getHeight() / bitmap.getWidth()), true);
            ByteArrayOutputStream thumbOut = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, thumbOut);
            msg.thumbData = thumbOut.toByteArray();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the current time in milliseconds, prefixed with "img".
            req.transaction = "img" + System.currentTimeMillis();
            req.message = msg;
            req.scene = scene;
            return req;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(req -> {
                    // The request is sent on the main thread. Success is reported once sendReq has
                    // been called, whatever it returns.
                    mIWXAPI.sendReq(req);
                    if (mViewCallback != null) {
                        mViewCallback.onBuildWxImgSuccess();
                    }
                }, error -> {
                    if (mViewCallback != null) {
                        mViewCallback.onBuildWxImgFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // All pending work is cancelled first; super.onDestroy then detaches the view.
        unsubscription(mNoteSubscription);
        unsubscription(mShareSubscription);
        unsubscription(mImageSubscription);
        super.onDestroy();
    }
}
