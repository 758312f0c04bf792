/*
 * Turns an HTTP response body into Retrofit's target type with fastjson. The body text is read
 * once and logged, then parsed twice: first into the Response envelope to check success, then as a
 * generic JSON object whose "data" member is cast to the configured type. A failed envelope, or a
 * BaseResponse payload with a nonzero errorCode, raises ResponseException, and the finally block
 * closes the body on every path.
 */
package com.alnolio.data.network.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.base.Response;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.JSONHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class FastjsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private Type type;
    private Charset charset;

    public FastjsonResponseBodyConverter() {
    }

    public FastjsonResponseBodyConverter(Type type, Charset charset) {
        this.type = type;
        this.charset = charset;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        try {
            // string() consumes the stream, so the text is kept in value and reused for both
            // parses below.
            String value = responseBody.string();
            DebugLog.d("返回==>");
            Logger.json(value);
            final Response response = JSONHelper.parseObject(value, Response.class);
            if (response == null) {
                throw new IOException(value);
            }
            if (!response.isSuccess()) {
                throw new ResponseException(response.resultCode, response.errorMessage);
            }
            final JSONObject jsonObject = JSON.parseObject(value);
            // A successful envelope with no data key yields null rather than an error, so callers
            // must accept a null result.
            if (!jsonObject.containsKey("data")) {
                return null;
            }
           final T data = TypeUtils.cast(jsonObject.get("data"), type, ParserConfig.getGlobalInstance());
            if (data instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) data;
                if (baseResponse.errorCode != 0) {
                    throw new ResponseException(baseResponse.errorCode, baseResponse.errorMessage);
                }
            }
            return data;
        } finally {
            responseBody.close();
        }
    }
}
