/*
 * Holds the server's newest-version details: download address, numeric version code, display name
 * and update notes.
 */
package com.alnolio.data.bean.mine.setting;

public class NewVersionBean {

    public String       downloadUrl;
    public int          versionCode;
    public String       versionName;
    /**
     * 更新内容
     */
    public String updateInfo;
}
