/*
 * Base response envelope with result code, error message and timestamp.
 */
package com.alnolio.data.network.response.base;

/**
 * Response
 */

public class Response {

    /**
     * 请求结果
     */
    public int resultCode;

    /**
     * 错误信息
     */
    public String errorMessage;

    /**
     * 时间戳
     */
    public long timestamp;


    /**
     * Only resultCode 1 counts as success; 0 and every error code give false.
     */
    public boolean isSuccess() {
        return resultCode == ResultCode.RESULT_OK;
    }
}
