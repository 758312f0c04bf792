/*
 * Holds the online count as a nullable Long, plus the inherited error fields.
 */
package com.alnolio.data.network.response.live;

import com.alnolio.data.network.response.base.BaseResponse;

public class OnlineCoutResponse extends BaseResponse {
    public Long onlineCount;
}
