package com.alnolio.data.network.response.base;

/**
 * BaseResponse
 */

public class BaseResponse {

    /** 错误码 */
    public int errorCode;

    /** 错误信息 */
    public String errorMessage;
}
