/* Stand-in for updatelib (zeng.fanda.com.updatelib), not served by any registry: written from this app's callers. */
package zeng.fanda.com.updatelib.base;

import zeng.fanda.com.updatelib.model.Update;

/** The app's choices: ask before downloading, show download progress, install when done. */
public abstract class UpdateStrategy {
    /** false: download at once, without the CheckNotifier's dialog. */
    public abstract boolean isShowUpdateDialog(Update update);

    public abstract boolean isShowDownloadDialog();

    public abstract boolean isAutoInstall();
}
