/*
 * Declares the clerk's own account calls as Observables: commission and overall ranking data, deal
 * rankings for today, this month and all time, an avatar upload, a nickname change and daily deal
 * history.
 */
package com.alnolio.data.repository.service.clerk;

import com.alnolio.data.bean.clerk.AchivementHistoryBean;
import com.alnolio.data.bean.clerk.CommissionDataBean;
import com.alnolio.data.bean.clerk.RankBean;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;

import retrofit2.http.POST;

import rx.Observable;

/**
 * All three ranking methods emit RankBean, so one result handler can serve any period.
 */
public interface ClerkMineDataStore {
    /** 获取佣金数据及综合排名信息 */
    Observable<CommissionDataBean> commissionDataInfo();

    /** 今日成交排名 */
    Observable<RankBean> rankOfToday();

    /** 本月成交排名 */
    Observable<RankBean> rankOfMon();

    /** 总排名 */
    Observable<RankBean> rankOfAll();

    /** 上传头像 */
    Observable<AvatarUploadResponse> uploadAvatarImg(String imagePath);

    /** 修改昵称 */
    @POST("clerkUser/updateNickname")
    Observable<BaseResponse> modifyNickName(String nickname);

    /** 获取每天成交的详细信息 */
    Observable<AchivementHistoryBean> historyInfo(String priceType, String startDate);
}
