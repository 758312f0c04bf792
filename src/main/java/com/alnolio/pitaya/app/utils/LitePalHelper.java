/*
 * Queries LitePal for the current user's saved video and audio download records by matching the
 * userId column. The personal queries match CurUserInfoCache.username; the Unicorn queries match
 * UnicornCurUserInfoCache.memberId.
 */
package com.alnolio.pitaya.app.utils;

import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LitePalHelper {

    public static final List<VideoDownload> getPersonnalVideoDownload(){
        return LitePal.where("userId=?", CurUserInfoCache.username).find(VideoDownload.class);
    }

    public static final List<AudioDownload> getPersonnalAudioDownload(){
        return LitePal.where("userId=?", CurUserInfoCache.username).find(AudioDownload.class);
    }

    public static final List<VideoDownload> getUnicornVideoDownload(){
        // A null memberId skips the query, and a new empty list is returned instead.
        if(UnicornCurUserInfoCache.memberId != null) {
            return LitePal.where("userId=?", UnicornCurUserInfoCache.memberId).find(VideoDownload.class);
        } else {
            return new ArrayList<>();
        }
    }

    public static final List<AudioDownload> getUnicornAudioDownload(){
        if(UnicornCurUserInfoCache.memberId != null) {
            return LitePal.where("userId=?", UnicornCurUserInfoCache.memberId).find(AudioDownload.class);
        } else {
            return new ArrayList<>();
        }
    }

}
