/*
 * Gathers top-level helpers used across screens: an Rx countdown, token and phone lookups, logout
 * navigation, badge and status-bar styling, image decoding and scaling, a RecyclerView top check
 * and digit masking. Most are independent and read cached user state or shared preferences.
 * selectCompany is the one network path: on success it runs cacheBusinessCollege and cacheScrm
 * before telling the view. replace11number hands off to idCardReplaceWithStar, which passes its
 * pattern to replaceAction.
 */
package com.alnolio.pitaya.unicorn.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alnolio.data.exception.ResponseException
import com.alnolio.data.utils.JSONHelper
import com.alnolio.pitaya.R
import com.alnolio.pitaya.app.config.CloudSubscriber
import com.alnolio.pitaya.app.support.DefaultTransformer
import com.alnolio.pitaya.app.utils.SAUtils
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract
import com.alnolio.pitaya.unicorn.mvp.contract.UserContract
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache
import com.alnolio.pitaya.wxapi.LoginActivity

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper

/**
 * Emits the seconds left once per second, the first one at subscription: time 3 gives 3, 2, 1 and
 * then completes, never 0. A negative time is clamped to 0, so take(0) completes with no emission.
 */
fun countdown(time: Int): Observable<Int> {
    var countTime = time
    if (countTime < 0) countTime = 0
    val finalCountTime = countTime
    return Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(DefaultTransformer.io_main())
            .map { increaseTime -> finalCountTime - increaseTime!!.toInt() }
            .take(finalCountTime.toLong())
}

/**
 * True only when both the cached access token and the cached refresh token are non-empty.
 */
fun isTestTokenEnable(activity: Activity): Boolean {
    val accessToken = UnicornDataHelper.getStringSF(activity, "CACHE_ACCESS_TOKEN")
    return (!accessToken.isNullOrEmpty() && !UnicornDataHelper.getStringSF(activity, "CACHE_REFRESH_TOKEN").isNullOrEmpty())
}

/**
 * Clears local caches and the company_id and company_name analytics properties, opens the login
 * screen, and only then calls killAll with LoginActivity's class.
 */
fun navToPersonalHomeActivity(activity: Activity) {
    CacheManager.clearAllCache(activity)
    SAUtils.cancelSuperAndUserProperties("company_id")
    SAUtils.cancelSuperAndUserProperties("company_name")
    LoginActivity.openWXEntryActivity(activity)
    AppManager.getAppManager().killAll(LoginActivity::class.java)
}

/**
 * Zero or less hides the badge with INVISIBLE, which keeps its layout space. 1 to 9 uses point1;
 * 10 and above uses point2. Above 99 the text becomes the time_more string, so 42 shows its digits
 * but 150 does not.
 */
fun setUnreadBg(context: Context, unreadNumView: TextView, unReadNum: Int) {
    if (unReadNum <= 0) {
        unreadNumView.visibility = View.INVISIBLE
    } else {
        unreadNumView.visibility = View.VISIBLE
        var text = unReadNum.toString()
        if (unReadNum < 10) {
            unreadNumView.setBackgroundResource(R.mipmap.point1)
        } else {
            unreadNumView.setBackgroundResource(R.mipmap.point2)
            if (unReadNum > 99) {
                text = context.getString(R.string.time_more)
            }
        }
        unreadNumView.text = text
    }
}

/**
 * 设置状态栏为深色字体
 */
fun setDarkMode(context: Context){
    // The context is cast to Activity, so any other Context throws ClassCastException.
    QMUIStatusBarHelper.setStatusBarLightMode((context as Activity))

    // From Android M the bar is made immersive over white; older versions get a translucent bar
    // tinted with colorAccent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        //设置状态栏字体颜色及背景透明化
        StatusBarUtil.immersive((context), ArmsUtils.getColor(context, android.R.color.white))
    } else {
        QMUIStatusBarHelper.translucent((context), ArmsUtils.getColor(context, R.color.colorAccent))
    }
}

/**
 * @param recyclerView
 * @return recyclerview是否到达顶端,顶端为true,否则为false
 */
fun isRecyclerViewTop(recyclerView: RecyclerView?): Boolean {
    // A null view, or a layout manager that is not a LinearLayoutManager or one of its subclasses,
    // counts as not at the top.
    if (recyclerView == null) {
        return false
    }
    val layoutManager = recyclerView.layoutManager
    if (layoutManager is LinearLayoutManager) {
        val firstVisiblePosition = layoutManager
                .findFirstVisibleItemPosition()
        val child = recyclerView.getChildAt(0)
        // && binds tighter than ||, so an empty list counts as top. Otherwise item 0 must be first
        // visible and its view must not be scrolled up, so a child at top -10 gives false.
        return child == null || firstVisiblePosition == 0 && child.top >= 0
    }
    return false
}

/**
 * Falls back from CurUserInfoCache to UnicornCurUserInfoCache and returns an empty string, never
 * null, when both are null or empty.
 */
fun getMobile(): String {
    var phone = CurUserInfoCache.mobile
    if (!phone.isNullOrEmpty()) return phone

    phone = UnicornCurUserInfoCache.mobile
    if (!phone.isNullOrEmpty()) return phone

    return ""
}

/**
 * 解码图片
 */
