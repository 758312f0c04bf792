package unicorn.wmzx.com.unicornlib.audio;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

/**
 * Press and hold to record a voice answer (AAC in an .m4a file in the app's cache), release to
 * finish. Lifting the finger outside the button, or a press shorter than a second, drops the
 * recording. Recording stops by itself at the maximum length. The listener is asked for the
 * permission and whether recording is allowed, and hears the start, the stop and the result.
 */
public class AudioRecordButton extends ImageView {
    private static final long MIN_RECORD_MILLIS = 1000L;
    private static final int DEFAULT_MAX_SECONDS = 60;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AudioRecorderListener mListener;
    private boolean mHasPermission;
    private int mMaxRecordSeconds = DEFAULT_MAX_SECONDS;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    private final Runnable mMaxTimeReached = () -> stopRecording(true);

    public AudioRecordButton(Context context) {
        super(context);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioFinishRecorderListener(AudioRecorderListener listener) {
        mListener = listener;
    }

    /** Whether the record-audio permission has been granted. */
    public void setHasRecordPromission(boolean hasPermission) {
        mHasPermission = hasPermission;
    }

    /** Longest recording, in seconds. */
    public void setMaxRecordTime(int seconds) {
        mMaxRecordSeconds = seconds;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mHasPermission) {
                    if (mListener != null) {
                        mListener.needPermission();
                    }
                    return true;
                }
                if (mListener != null && mListener.isNoAnyCourse()) {
                    mListener.canNotRecord();
                    return true;
                }
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                if (mRecorder != null) {
                    Rect bounds = new Rect(0, 0, getWidth(), getHeight());
                    stopRecording(bounds.contains((int) event.getX(), (int) event.getY()));
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mRecorder != null) {
                    stopRecording(false);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startRecording() {
        File dir = new File(getContext().getCacheDir(), "audio_record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mFile = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            mFile.delete();
            if (mListener != null) {
                mListener.canNotRecord();
            }
            return;
        }
        mStartTime = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mMaxTimeReached, mMaxRecordSeconds * 1000L);
        if (mListener != null) {
            mListener.isRecording();
        }
    }

    /** Stops the recorder; keep decides whether the file is handed on or dropped. */
    private void stopRecording(boolean keep) {
        mHandler.removeCallbacks(mMaxTimeReached);
        long duration = SystemClock.elapsedRealtime() - mStartTime;
        boolean stopped = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured.
            stopped = false;
        }
        releaseRecorder();
        if (mListener != null) {
            mListener.isNoRecording();
        }
        if (keep && stopped && duration >= MIN_RECORD_MILLIS) {
            if (mListener != null) {
                mListener.onFinished(Math.min(duration, mMaxRecordSeconds * 1000L) / 1000f, mFile.getAbsolutePath());
            }
        } else {
            mFile.delete();
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRecorder != null) {
            stopRecording(false);
        }
        super.onDetachedFromWindow();
    }

    public interface AudioRecorderListener {
        /** A recording of the given length was saved at filePath. */
        void onFinished(float seconds, String filePath);

        /** The button was pressed without the record permission. */
        void needPermission();

        /** True when recording is not allowed now; canNotRecord is called instead. */
        boolean isNoAnyCourse();

        /** Recording could not start. */
        void canNotRecord();

        /** Recording has started. */
        void isRecording();

        /** Recording has stopped. */
        void isNoRecording();
    }
}
