/*
 * Retrofit endpoint declarations for the user's own area: orders and payment, Rpay balance and
 * recharge, coupons and redeem codes, profile updates, message counts, customer service, notes,
 * purchased courses and micro-lectures. Each method maps one HTTP call to a typed Observable, and
 * no state or call order is held here. The same path "/app/coupon/gaveCouponCase.do" is declared
 * twice, once decoded as EnableCoupon and once as CouponResponse. Some paths carry fixed query
 * strings such as "?fd=1" that are sent on every call alongside any body.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.ExchangeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayFinishResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PayWaitResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.ServcenterResponse;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation. Each Observable sends its request only when subscribed
 * and sends it again on each new subscription. Calls such as queryBalance, customService and
 * obtainServcenter take no arguments, so any user context they depend on is not set here.
 */
public interface IMineService {

    /** 拉取充值记录列表 */
    @POST("/app/payHistory/recharges.do")
    Observable<RechrageRecordResponse> queryRechrageRecord(@Body RequestBody requestBody);

    /** 创建购物车订单 */
    @POST("/app/order/createShoppingCartOrder.do")
    Observable<CreateShoppingCartResult> createShoppingCartOrder(@Body RequestBody requestBody);
    /** 查询商品券 */
    @POST("/app/cart/listShoppingCoupon.do")
    Observable<CouponResult> listShoppingCoupon(@Body RequestBody requestBody);

    /** 创建支付订单 */
    @POST("/app/order/create.do?fd=1")
    Observable<OrderResponse> createPayOrder(@Body RequestBody requestBody);

    /** 创建Rpay充值订单 */
    @POST("/pitaya/api/order/new/androidCoinDeposit")
    Observable<PayInfoResponse> createRpayRechargeOrder(@Body RequestBody requestBody);

    /** 创建Rpay充值订单 */
    @POST("/app/order/recharge.do")
    Observable<WxOrderResponse> createRpayRechargeOrderNew(@Body RequestBody requestBody);
    /** Rpay充值订单查询 */
    @GET("/app/coin/recharge/ANDROID.do")
    Observable<AccountBalanceResponse> queryRpayResult2(@Query("couponId") String couponId, @Query("courseCode") String courseCode);

    /** 查询未付款订单列表 */
    @POST("/pitaya/api/order/unpayedOrder")
    Observable<PayWaitResponse> queryPayWaitOrder(@Body RequestBody requestBody);

    /** 查询付款订单列表 */
    @POST("/pitaya/api/order/payedOrder")
    Observable<PayFinishResponse> queryPayFinishOrder(@Body RequestBody requestBody);
    /**
     * The detail is decoded into OrderListResponse.ListBean, the element type nested in the order
     * list response, so a single order has the same shape as one list entry. For example,
     * orderCode "A1" requests /app/order/detail/A1.do, and a null orderCode throws before sending.
     */
    @GET("/app/order/detail/{orderCode}.do")
    Observable<OrderListResponse.ListBean> queryPayFinishOrderDetail(@Path("orderCode") String orderCode);

    /** 支付方式 */
    @POST("/app/order/pay.do")
    Observable<PrePayInfoBean> pay(@Body RequestBody requestBody);

    /** Rpay余额 */
    @GET("/app/coin/balance/ANDROID.do")
    Observable<AccountBalanceResponse> queryBalance();

    /** 订单取消 */
    @POST("/app/order/cancel/{orderCode}.do")
    Observable<BaseResponse> cancelPayOrder(@Path("orderCode") String orderCode);
    /** 支付回调 */
    @POST("/app/pay/checkWXPayment.do")
    Observable<PayOrderBean> checkWxPaymentOrder(@Body RequestBody requestBody);
    /** 删除订单 */
    @DELETE("/app/order/delete/{orderId}.do")
    Observable<BaseResponse> deleteOrder(@Path("orderId") String orderId);

    /** 上传用户头像 */
    @POST("/pitaya/api/user/uploadPhoto")
    Observable<AvatarUploadResponse> uploadAvatarImg(@Body RequestBody requestBody);

    /** 修改用户信息 */
    @POST("/login/user/updateInfo.do?rt=3&fd=2")
    Observable<AvatarUploadResponse> modifyUserInfo(@Body RequestBody requestBody);

    /** 获取消息数目 */
    @POST("/app/usermsg/countUnreadMessage.do")
    Observable<UnreadNumBean> getUnReadNum(@Body RequestBody requestBody);

