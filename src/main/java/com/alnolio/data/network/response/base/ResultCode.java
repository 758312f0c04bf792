/*
 * Collects the integer result codes the server returns, plus a lookup table from account-related
 * codes to display messages. The constants are compared against a response's resultCode, as
 * Response.isSuccess does with RESULT_OK. The ACCOUNT table is filled once, when the class is
 * first loaded.
 */
package com.alnolio.data.network.response.base;

import android.util.SparseArray;

import com.alnolio.data.R;
import com.alnolio.data.utils.ResUtils;

/**
 * 接口返回码定义
 * <p>
 * ACCOUNT 为账号相关返回码对应的提示信息
 */

public final class ResultCode {

    /**
     * 请求失败
     */
    public  static final int RESULT_ERROR = 0;

    /**
     * 请求成功
     */
    public static final int RESULT_OK = 1;
    /**
     * 请求不合法-签名
     */
    public static final int RESULT_SING_FAIL = 1000;

    /**
     * 请求缺少必须参数
     */
    public static final int RESULT_FIELD_MISS = 1001;

    /**
     * 请求对象不存在
     */
    public static final int RESULT_NO_EXIST = 1002;

    /**
     * 请求不合法
     */
    public static final int RESULT_INVALID_REQUEST = 1003;

    /**
     * 操作失败
     */
    public static final int RESULT_OPT_FAIL = 1005;

    /**
     * 身份验证错误
     */
    public static final int RESULT_NEED_LOGIN = 2000;

    /**
     * 缺少 clientId 参数
     */
    public static final int RESULT_NOT_FOUND_CLIENT_ID = 2100;

    /**
     * SparseArray keys are ints, so lookup by code avoids boxing; get(code) returns null for any
     * code not put below, so callers need their own fallback message.
     */
    public static final SparseArray<String> ACCOUNT = new SparseArray<>();

    static {
        // Runs once at class initialization, so ResUtils must be able to resolve string resources
        // by then; the messages stay in the language that was active at that moment.
        ACCOUNT.put(3001, ResUtils.getString(R.string.code_user_not_exist));
        ACCOUNT.put(2007, ResUtils.getString(R.string.code_mobile_already_register));
        ACCOUNT.put(2005, ResUtils.getString(R.string.code_verify_code_error));
        ACCOUNT.put(2006, ResUtils.getString(R.string.code_verify_code_invalid));
        ACCOUNT.put(2012, ResUtils.getString(R.string.code_sensitive_word));
        ACCOUNT.put(2009, ResUtils.getString(R.string.code_mobile_already_wx));
        ACCOUNT.put(1013, ResUtils.getString(R.string.code_sms_frequency_constraint));
        ACCOUNT.put(1015, ResUtils.getString(R.string.code_black_phone_list));
        ACCOUNT.put(1016, ResUtils.getString(R.string.code_mobile_number_fail));
    }
}
