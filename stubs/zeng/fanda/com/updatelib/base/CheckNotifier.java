/* Stand-in for updatelib (zeng.fanda.com.updatelib), not served by any registry: written from this app's callers. */
package zeng.fanda.com.updatelib.base;

import android.app.Activity;
import android.app.Dialog;

import zeng.fanda.com.updatelib.UpdateBuilder;
import zeng.fanda.com.updatelib.model.Update;

/**
 * The app's dialog offering an update. The library sets {@link #update} and calls create; the
 * dialog's buttons answer with sendDownloadRequest or sendUserCancel.
 */
public abstract class CheckNotifier {
    protected Update update;
    private UpdateBuilder builder;

    public abstract Dialog create(Activity activity);

    /** Called by the library before create. */
    public final void setUpdate(UpdateBuilder builder, Update update) {
        this.builder = builder;
        this.update = update;
    }

    /** The user accepted: the APK is downloaded. */
    public final void sendDownloadRequest() {
        if (builder != null) {
            builder.download(update);
        }
    }

    /** The user declined: nothing is downloaded. */
    public final void sendUserCancel() {
        builder = null;
    }
}
