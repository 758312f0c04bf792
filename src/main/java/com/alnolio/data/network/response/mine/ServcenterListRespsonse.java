/*
 * Wraps a list of ServcenterResponse message entries in a BaseResponse result.
 */
package com.alnolio.data.network.response.mine;

import com.alnolio.data.network.response.base.BaseResponse;

import java.util.List;

/**
 * @fileName: ServcenterListRespsonse
 *
 */
public class ServcenterListRespsonse extends BaseResponse {

    public List<ServcenterResponse> msgList;
}
