/*
 * Each answer passes through here first. A 401 is answered by asking ITestService for new tokens
 * synchronously, but only when a refresh token is stored and the refused call is not the token
 * endpoint. Both new tokens are stored, the first answer is closed, and the same request is sent
 * again carrying the new access token. The tokens are shared with the rest of the app through
 * UnicornDataHelper under the two keys below.
 */
package com.alnolio.pitaya.app.config;

import android.content.Context;
import android.text.TextUtils;

import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Renews the exam service's access token when a call is refused with 401, then sends the call
 * again with the new token.
 */
public class TokenInterceptor implements Interceptor {

    private static final String ACCESS_TOKEN = "CACHE_ACCESS_TOKEN";
    private static final String REFRESH_TOKEN = "CACHE_REFRESH_TOKEN";

    private final Context mContext;

    public TokenInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String refreshToken = UnicornDataHelper.getStringSF(mContext, REFRESH_TOKEN);
        // Answers from the token endpoint itself are passed back unchanged, so a refused refresh
        // does not start another refresh.
        if (response.code() != 401 || TextUtils.isEmpty(refreshToken)
                || request.url().encodedPath().endsWith("/oauth/token")) {
            return response;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", refreshToken);
        TestTokenBean token;
        try {
            token = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                    .obtainRetrofitService(ITestService.class).refreshTokenBody(params).execute().body();
        } catch (IOException | RuntimeException e) {
            // The first answer is closed before the failure propagates, so its body and connection
            // are released.
            response.close();
            throw e;
        }
        if (token == null || TextUtils.isEmpty(token.access_token)) {
            // When the refresh gives no access token, the caller gets the original 401 answer,
            // still open.
            return response;
        }
        UnicornDataHelper.setStringSF(mContext, ACCESS_TOKEN, token.access_token);
        UnicornDataHelper.setStringSF(mContext, REFRESH_TOKEN, token.refresh_token);
        // The first answer must be closed before the call goes out again, or its connection stays
        // held.
        response.close();
        // header() replaces any Authorization value the original request carried.
        return chain.proceed(request.newBuilder()
                .header("Authorization", "Bearer " + token.access_token).build());
    }
}
