/*
 * Fills placeholder tokens in a web page URL with the current user's data before the page is
 * loaded. replaceTargetWord reads the static caches CurUserInfoCache and UnicornCurUserInfoCache,
 * so those must be filled first for real values to appear. String.replace substitutes every
 * occurrence of a token. When a cached field is empty, the token becomes an empty string or a
 * fixed digest, so none of the tokens handled here is left in the result.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class WebViewHelper {



    public static String replaceTargetWord(Context context,String url) {
        String processResult = url;
        // Checks only for "http" anywhere in the string, so https URLs are left alone; a null url
        // throws NullPointerException here.
        if (!url.contains("http")){
            processResult = "http://"+url;

        }
        //匹配操作
        if (!TextUtils.isEmpty(CurUserInfoCache.username)) {
            // Both spellings of the token are replaced, and the name is URI-encoded; for example,
            // "a b" becomes "a%20b".
            processResult = processResult.replace("{userName}", Uri.encode(CurUserInfoCache.username));
            processResult = processResult.replace("{username}", Uri.encode(CurUserInfoCache.username));
        } else {
            processResult = processResult.replace("{userName}", "");

            processResult = processResult.replace("{username}", "");
        }
        if (!TextUtils.isEmpty(CurUserInfoCache.identityId)) {
            // identityId is inserted without URI encoding, unlike the name fields.
            processResult = processResult.replace("{userId}", CurUserInfoCache.identityId);
            // {key} is filled in both branches. With an identityId, the DigestUtils.twiceMd5String
            // input is prefix, id and suffix; without one, it is prefix and suffix only.
            processResult = processResult.replace("{key}", DigestUtils.twiceMd5String("YOUR_KEY_PREFIX" + CurUserInfoCache.identityId + "YOUR_KEY_SUFFIX"));
        } else {
            processResult = processResult.replace("{userId}", "");
            processResult = processResult.replace("{key}", DigestUtils.twiceMd5String("YOUR_KEY_PREFIX" + "YOUR_KEY_SUFFIX"));
        }

        if (!TextUtils.isEmpty(CurUserInfoCache.mobile)) {
            processResult = processResult.replace("{mobile}", CurUserInfoCache.mobile);
        } else {
            processResult = processResult.replace("{mobile}", "");
        }
        //处理和镭优有关的参数
        if (!TextUtils.isEmpty(UnicornCurUserInfoCache.memberId)) {
            // Same pattern for {memberId} and {memberKey}, taken from UnicornCurUserInfoCache
            // instead.
            processResult = processResult.replace("{memberId}", UnicornCurUserInfoCache.memberId);
            processResult = processResult.replace("{memberKey}", DigestUtils.twiceMd5String("YOUR_KEY_PREFIX" + UnicornCurUserInfoCache.memberId + "YOUR_KEY_SUFFIX"));
        } else {
            processResult = processResult.replace("{memberId}", "");
            processResult = processResult.replace("{memberKey}", DigestUtils.twiceMd5String("YOUR_KEY_PREFIX" + "YOUR_KEY_SUFFIX"));
        }

        // The nickname source depends on UnicornDataHelper.isPersonalUser(context):
        // CurUserInfoCache for personal users, UnicornCurUserInfoCache otherwise. context is used
        // only for this check.
        if (UnicornDataHelper.isPersonalUser(context)) {
            if (!TextUtils.isEmpty(CurUserInfoCache.nickname)) {
                processResult = processResult.replace("{nickName}", Uri.encode(CurUserInfoCache.nickname));
            } else {
                processResult = processResult.replace("{nickName}", "");
            }

        } else {
            if (!TextUtils.isEmpty(UnicornCurUserInfoCache.nickname)) {
                processResult = processResult.replace("{nickName}", Uri.encode(UnicornCurUserInfoCache.nickname));
            } else {
                processResult = processResult.replace("{nickName}", "");
            }

        }

        // These two tokens get fixed values that do not depend on the user.
        processResult = processResult.replace("{clientType}", "android");
        processResult = processResult.replace("{appName}", "wmzx");
        return processResult;

    }
}
