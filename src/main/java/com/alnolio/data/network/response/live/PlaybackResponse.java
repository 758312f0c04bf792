/*
 * Holds a playback list and skipDuration with the inherited error code and message; skipDuration
 * is 0 when not set.
 */
package com.alnolio.data.network.response.live;

import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.network.response.base.BaseResponse;

import java.util.List;

public class PlaybackResponse extends BaseResponse {

    public List<PlaybackBean> list;
    public int skipDuration;

}
