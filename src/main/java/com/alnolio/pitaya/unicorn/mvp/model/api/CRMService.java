/*
 * Declares two Retrofit GET calls that return RxJava Observables, each tagged with its own
 * Domain-Name header value. getListByTenantId uses a relative path that resolves under the base
 * URL's path, while getAppMenuByMemberId starts with a slash and resolves from the host root.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.unicorn.mvp.model.api.response.WorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ListByTenantBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Each String argument is appended as a query parameter, such as tenantId=..., and Retrofit leaves
 * the parameter out when the argument is null.
 */
public interface CRMService {
    /**
     *
     * 班主任管家
     */
    @Headers({"Domain-Name: UNICORN_CRM"})
    @GET("jf/opp/wmzx/wmzxApplication/getListByTenantId")
    Observable<ListByTenantBean> getListByTenantId(@Query("tenantId") String tenantId);

    /**
     * 获取工作台
     */
    @Headers({"Domain-Name: UNICORN_CRM2"})
    @GET("/sr-mini-boot/sys/user/getAppMenuByMemberId")
    Observable<WorkResponse> getAppMenuByMemberId(@Query("memberId") String memberId);

}
