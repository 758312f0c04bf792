package com.alnolio.pitaya.app.config;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

/**
 * Hands every answer, failed ones included, to the app's GlobalHttpHandler and logs the calls at
 * the given level.
 */
public class HttpErrorInterceptor extends RequestInterceptor {

    public HttpErrorInterceptor(GlobalHttpHandler handler, Level level) {
        super(handler, level);
    }
}
