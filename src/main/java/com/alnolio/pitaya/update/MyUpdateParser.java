package com.alnolio.pitaya.update;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnolio.data.cache.SystemInfoCache;

import zeng.fanda.com.updatelib.base.UpdateParser;
import zeng.fanda.com.updatelib.model.Update;

/**
 * Reads the latest-version answer, the app's envelope around
 * {@code {versionCode, versionName, downloadUrl, updateInfo}}, into an Update, and notes in
 * SystemInfoCache whether it is newer than the installed version (the settings screen shows a dot
 * for it). No update is on offer when the answer is not a success.
 */
public class MyUpdateParser implements UpdateParser {

    private final Context mContext;

    public MyUpdateParser(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public Update parse(String response) throws Exception {
        JSONObject body = JSON.parseObject(response);
        JSONObject data = body == null ? null : body.getJSONObject("data");
        if (body == null || body.getIntValue("resultCode") != 1 || data == null) {
            return null;
        }
        Update update = new Update();
        update.setVersionCode(data.getIntValue("versionCode"));
        update.setVersionName(data.getString("versionName"));
        update.setUpdateUrl(data.getString("downloadUrl"));
        update.setUpdateContent(data.getString("updateInfo"));
        SystemInfoCache.isHasNewVersion = update.getVersionCode() > installedVersionCode();
        return update;
    }

    @SuppressWarnings("deprecation")
    private int installedVersionCode() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