fun stringtoBitmap(string: String): Bitmap? {
    //将字符串转换成Bitmap类型
    var bitmap: Bitmap? = null
    // Returns null both when Base64 decoding throws on malformed input, which is caught here, and
    // when BitmapFactory cannot decode the bytes.
    try {
        val bitmapArray: ByteArray
        bitmapArray = Base64.decode(string, Base64.DEFAULT)
        bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return bitmap
}


/**
 * 选择院校
 */
fun selectCompany(context: Context, tenantId: String?, mModel: IModel, mErrorHandler: RxErrorHandler, mRootView: IView) {
    // The model type picks the branch, and the root view is then cast to that contract's View, so
    // a model and a view from different contracts throw ClassCastException. The subscription is
    // bound to the view's lifecycle.
    if (mModel is SelectCompanyContract.Model) {
        (mModel as SelectCompanyContract.Model).selectCompany(tenantId)
                .compose(RxLifecycleUtils.bindToLifecycle<SelectCompanyBean>(mRootView as SelectCompanyContract.View))
                .subscribe(object : CloudSubscriber<SelectCompanyBean>(mErrorHandler) {
                    override fun onFailure(error: ResponseException) {
                        (mRootView as SelectCompanyContract.View).onSelectCompanyFail(error.message)
                    }

                    override fun onNext(result: SelectCompanyBean) {
                        // Both caches are written before the view is notified, so the success
                        // callback can already read them.
                        cacheBusinessCollege(context, result, tenantId)
                        cacheScrm(context, result, tenantId)
                        (mRootView as SelectCompanyContract.View).onSelectCompanySuccess(result, tenantId)
                    }
                })
    } else {
        (mModel as UserContract.Model).selectCompany(tenantId)
                .compose(RxLifecycleUtils.bindToLifecycle<SelectCompanyBean>(mRootView as UserContract.View))
                .subscribe(object : CloudSubscriber<SelectCompanyBean>(mErrorHandler) {
                    override fun onFailure(error: ResponseException) {
                        (mRootView as UserContract.View).onSelectCompanyFail(error.message)
                    }

                    override fun onNext(result: SelectCompanyBean) {
                        cacheBusinessCollege(context, result, tenantId)
                        cacheScrm(context, result, tenantId)
                        (mRootView as UserContract.View).onSelectCompanySuccess(result)
                    }
                })
    }
}

/**
 * 缓存SCRM开通状态对象
 */
fun cacheScrm(context: Context, result: SelectCompanyBean, tenantId: String?) {
    // Writes only when isOpenScrm is non-null, storing the whole result as JSON under IS_OPEN_SCRM
    // plus tenantId plus username. A null flag leaves any earlier entry in place.
    result.isOpenScrm?.let {
        UnicornDataHelper.setStringSF(context, "IS_OPEN_SCRM" + tenantId + CurUserInfoCache.username,
                JSONHelper.toJson(result))
    }
}

/**
 * 缓存微校大学对象
 */
fun cacheBusinessCollege(context: Context, result: SelectCompanyBean, tenantId: String?) {
    // Same pattern keyed on isOpenPass with the IS_OPEN_UNICORN_MAP prefix; a null tenantId
    // becomes the text null in the key.
    result.isOpenPass?.let {
        UnicornDataHelper.setStringSF(context, "IS_OPEN_UNICORN_MAP" + tenantId + CurUserInfoCache.username,
                JSONHelper.toJson(result))
    }
}

/**
 * desc :设置图片宽度适应屏幕,高度自由等比缩放
 */
fun setFitWindowImageView(context: Context, margin: Int = 0, imageView: ImageView, resourceId: Int) {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val point = Point()
    wm.defaultDisplay.getSize(point)
    val deviceWidth = point.x // 屏幕宽
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true //只测量大小
    // Only the bounds are decoded, filling outWidth without allocating pixels.
    BitmapFactory.decodeResource(ArmsUtils.getResources(context), resourceId, options)
    val imageWidth = options.outWidth
    // A 1080 px screen, a margin of 40 and a 520 px image give a factor of 2.0, used for both
    // axes. The matrix only takes effect under the MATRIX scale type.
    val imageScale = (deviceWidth - margin) * 1.0f / imageWidth
    val matrix = Matrix()
    matrix.setScale(imageScale, imageScale)
    imageView.imageMatrix = matrix
}

/**
 * 设置topbar智能对齐,
 * 如果高度写死,则也加上对应的statusbar高度
 */
fun setPaddingSmart(context: Context?, view: View) {

    // Translucent status bars need KitKat, so older versions are left unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        return
    }
    val lp = view.layoutParams
    // Only a fixed positive height grows; MATCH_PARENT and WRAP_CONTENT are negative constants and
    // are skipped.
    if (lp != null && lp.height > 0) {
        lp.height += QMUIDisplayHelper.getStatusBarHeight(context)//增高
    }
    // Top padding grows by the status bar height less 3 dp: 72 px minus 9 px at density 3 adds 63
    // px. Each call adds it again.
    view.setPadding(view.paddingLeft, view.paddingTop+ QMUIDisplayHelper.getStatusBarHeight(context) - QMUIDisplayHelper.dpToPx(3),
            view.paddingRight, view.paddingBottom)
}

/**
 * 字符串中含有11位连续数字时，将数字中间部分替换为*
 */
fun replace11number(text: String?): String? {
    // Null and empty input both give an empty string, never null.
    if (TextUtils.isEmpty(text)) {
        return ""
    }
    val elevenNumber = "^.*\\d{11}.*$"
    if (text!!.matches(elevenNumber.toRegex())) {
        // Every digit with four digits on each side becomes a star, in every digit run of the
        // text. 13812345678 becomes 1381***5678, and a separate 9-digit run loses only its middle
        // digit.
        return idCardReplaceWithStar(text)
    }
    return text
}

/***
 * 替换抹星星遵循的规则
 **/
fun replaceAction(username: String?, regular: String): String? {
    // Null input gives null; each regex match becomes one star.
    return username?.replace(regular.toRegex(), "*")

}

/**
 * 身份证抹*
 */
fun idCardReplaceWithStar(idCard: String?): String? = replaceAction(idCard, "(?<=\\d{4})\\d(?=\\d{4})")