    /** 系统常量 */
    @GET("/app/system/systemVariable/{variableName}.do")
    Observable<SystemVariableResponse> getSystemVariable(@Path("variableName") String variableName);

    /** 常见问题 */
    @GET("/pitaya/api/servcenter/obtainServcenterChat")
    Observable<ServcenterResponse> obtainServcenter();

    /**
     * Adds a fixed "Domain-Name: UNICORN_LOGIN" request header, which other request-handling code
     * can key on. The page arguments are primitive ints and so are always present; pageNo 2 with
     * pageSize 20 gives /view/microlecture/list.do?pageNo=2&pageSize=20.
     */
    @GET("/view/microlecture/list.do")
    @Headers("Domain-Name: UNICORN_LOGIN")
    Observable<MicroLectureResponse> listMicroLecture(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Carries the same fixed Domain-Name header as the other /view calls. Retrofit leaves a null
     * courseId out of the query, so the request then goes to /view/microlecture/publish.do with no
     * courseId at all.
     */
    @GET("/view/microlecture/publish.do")
    @Headers("Domain-Name: UNICORN_LOGIN")
    Observable<BaseResponse> publishLecture(@Query("courseId") String courseId);

    /** 客服信息 */
    @POST("/app/usermsg/customService.do")
    Observable<ServcenterResponse> customService();

    /** 客服信息（免登录） */
    @POST("/app/usermsg/customServiceNoLogin.do")
    Observable<ServcenterResponse> customServiceNoLogin();

    /**
     * Same header, paging and response type as listMicroLecture, differing only in the drafts
     * path. A caller can reuse the same MicroLectureResponse handling for both lists.
     */
    @GET("/view/microlecture/drafts.do")
    @Headers("Domain-Name: UNICORN_LOGIN")
    Observable<MicroLectureResponse> listDraft(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 查询企业通知未读数目 */
    @GET("/view/tenantNotice/getNotReadCount.do")
    @Headers("Domain-Name: UNICORN_LOGIN")
    Observable<UnreadNumBean> queryCompanyNoticeCount();

    /**
     * 拉取订单列表
     */
    @POST("/app/order/orderList.do")
    Observable<OrderListResponse> orderList(@Body RequestBody requestBody);
    /**
     * 口令码领取
     */
    @POST("/app/countersign/covert.do")
    Observable<ExchangeBean> kouLingCode(@Body RequestBody requestBody);
    /**
     * 兑换码领取
     */
    @POST("/app/exchange/exchangeCourse.do")
    Observable<ExchangeBean> exchangeCode(@Body RequestBody requestBody);
    /**
     * 查询优惠券状态
     */
    @GET("/app/coupon/enableCoupon/{orderId}.do")
    Observable<EnableCoupon> enableCoupon(@Path("orderId") String orderId);

    /**
     * 查询优惠券状态
     */
    @POST("/app/coupon/gaveCouponCase.do")
    Observable<EnableCoupon> gaveCouponCase(@Body RequestBody requestBody);
    /**
     * APP_我的笔记
     */
    @POST("/app/note/searchNote.do")
    Observable<NoteResponse> listNote(@Body RequestBody requestBody);
    /**
     * APP_删除笔记接口
     */
    @POST("/app/note/deleteNote.do")
    Observable<Response> deleteNote(@Body RequestBody requestBody);
    /**
     * 热搜词
     */
    @GET("/pitaya/api/course/hotKeywords")
    Observable<HotWordBean> hotKeywords();

    /** 拉取打包优惠券列表 */
    @POST("/app/coupon/gaveCouponCase.do")
    Observable<CouponResponse> listPackCoupon(@Body RequestBody requestBody);
    /** 查询我的优惠券 */
    @POST("/app/rest/coupon/mine.do")
    Observable<CouponResponse> listCoupon(@Body RequestBody requestBody);
    /**
     * 查询单个课程优惠券内含有的课程列表
     */
    @POST("/app/userCourse/couponWithCourse.do")
    Observable<CouponCourseListBean> listCouponCourse(@Body RequestBody requestBody);
    /**
     * 查询已购买的课程
     */
    @POST("/app/userCourse/optionQuery.do")
    Observable<MineCourseBean> getPurchasedCourse(@Body RequestBody requestBody);

    /**
     * 查询是否开通微讲课商户信息
     */
    @POST("/app/userCenter/bank.do")
    Observable<BankBean> bank(@Body RequestBody requestBody);

    /** 直播间投票 */
    @POST("/app/bcRoom/vote.do")
    Observable<BaseResponse> vote(@Body RequestBody requestBody);

}
