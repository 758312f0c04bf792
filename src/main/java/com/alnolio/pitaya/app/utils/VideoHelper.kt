/*
 * Starts a TXLivePlayer on a stream address after getDecodeUrl has restored it when encoded.
 * startLivePlay infers the play type from the decoded address through isVideoFormat;
 * startLiveLocalPlay takes it from the caller.
 */
package com.alnolio.pitaya.app.utils

import android.util.Base64
import android.util.Log

import com.tencent.rtmp.TXLivePlayer

/**
 * 直播播放url解密
 * */

fun startLivePlay(player: TXLivePlayer, url: String, isLiveClass: Boolean): Int {
    val decodeUrl = getDecodeUrl(url)
    Log.d("URL", decodeUrl)
    // Both the .flv test and the play type use the decoded address before the _900 rename; replace
    // changes every ".flv" in it.
    return if (decodeUrl.endsWith(".flv"))//flv格式地址增加 _900 后缀
        player.startPlay(decodeUrl.replace(".flv", "_900.flv"), isVideoFormat(decodeUrl, isLiveClass))
    else
        player.startPlay(decodeUrl, isVideoFormat(decodeUrl, isLiveClass))
}

/**
 * 不含 "." 的地址视为加密地址：去掉第 5 到 9 位字符后按 Base64 解码，失败时返回原地址
 * */
fun getDecodeUrl(url: String): String {
    var decodeUrl = url
    if (!decodeUrl.contains(".")) {
        decodeUrl = decodeUrl.replace("\n", "")
        try {
            // Under ten characters, substring throws and the catch returns the original address.
            val encryUrl = decodeUrl.substring(0, 5) + decodeUrl.substring(10, decodeUrl.length)
            decodeUrl = String(Base64.decode(encryUrl, Base64.DEFAULT))
        } catch (thr: Throwable) {
            Log.e("URL", "链接解密失败" + thr.message)
            decodeUrl = url
        }
    }
    return decodeUrl
}


/**
 * 本地视频播放url解密
 * */
fun startLiveLocalPlay(player: TXLivePlayer, url: String, videoFormat: Int): Int {
    val decodeUrl = getDecodeUrl(url)
    Log.d("URL", decodeUrl)
    return player.startPlay(decodeUrl, videoFormat)
}

/**
 * 判断视频格式 0 rtmp播放  1 flv直播 2 直播回看 3 m3u8 4 mp4
 * */
fun isVideoFormat(url: String, isLiveClass: Boolean): Int {
    // Suffixes win over the scheme, so an rtmp address ending in .flv gets an FLV type; unmatched
    // addresses give -1.
    return when {
        url.endsWith(".mp4") -> TXLivePlayer.PLAY_TYPE_VOD_MP4
        url.endsWith(".m3u8") -> TXLivePlayer.PLAY_TYPE_VOD_HLS
        url.endsWith(".flv") -> if (isLiveClass) TXLivePlayer.PLAY_TYPE_LIVE_FLV else TXLivePlayer.PLAY_TYPE_VOD_FLV
        url.startsWith("rtmp") -> TXLivePlayer.PLAY_TYPE_LIVE_RTMP
        else -> -1
    }
}
