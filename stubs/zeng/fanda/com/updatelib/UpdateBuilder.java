/* Stand-in for updatelib (zeng.fanda.com.updatelib), not served by any registry: written from this app's callers. */
package zeng.fanda.com.updatelib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import zeng.fanda.com.updatelib.base.CheckNotifier;
import zeng.fanda.com.updatelib.base.UpdateStrategy;
import zeng.fanda.com.updatelib.model.Update;

/**
 * One update check with the settings of UpdateConfig: asks the check URL on a worker thread, has
 * the UpdateParser read the answer and, when it offers a higher versionCode than the installed
 * one, shows the CheckNotifier's dialog (or downloads at once when the strategy wants no dialog).
 * The APK is downloaded only on sendDownloadRequest, into the app's cache dir "update/", and
 * installed through the app's FileProvider ("<package>.fileprovider") when the strategy says so.
 */
public class UpdateBuilder {
    private static final String TAG = "updatelib";

    private final UpdateConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    public void check() {
        if (config.getApplication() == null || config.getUrl() == null || config.getUpdateParser() == null
                || config.getUpdateStrategy() == null) {
            Log.w(TAG, "UpdateConfig is not set up (init, url, parser, strategy); no check made");
            return;
        }
        new Thread(() -> {
            Update update = null;
            try {
                update = config.getUpdateParser().parse(new String(get(config.getUrl()), "UTF-8"));
            } catch (Exception e) {
                Log.w(TAG, "update check failed", e);
            }
            final Update found = update;
            main.post(() -> checked(found));
        }).start();
    }

    private void checked(Update update) {
        if (update == null || update.getVersionCode() <= installedVersionCode()) {
            return;
        }
        UpdateStrategy strategy = config.getUpdateStrategy();
        CheckNotifier notifier = config.getCheckNotifier();
        if (!strategy.isShowUpdateDialog(update) || notifier == null) {
            download(update);
            return;
        }
        Activity activity = config.getTopActivity();
        if (activity == null) {
            return;
        }
        notifier.setUpdate(this, update);
        Dialog dialog = notifier.create(activity);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Downloads the update's APK, with a progress dialog if the strategy wants one. */
    public void download(Update update) {
        Application app = config.getApplication();
        UpdateStrategy strategy = config.getUpdateStrategy();
        File dir = new File(app.getCacheDir(), "update");
        dir.mkdirs();
        File apk = new File(dir, "update_" + update.getVersionCode() + ".apk");
        ProgressDialog progress = null;
        Activity activity = config.getTopActivity();
        if (strategy.isShowDownloadDialog() && activity != null && !activity.isFinishing()) {
            progress = new ProgressDialog(activity);
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setTitle("正在下载 " + (update.getVersionName() == null ? "" : update.getVersionName()));
            progress.setMax(100);
            progress.setCancelable(!update.isForced());
            progress.show();
        }
        final ProgressDialog dialog = progress;
        new Thread(() -> {
            boolean ok;
            try {
                save(update.getUpdateUrl(), apk, dialog);
                ok = true;
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "update download failed", e);
                ok = false;
            }
            final boolean done = ok;
            main.post(() -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (!done) {
                    Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
                } else if (strategy.isAutoInstall()) {
                    install(app, apk);
                }
            });
        }).start();
    }

    private void save(String url, File to, ProgressDialog dialog) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (dialog != null && total > 0) {
                        final int percent = (int) (read * 100 / total);
                        main.post(() -> dialog.setProgress(percent));
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private static void install(Application app, File apk) {
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    private int installedVersionCode() {
        Application app = config.getApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
