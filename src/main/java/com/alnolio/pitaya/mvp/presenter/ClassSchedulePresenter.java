/*
 * Drives a course-schedule screen: each public method starts one request on the injected model,
 * binds the returned stream to the view's lifecycle, and routes the single result, or the
 * ResponseException message, to a matching view callback. Schedule listing, course change and
 * retraining add the cached current username to the caller's arguments. Payment is split into
 * separate calls the view sequences: createPayOrder yields an OrderResponse, pay either reports a
 * coin payment's url or passes a PrePayInfoBean on, sendWxClientRequest builds a WeChat PayReq
 * from a PayInfoResponse, and checkWxPaymentOrder asks the server for an order's payment state.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 调课presenter
 */
@ActivityScope
public class ClassSchedulePresenter extends BasePresenter<ClassScheduleContract.Model, ClassScheduleContract.View> {

    private int mStart;
    /**
     * Passed to every CloudSubscriber below; it and the next three framework objects are set to
     * null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * WeChat API client read only by sendWxClientRequest; onDestroy does not clear it.
     */
    @Inject
    IWXAPI mWxApi;

    /**
     * Created by the dependency injector inside the activity scope; the model and view reach the
     * methods below as mModel and mRootView from the base class.
     */
    @Inject
    public ClassSchedulePresenter(ClassScheduleContract.Model model, ClassScheduleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 课程列表
     */
    public void courseList(String classTime) {
        // Requests the schedule for classTime under the cached username. This method does not call
        // showLoading itself, but doOnTerminate still calls hideLoading when the stream completes
        // or errors. Failures go to listFail rather than the generic showMessage.
        mModel.courseList(CurUserInfoCache.username, classTime)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<ScheduleBean>(mErrorHandler) {
                    @Override
                    public void onNext(ScheduleBean bean) {
                        mRootView.listSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message());
                    }
                });
    }

    /**
     * 调课
     */
    public void changeCourse(String newCourseId, String oldCourseId) {
        // Sends both course ids with the cached username. doOnSubscribe shows the loading
        // indicator as the request starts and doOnTerminate hides it after success or error; the
        // server's reply string goes to modifySuccess and a failure message to showMessage.
        mModel.changeCourse(newCourseId, oldCourseId, CurUserInfoCache.username)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.modifySuccess(s);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 重新预约
     * @param zoomID 训练室Zoom ID
     * @param zoomPassword 训练室Zoom的密码
     * @param courseDate 训练日期
     * @param courseTimeFrom 训练开始时间
     * @param courseTimeTo 训练结束时间
     * @param timeZone 训练时区
     * @param trainMsg 备注
     */
    public void subscribeNewTrain(String zoomID, String zoomPassword, String courseDate, String courseTimeFrom,
                                  String courseTimeTo, String timeZone, String trainMsg) {

        // All seven arguments reach the model unchanged; unlike the schedule calls, no username is
        // added here. Success and failure each have their own dedicated view callback.
        mModel.subscribeNewTrain(zoomID, zoomPassword, courseDate, courseTimeFrom, courseTimeTo, timeZone, trainMsg)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.subscribeNewTrainSuccess(result);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.subscribeNewTrainFail(e.message());
                    }
                });
    }

    /**
     * 生成订单
     * @param subject 期号ID
     * @param zoomID 训练室ID
     * @param zoomPassword 训练室密码
     * @param courseTimeFrom 训练开始时间
     * @param courseTimeTo 训练结束时间
     * @param timeZone 训练时区
     */
    public void createPayOrder(String subject, String zoomID, String zoomPassword, String courseTimeFrom,
                               String courseTimeTo, String timeZone) {
        // Shows the loading indicator on subscribe and forwards the created OrderResponse to
        // onCreateOrderSuccess, or the error message to onCreateOrderFail.
        mModel.createPayOrder(subject, zoomID, zoomPassword, courseTimeFrom, courseTimeTo, timeZone)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderResponse>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResponse response) {
                        mRootView.onCreateOrderSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateOrderFail(e.message());
                    }
                });
    }

    /**
     * 支付订单
     * @param orderNo 订单编号
     * @param couponNumbers 优惠券Id
     * @param payPwd 支付密码
     * @param payType 支付方式
     * @param virtualProduct 订单类型
     * @param trainMsg 留言
     */
    public void pay(String orderNo, List<String> couponNumbers, String payPwd,
                    String payType, String virtualProduct, String trainMsg) {
        // Sends the order, chosen coupons, payment password, pay type, order type and message in
        // one request; this chain neither shows nor hides the loading indicator.
        mModel.pay(orderNo, couponNumbers, payPwd, payType, virtualProduct, trainMsg)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(PrePayInfoBean bean) {
                        // payType is the method argument captured by the subscriber, so it must be
                        // non-null. For "COINS" only bean.url reaches onOrderPaymentSuccess; every
                        // other value passes the whole bean to onCreateWxOrderSuccess.
                        if (payType.equals("COINS")) {
                            mRootView.onOrderPaymentSuccess(bean.url);
                        } else {
                            mRootView.onCreateWxOrderSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPayFail(e.message());
                    }
                });
    }

    /**
     * Copies the server-issued partner id, prepay id, nonce, timestamp and signature from info
     * into a PayReq. appId and packageValue are fixed strings rather than read from info, and the
     * boolean that sendReq returns is not used here.
     */
    public void sendWxClientRequest(PayInfoResponse info) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = info.partnerid;
        request.prepayId = info.prepayid;
        // The WeChat app-pay request takes this literal package value.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.noncestr;
        request.timeStamp = info.timestamp;
        request.sign = info.sign;
        mWxApi.sendReq(request);
    }

    /**
     * 重新上课
     * @param trainId 训练id
     * @param oldTrainId 之前的旧的训练
     * @param trainMsg 留言
     */
    public void retraining(String trainId, String oldTrainId, String trainMsg) {
        // Sends the new and old training ids with the cached username and the message. Loading
        // shows on subscribe and hides on termination; the reply string goes to retrainingSuccess
        // and a failure to showMessage.
        mModel.retraining(trainId, oldTrainId, CurUserInfoCache.username, trainMsg)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.retrainingSuccess(s);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 微信支付校验
     * @param orderNo 订单号
     */
    public void checkWxPaymentOrder(String orderNo) {
        // Asks the server for the payment state of orderNo without touching the loading indicator.
        // The PayOrderBean goes to onOrderPaymentSuccessWx and an error message to
        // onOrderPaymentFail.
        mModel.checkWxPaymentOrder(orderNo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean payOrderBean) {
                        mRootView.onOrderPaymentSuccessWx(payOrderBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderPaymentFail(e.message());
                    }
                });
    }
}
