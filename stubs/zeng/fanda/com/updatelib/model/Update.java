/* Stand-in for updatelib (zeng.fanda.com.updatelib), not served by any registry: written from this app's callers. */
package zeng.fanda.com.updatelib.model;

/** A version on offer, as the app's UpdateParser reads it from the check answer. */
public class Update {
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String updateUrl;
    private boolean forced;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    /** Where the APK is downloaded from. */
    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /** A forced update may not be declined. */
    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }
}
