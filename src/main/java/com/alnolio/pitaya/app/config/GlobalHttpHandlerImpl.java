package com.alnolio.pitaya.app.config;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.app.network.ServiceResultCode;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.data.cache.SystemInfoCache;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

	private Context mContext;

	public GlobalHttpHandlerImpl(Context context) {
		this.mContext = context;
	}

	@Override
	public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        //分析httpPost 请求返回的code
        try {
            com.alnolio.pitaya.app.base.Response res = JSONHelper.parseObject(httpResult,
                    com.alnolio.pitaya.app.base.Response.class);
            if (res == null) {  //服务器返回信息为空
                if (response.code() != 200 && response.code() != 302) {
                    SAUtils.trackErrorCode(response.code(), response.request().url().toString());
                }
            } else if (!res.isSuccess()&&!(res.resultCode == ServiceResultCode.RESULT_NEED_LOGIN||res.resultCode==1999)) {
                // resultCode 2000 and 1999 are not tracked as errors
                SAUtils.trackErrorCode(res.resultCode, response.request().url().toString());
            }
        } catch (Exception e) {
            // body is not in the expected format; leave the response as it is
        }

        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

	    Request.Builder builder = request.newBuilder();
	    builder.addHeader("appVersion", SystemInfoCache.mVersionName);
	    builder.addHeader("network",DeviceUtils.isWifiOpen(mContext)?"WIFI":"MONET");
	    builder.addHeader("os","Android"+Build.VERSION.RELEASE);
	    builder.addHeader("device",Build.MODEL);
	    builder.addHeader("appName","WMZX");


	    builder.addHeader("deviceId",Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
	    builder.addHeader("clientId", "CLIENT_ID_PLACEHOLDER");
	    builder.addHeader("clientSecret", "CLIENT_SECRET_PLACEHOLDER");
	    builder.addHeader("ticket", StringUtils.null2EmptyStr(UnicornDataHelper.getStringSF(mContext, "CACHE_TEST_TICKET")));
	    builder.addHeader("Authorization", "Bearer " + StringUtils.null2EmptyStr(UnicornDataHelper.getStringSF(mContext, "CACHE_ACCESS_TOKEN")));

	    return builder.build();

    }

}
