/*
 * Plugs fastjson into Retrofit. Every answer body, whatever its declared type, goes to
 * FastjsonResponseBodyConverter with UTF-8. Every request body value is serialized to JSON bytes
 * and sent as application/json.
 */
package com.alnolio.pitaya.app.network;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters over fastjson: bodies are sent as JSON, answers are unwrapped from the
 * Response envelope by FastjsonResponseBodyConverter.
 */
public final class FastjsonConverterFactory extends Converter.Factory {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static FastjsonConverterFactory create() {
        return new FastjsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // No type is refused, so Retrofit never consults response converter factories added after
        // this one.
        return new FastjsonResponseBodyConverter<>(type, UTF_8);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // JSON.toJSONBytes writes UTF-8, which matches the charset declared in MEDIA_TYPE.
        return value -> RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
