/*
 * Converts a Retrofit response body into the requested type with fastjson, treating the JSON as an
 * envelope that carries result codes and a "data" payload. convert first reads and logs the raw
 * text, then checks the envelope through JSONHelper and the codes in ServiceResultCode, turning
 * failures into ResponseException or RetryException. Only on success does it parse the body again
 * and build the result from "data". The body is closed on every path, including thrown ones.
 */
package com.alnolio.pitaya.app.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.exception.RetryException;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import timber.log.Timber;

final class FastjsonResponseBodyConverter<T>
    implements Converter<ResponseBody, T> {

  /**
   * Target type of the payload; it may be a plain Class or a generic Type, and that choice decides
   * which fastjson call builds the result.
   */
  private Type type;
  private Charset charset;

  public FastjsonResponseBodyConverter() {
  }

  public FastjsonResponseBodyConverter(final Type type, final Charset charset) {
    this.type = type;
    this.charset = charset;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    try {
      // The body can be read only once, so this text feeds the log, the envelope check and the
      // payload parse.
      final String json = value.string();
      Timber.d("返回==>" + json);
      final Response response = JSONHelper.parseObject(json, Response.class);

      if (response == null) {
        throw new IOException(json);
      }

      // Only resultCode 1999 gives a RetryException; every other failure gives a ResponseException
      // carrying resultCode, except when resultCode equals RESULT_OK, where errorCode is used.
      if (!response.isSuccess()) {
        if (response.resultCode == 1999) {
          throw new RetryException(response.resultCode, response.errorMessage);
        } else if (response.resultCode == ServiceResultCode.RESULT_NEED_LOGIN
                || response.resultCode == 2001
                || response.resultCode == 2002) {
          throw new ResponseException(response.resultCode, response.errorMessage);
        } else if (response.resultCode == 1998) {
          throw new ResponseException(response.resultCode , response.errorMessage);
        } else if (response.resultCode == ServiceResultCode.RESULT_OK) {
          throw new ResponseException(response.errorCode, response.errorMessage);
        }

        throw new ResponseException(response.resultCode, response.errorMessage);
      }

      final JSONObject o = JSON.parseObject(json);

      // With no "data" key, an empty object is put in its place, so the result is built from "{}"
      // rather than being null.
      if (!o.containsKey("data")) {
        o.put("data", new JSONObject());
        if (!(type instanceof Class)) {
          return JSON.parseObject(o.getString("data"), type);
        }
        return (T) o.getObject("data", (Class) type);
      }

      if (type instanceof Class) {
        final Object data = o.getObject("data", (Class) type);

        // A payload that is itself a BaseResponse can still report failure: a nonzero errorCode
        // inside it throws.
        if (data instanceof BaseResponse) {
          final BaseResponse base = ((BaseResponse) data);

          if (base.errorCode != 0) {
            throw new ResponseException(base.errorCode, base.errorMessage);
          }

          return (T) data;
        }
      }

      // An object-shaped string or a generic type goes through JSON.parseObject with the full
      // Type; anything else, such as a scalar, is read through getObject with the Class.
      if (o.getString("data") != null && o.getString("data").startsWith("{")
              || !(type instanceof Class)) {
        return JSON.parseObject(o.getString("data"), type);
      } else {
        return (T) o.getObject("data", (Class) type);
      }

    } finally {
      value.close();
    }
  }

  private T makeNullCheck(T target) {
    Field[] targetClassFieldList = target.getClass().getDeclaredFields();

    for (Field targetFiled : targetClassFieldList) {
      targetFiled.setAccessible(true);

      try {
        if (targetFiled.get(target) == null) {
          targetFiled.set(target, "null");
        }
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }

    }

    return target;
  }
}
