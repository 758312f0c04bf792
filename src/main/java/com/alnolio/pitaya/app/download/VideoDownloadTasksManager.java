package com.alnolio.pitaya.app.download;

import android.content.Context;
import android.text.TextUtils;

import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.app.download.bean.DownloadObject;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.eventbus.EventBusTags;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * Downloads lesson videos with FileDownloader. Each URL is stored once under the app's files
 * folder (download/video/&lt;md5 of the URL&gt;). When a download completes, a VideoDownload row
 * is saved for the user who asked for it and posted with TAG_DOWNLOAD_VIDEO_FINISHED; progress and
 * pauses are posted as DownloadObject with TAG_DOWNLOAD_VIDEO_PROGRESS and TAG_DOWNLOAD_VIDEO_PAUSE.
 */
public class VideoDownloadTasksManager {

    private static final class Holder {
        private static final VideoDownloadTasksManager INSTANCE = new VideoDownloadTasksManager();
    }

    private static boolean sSetUp;

    public static VideoDownloadTasksManager getImpl() {
        return Holder.INSTANCE;
    }

    private VideoDownloadTasksManager() {
    }

    private static synchronized void ensureSetUp(Context context) {
        if (!sSetUp) {
            FileDownloader.setup(context.getApplicationContext());
            sSetUp = true;
        }
    }

    /** Where the video of this URL is (or will be) stored. */
    public String createPath(String url) {
        return new File(rootDir(GlobalContext.getContext()), FileDownloadUtils.md5(url == null ? "" : url)).getAbsolutePath();
    }

    /** Whether the video of this URL has been downloaded completely. */
    public boolean isDownloadFinished(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // FileDownloader writes to a temporary file and renames it only when complete.
        return new File(createPath(url)).isFile();
    }

    /** Queues the lesson and starts downloading it; isUnicorn files it under the company user. */
    public void addTaskAndStart(Context context, DownloadBean bean, boolean isUnicorn) {
        addTask(context, bean, null, isUnicorn);
    }

    /** As addTaskAndStart, also keeping the share data so the downloaded lesson can be shared. */
    public void addTaskAndStartWithShare(Context context, DownloadBean bean, WechatShareBean shareBean, boolean isUnicorn) {
        addTask(context, bean, shareBean, isUnicorn);
    }

    private void addTask(Context context, DownloadBean bean, WechatShareBean shareBean, boolean isUnicorn) {
        if (bean == null || TextUtils.isEmpty(bean.downloadUrl)) {
            return;
        }
        ensureSetUp(context);
        String userId = UserHelper.getUserId(context, isUnicorn);
        List<VideoDownload> saved = LitePal.where("url=? and userId=?", bean.downloadUrl, String.valueOf(userId))
                .find(VideoDownload.class);
        if (!saved.isEmpty() && isDownloadFinished(bean.downloadUrl)) {
            // Already downloaded for this user.
            return;
        }
        VideoDownload row = new VideoDownload();
        row.lessonName = bean.lessonName;
        row.courseName = bean.courseName;
        row.courseCover = bean.courseCover;
        row.speaker = bean.teacherName;
        row.setDuration(parseSeconds(bean.downloadDuration));
        row.setUrl(bean.downloadUrl);
        row.setPath(createPath(bean.downloadUrl));
        row.setUserId(userId);
        if (shareBean != null) {
            row.setShare(shareBean.link, shareBean.title, shareBean.subTitle,
                    TextUtils.isEmpty(shareBean.courseName) ? shareBean.name : shareBean.courseName);
        }
        // The server sends its media addresses in a transport encoding; the file is fetched from the
        // decoded address and kept under the address as given.
        FileDownloader.getImpl().create(VideoHelperKt.getDecodeUrl(bean.downloadUrl))
                .setPath(row.getPath())
                .setCallbackProgressTimes(100)
                .setAutoRetryTimes(1)
                .setTag(row)
                .setListener(mListener)
                .start();
    }

    /**
     * Releases the download service connection when nothing is downloading; running downloads go
     * on.
     */
    public void onDestroy() {
        if (sSetUp) {
            FileDownloader.getImpl().unBindServiceIfIdle();
        }
    }

    private final FileDownloadSampleListener mListener = new FileDownloadSampleListener() {
        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            EventBus.getDefault().post(object(task, soFarBytes, totalBytes), EventBusTags.TAG_DOWNLOAD_VIDEO_PROGRESS);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            EventBus.getDefault().post(object(task, soFarBytes, totalBytes), EventBusTags.TAG_DOWNLOAD_VIDEO_PAUSE);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            VideoDownload row = (VideoDownload) task.getTag();
            // One row per user and URL: an earlier row of the same download is replaced.
            LitePal.deleteAll(VideoDownload.class, "url=? and userId=?", row.getUrl(), String.valueOf(row.getUserId()));
            row.save();
            EventBus.getDefault().post(row, EventBusTags.TAG_DOWNLOAD_VIDEO_FINISHED);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            e.printStackTrace();
            // A failed download is shown as paused, so it can be started again from the list.
            EventBus.getDefault().post(object(task, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes()),
                    EventBusTags.TAG_DOWNLOAD_VIDEO_PAUSE);
        }
    };

    private static DownloadObject object(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DownloadObject object = new DownloadObject();
        object.task = task;
        object.soFarBytes = soFarBytes;
        object.totalBytes = totalBytes;
        return object;
    }

    static Long parseSeconds(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        try {
            return Math.round(Double.parseDouble(text.trim()));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static File rootDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "download/video");
        dir.mkdirs();
        return dir;
    }
}
