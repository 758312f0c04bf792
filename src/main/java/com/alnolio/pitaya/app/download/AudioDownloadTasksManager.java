package com.alnolio.pitaya.app.download;

import android.content.Context;
import android.text.TextUtils;

import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.DownloadObject;
import com.alnolio.pitaya.app.eventbus.EventBusTags;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import java.io.File;

/**
 * Downloads audio pieces with FileDownloader, each URL once under the app's files folder
 * (download/audio/&lt;md5 of the URL&gt;). When a download completes, an AudioDownload row is saved
 * for the user who asked for it and posted with TAG_DOWNLOAD_AUDIO_FINISHED; progress and pauses are
 * posted as DownloadObject with TAG_DOWNLOAD_AUDIO_PROGRESS and TAG_DOWNLOAD_AUDIO_PAUSE.
 */
public class AudioDownloadTasksManager {

    private static final class Holder {
        private static final AudioDownloadTasksManager INSTANCE = new AudioDownloadTasksManager();
    }

    private static boolean sSetUp;

    public static AudioDownloadTasksManager getImpl() {
        return Holder.INSTANCE;
    }

    private AudioDownloadTasksManager() {
    }

    private static synchronized void ensureSetUp(Context context) {
        if (!sSetUp) {
            FileDownloader.setup(context.getApplicationContext());
            sSetUp = true;
        }
    }

    /** Where the audio of this URL is (or will be) stored. */
    public String createPath(String url) {
        Context context = GlobalContext.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "download/audio");
        dir.mkdirs();
        return new File(dir, FileDownloadUtils.md5(url == null ? "" : url)).getAbsolutePath();
    }

    /**
     * Queues one audio piece and starts downloading it.
     *
     * @param name         the piece's title
     * @param type         1 a column article, 2 a course lesson
     * @param durationText its length in seconds as text; kept as whole seconds
     * @param catalogName  the column or catalog it belongs to
     * @param isUnicorn    files it under the company user instead of the personal one
     */
    public void addTaskForViewHolderAndStart(Context context, String name, String url, int type, String durationText,
                                             String lessonId, String courseId, String catalogName, boolean isUnicorn) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ensureSetUp(context);
        long seconds = VideoDownloadTasksManager.parseSeconds(durationText);
        AudioDownload row = new AudioDownload();
        row.setName(name);
        row.lessonName = name;
        row.typeName = catalogName;
        row.setType(type);
        row.setDuration(seconds);
        row.setDutationText(String.valueOf(seconds));
        row.setSpeaker("");
        row.setUrl(url);
        row.setPath(createPath(url));
        row.setUserId(UserHelper.getUserId(context, isUnicorn));
        row.setLessonId(lessonId);
        row.setCourseId(courseId);
        // Fetched from the decoded address (see VideoHelper), kept under the address as given.
        FileDownloader.getImpl().create(VideoHelperKt.getDecodeUrl(url))
                .setPath(row.getPath())
                .setCallbackProgressTimes(100)
                .setAutoRetryTimes(1)
                .setTag(row)
                .setListener(mListener)
                .start();
    }

    private final FileDownloadSampleListener mListener = new FileDownloadSampleListener() {
        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            EventBus.getDefault().post(object(task, soFarBytes, totalBytes), EventBusTags.TAG_DOWNLOAD_AUDIO_PROGRESS);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            EventBus.getDefault().post(object(task, soFarBytes, totalBytes), EventBusTags.TAG_DOWNLOAD_AUDIO_PAUSE);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            AudioDownload row = (AudioDownload) task.getTag();
            LitePal.deleteAll(AudioDownload.class, "url=? and userId=?", row.getUrl(), String.valueOf(row.getUserId()));
            row.save();
            EventBus.getDefault().post(row, EventBusTags.TAG_DOWNLOAD_AUDIO_FINISHED);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            e.printStackTrace();
            EventBus.getDefault().post(object(task, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes()),
                    EventBusTags.TAG_DOWNLOAD_AUDIO_PAUSE);
        }
    };

    private static DownloadObject object(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DownloadObject object = new DownloadObject();
        object.task = task;
        object.soFarBytes = soFarBytes;
        object.totalBytes = totalBytes;
        return object;
    }
}
