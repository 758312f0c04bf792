/*
 * Wraps a phone-number verification SDK in a lazily created singleton, which an app drives in
 * order: register callbacks, call initJGAuth once, then doJGLogin. Initialisation stores the
 * context, checks whether the network supports verification and starts a 5-second preLogin. The
 * results go into sdkCode and preLoginSuccess, which callers can poll through the getters.
 * doJGLogin installs a full-screen portrait auth page built by getFullScreenPortraitConfig and
 * routes SDK results to the login callback. It uses the shared isClickPhoneLogin flag to tell a
 * user's cancel apart from a switch to another login path.
 */
package com.briledex.jgauthlib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.sdk.R;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

public class JGAuth {
  /**
   * Set only by getInstance, which creates it on first use.
   */
  public static JGAuth instance;

  /**
   * Assigned only in initJGAuth, so isVerifyEnable and generateSp need initJGAuth to have run
   * first.
   */
  private Context context;
  private boolean verifyEnable;

  public static final int SDK_SUCCESS = 8000; //初始化成功
  public static final int SDK_NO_SUPPORT = 8001; //当前网络不支持免密登录
  public static final int SDK_FAIL = 8002; //初始化失败
  public static final int SDK_NETWORK_FAIL = 8888; //免密登录失败
  /**
   * Stays 0 until the init callback assigns one of the constants above. A failed login later
   * overwrites it with SDK_NETWORK_FAIL.
   */
  private int sdkCode;

  /**
   * Written asynchronously by the preLogin callback, so it can still be false after initSuccess
   * has already fired.
   */
  private boolean preLoginSuccess = false;//预登录是否成功

  public boolean getPreLoginStatus() {
    return preLoginSuccess;
  }

  public int getSdkStatus() {
    return sdkCode;
  }

  public interface JGAutoSdkInitCallBack {
    void initFail();

    void initSuccess();
  }

  public interface JGAuthPreLoginCallBack {
    void preLoginFail();

    void preLoginSuccess();
  }

  public interface JGAuthLoginCallBack {

    void authLoginDismiss(int code, String msg, String operator);

    void doLoginAction();

    void authLoginComplete(int code, String msg, String operator);

    void onLoginError(int code, String msg, String operator);
  }

  public interface JGAuthLoginBtnClickListener {

    void exitJGAuthLogin();

    void onUserPolicyClick();

    void onSecretPolicyClick();

    void onPolicyAgree();

    void onPolicyReject();

    void onWechatClick(View view);
  }


  /**
   * The second null check inside the lock stops two threads that both saw null from each creating
   * an instance.
   */
  public static JGAuth getInstance() {

    if (instance == null) {
      synchronized (JGAuth.class) {
        if (instance == null) {
          instance = new JGAuth();
        }
      }
    }
    return instance;
  }

  public JGAutoSdkInitCallBack mJGAutoSdkInitCallBack;

  public JGAuthPreLoginCallBack mJGAutoPreLoginCallBack;

  public JGAuthLoginCallBack mJGAuthLoginCallBack;

  public JGAuthLoginBtnClickListener mJGAuthLoginBtnClickListener;

  public void setJGAutoPreLoginCallBack(JGAuthPreLoginCallBack callBack) {
    this.mJGAutoPreLoginCallBack = callBack;
  }

  public boolean isVerifyEnable() {
    // Asks the SDK again on every call instead of returning the verifyEnable value cached at init.
    return JVerificationInterface.checkVerifyEnable(context);
  }

  public void setJGAutoSdkInitCallBack(JGAutoSdkInitCallBack callBack) {
    this.mJGAutoSdkInitCallBack = callBack;
  }

  public void setJGLoginCallBack(JGAuthLoginCallBack callBack) {
    this.mJGAuthLoginCallBack = callBack;
  }

  public void setJGAuthLoginBtnClickListener(JGAuthLoginBtnClickListener listener) {
    this.mJGAuthLoginBtnClickListener = listener;
  }

  /**
   * Set to true by the "switch number" text and the WeChat icon just before they dismiss the auth
   * page. The loginAuth listener reads it when result 6002 arrives and resets it, so those
   * dismissals are not reported as a user cancel.
   */
  private boolean isClickPhoneLogin;

  /**初始化sdk */
  public void initJGAuth(final Context context) {
    // Stored before init starts because the callbacks and the later helpers read this field.
    this.context = context;
    JVerificationInterface.setDebugMode(false);
    JVerificationInterface.init(context,
        new RequestCallback<String>() {
          @Override
          public void onResult(int code, String result) {
            Log.d("JG", "code = " + code + " msg = " + result);
            if (code == SDK_SUCCESS) {
              //检查当前网络环境是否支持认证
              verifyEnable = JVerificationInterface.checkVerifyEnable(context);
              // initSuccess has not been called at this point, so a caller gets only initFail.
              // sdkCode is SDK_NO_SUPPORT and no preLogin runs.
              if (!verifyEnable) {
                sdkCode = SDK_NO_SUPPORT;
                Log.d("JG", "[2016],msg = 当前网络环境不支持认证");
                if (mJGAutoSdkInitCallBack != null) {
                  mJGAutoSdkInitCallBack.initFail();
                }
                return;
              }
              //预登录，超时5000毫秒
              JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {
                @Override
                public void onResult(int code, String message) {
                  Log.d("JG", "[" + code + "]，极光预登录message=" + message);
                  // Only code 7000 counts as success. The flag is set before the callback runs, so
                  // getPreLoginStatus already returns true inside preLoginSuccess.
                  if (code == 7000) {
                    preLoginSuccess = true;
                    if (mJGAutoPreLoginCallBack != null) {
                      mJGAutoPreLoginCallBack.preLoginSuccess();
                    }
                  } else {
                    if (mJGAutoPreLoginCallBack != null) {
                      mJGAutoPreLoginCallBack.preLoginFail();
                    }
                    preLoginSuccess = false;
                  }
                }
              });

              // initSuccess fires right after preLogin is started, not when it finishes, so
              // callers cannot rely on preLoginSuccess at that point.
              sdkCode = SDK_SUCCESS;
              if (mJGAutoSdkInitCallBack != null) {
                mJGAutoSdkInitCallBack.initSuccess();
              }
            } else {
              // Any init code other than 8000 ends up here.
              sdkCode = SDK_FAIL;
              if (mJGAutoSdkInitCallBack != null) {
                mJGAutoSdkInitCallBack.initFail();
              }
            }
          }
        });
  }

  /**
   * doLoginAction fires before the page is configured and the login starts. yonghu and yinsi
   * become the link targets of the two agreement entries.
   */
  public void doJGLogin(Context contxt, String yonghu, String yinsi) {
    if (mJGAuthLoginCallBack != null) {
      mJGAuthLoginCallBack.doLoginAction();
    }

    JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(contxt,yonghu,yinsi));
    JVerificationInterface.loginAuth(contxt, true,
        new VerifyListener() {
          @Override
          public void onResult(int code, String content, String operator) {
            Log.e("JG",
                "onResult: code=" + code + ",operator=" + operator);
            if (code == 6002) {// 包含两种情况，用户点击切换号码,返回码为6002,点击登录返回码为6000
              // Trace: tapping the switch-number text sets the flag and dismisses the page, so the
              // 6002 result resets the flag and falls through to authLoginComplete. onLoginError
              // is skipped because 6002 is excluded below. A plain cancel instead gets only
              // authLoginDismiss.
              if (isClickPhoneLogin) {
                isClickPhoneLogin = false;
              } else {
                //用户点击取消登录
                if (mJGAuthLoginCallBack != null) {
                  mJGAuthLoginCallBack.authLoginDismiss(code, content, operator);
                }
                return;
              }
            }
            // Every result except a plain cancel reaches authLoginComplete, including failures.
            // For codes other than 6000 and 6002, onLoginError follows it.
            if (mJGAuthLoginCallBack != null) {
              mJGAuthLoginCallBack.authLoginComplete(code, content, operator);
            }
            if (code == 6000) {
              Log.e("JG", "onResult: loginSuccess");
            } else if (code != 6002) {
              Log.e("JG", "onResult: loginError");
              // From here on, getSdkStatus reports this login failure rather than the init
              // outcome.
              sdkCode = SDK_NETWORK_FAIL;
              if (mJGAuthLoginCallBack != null) {
                mJGAuthLoginCallBack.onLoginError(code, content, operator);
              }
            }
          }
        },
        new AuthPageEventListener() {
          @Override
          public void onEvent(int cmd, String msg) {
            Log.e("JG", "onResult: code=" + cmd + ",content = " + msg);
            // cmd 为 1 代表点击授权页的返回按钮
            if (cmd == 1) {
              if (mJGAuthLoginBtnClickListener != null) {
                mJGAuthLoginBtnClickListener.exitJGAuthLogin();
              }
            }
          }
        });
  }

  //authActivity仅支持竖屏的代码,特性配置为止
  private JVerifyUIConfig getFullScreenPortraitConfig(Context contxt, String yonghu, String yinsi) {
    // The logo, the number field and the login button are stacked by the Y offsets 103, 190 and
    // 300 passed to the builder.
    JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
    builder.setLogoWidth(80);
    builder.setLogoHeight(80);
    builder.setLogoOffsetY(103);
    builder.setLogoImgPath("ic_launcher_round");

    //上面是logo,下面是手机号
    builder.setNumberSize(28);
    builder.setNumberColor(0xFF182734);
    builder.setNumberTextBold(true);
    builder.setNumFieldOffsetY(190);

    builder.setLogBtnImgPath("selector_btn_normal");
    builder.setLogBtnTextColor(0xFFFFFFFF);
    builder.setLogBtnText("本机号码一键登录");
    builder.setLogBtnOffsetY(300);
    builder.setLogBtnWidth(300);
    builder.setLogBtnHeight(48);

    builder.setLogBtnTextSize(17);     //设置登录按钮文字大小

    //隐私条款设置
    builder.setPrivacyState(false);     //设置隐私条款 默认勾选状态

    // The agreement labels are fixed; their targets come from the arguments of doJGLogin.
    builder.setAppPrivacyOne("用户协议", yonghu);

    builder.setAppPrivacyTwo("隐私政策", yinsi);

    builder.setAppPrivacyColor(0xFF969CA1, 0xFF5CB1FF);     //设置颜色
    builder.setPrivacyCheckboxHidden(false);  //显示隐私条款CheckBox
    builder.setPrivacyTextCenterGravity(true); //隐私条款文字居中显示
    builder.setPrivacyTextSize(12);

    builder.setPrivacyWithBookTitleMark(true); //设置协议增加书名号
    builder.setPrivacyText("登录即表示您已阅读且同意", "和", "、", "");

    //不隐藏标题栏
    builder.setNavHidden(false);
    //标题栏透明
    builder.setNavTransparent(true);
    builder.setNavReturnImgPath("icon_once_close");
    builder.setSloganTextColor(0xFFD0D0D9);
    builder.setSloganTextSize(14);

    builder.setCheckedImgPath(null);

    builder.setNeedStartAnim(false);
    builder.setNeedCloseAnim(false);
    builder.setPrivacyNavColor(0xFFFF8634);

    RelativeLayout.LayoutParams titleLp =
        new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
    // Custom views are placed with pixel margins converted by dp2Pix, so 360 dp becomes 1080 px at
    // density 3.0.
    titleLp.setMargins(0, dp2Pix(contxt, 360), 0, 0);
    titleLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    titleLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

    TextView textView = new TextView(contxt);
    textView.setTextColor(Color.parseColor("#FF6602"));
    textView.setTextSize(14);
    textView.setText("切换其他手机号");
    textView.setLayoutParams(titleLp);
    builder.addCustomView(textView, false, new JVerifyUIClickCallback() {
      @Override
      public void onClicked(Context context, View view) {
        // The flag is set before the dismiss so that the 6002 result it triggers is treated as a
        // switch, not a cancel.
        isClickPhoneLogin = true;
        JVerificationInterface.dismissLoginAuthActivity();
      }
    });

    LinearLayout layout = new LinearLayout(contxt);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(0, dp2Pix(contxt, 450), 0, 0);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    layoutParams.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
    layout.setLayoutParams(layoutParams);

        ImageView weChatIv = new ImageView(contxt);
        weChatIv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The flag is raised here for the same reason as on the switch-number text. The WeChat
            // listener is told only after the auth page has been asked to close.
            isClickPhoneLogin = true;
            JVerificationInterface.dismissLoginAuthActivity();
            if (mJGAuthLoginBtnClickListener != null) {
              mJGAuthLoginBtnClickListener.onWechatClick(view);
            }
          }
        });
        weChatIv.setImageResource(R.mipmap.icon_wechat_login);



        LinearLayout.LayoutParams weChatIvLp =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These 25-pixel side margins are raw pixels and are not passed through dp2Pix.
        weChatIvLp.setMargins(25,0, 25, 0);

        layout.addView(weChatIv,weChatIvLp);

        builder.addCustomView(layout,false,new JVerifyUIClickCallback() {
          @Override
          public void onClicked(Context context, View view) {

          }
        });

    return builder.build();
  }

  /**
   * 生成协议跳转的spannableString
   */

  private SpannableString generateSp(String msg) {
    // Marks each occurrence of the two bracketed titles as a tappable span that forwards to the
    // matching policy listener. It reads the context field, so init must have run.
    SpannableString ss = new SpannableString(msg);
    // 找到特殊规则内容
    int start = 0;
    // Each match moves start to the end of that match, so the next search begins after it. When
    // indexOf returns -1, start becomes -1 and the loop ends. A message with no title returns
    // without spans.
    while (start > -1) {
      int startIndex = msg.indexOf("《用户协议》", start);
      if (startIndex > -1) {
        int endIndex = startIndex + "《用户协议》".length();
        ss.setSpan(
            new QMUITouchableSpan(
                getColor(context, R.color.color0054A7),
                getColor(context, R.color.color0054A7),
                getColor(context, R.color.public_color_FFFFFF),
                getColor(context, R.color.public_color_FFFFFF)) {
              @Override
              public void onSpanClick(View widget) {
                if (mJGAuthLoginBtnClickListener != null) {
                  mJGAuthLoginBtnClickListener.onUserPolicyClick();
                }
              }

              ;
            },
            startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        start = endIndex;
      } else {
        start = startIndex;
      }
    }
    // Resets the search so the second title is also looked for from the beginning of the message.
    start = 0;
    while (start > -1) {
      int startIndex = msg.indexOf("《隐私政策》", start);
      if (startIndex > -1) {
        int endIndex = startIndex + "《隐私政策》".length();
        ss.setSpan(
            new QMUITouchableSpan(
                getColor(context, R.color.color0054A7),
                getColor(context, R.color.color0054A7),
                getColor(context, R.color.public_color_FFFFFF),
                getColor(context, R.color.public_color_FFFFFF)) {
              @Override
              public void onSpanClick(View widget) {
                if (mJGAuthLoginBtnClickListener != null) {
                  mJGAuthLoginBtnClickListener.onSecretPolicyClick();
                }
              }

              ;
            },
            startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        start = endIndex;
      } else {
        start = startIndex;
      }
    }
    return ss;
  }


  /**
   * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 450 dp at density
   * 2.75 gives 1237.5 + 0.5 = 1238. If reading the density throws, for example on a null context,
   * the dp value is returned unscaled.
   */
  private int dp2Pix(Context context, float dp) {
    float density;
    try {
      density = context.getResources().getDisplayMetrics().density;
    } catch (Exception e) {
      return (int) dp;
    }
    return (int) (dp * density + 0.5f);
  }

  /**
   * The inverse conversion, with the same rounding, but any exception from reading the density
   * reaches the caller.
   */
  private int px2dip(Context context, int pxValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (pxValue / scale + 0.5f);
  }

  public static int getColor(Context context, int id) {
    final Resources res = context.getResources();
    // Resources.getColor throws NotFoundException if the id does not resolve.
    return res.getColor(id);
  }

  /**
   * The singleton keeps strong references to all four callbacks. Any object registered as a
   * callback stays reachable until this sets them to null.
   */
  public void clearListener() {
    if (mJGAuthLoginBtnClickListener != null) {
      mJGAuthLoginBtnClickListener = null;
    }
    if (mJGAuthLoginCallBack != null) {
      mJGAuthLoginCallBack = null;
    }

    if (mJGAutoPreLoginCallBack != null) {
      mJGAutoPreLoginCallBack = null;
    }
    if (mJGAutoSdkInitCallBack!=null){
      mJGAutoSdkInitCallBack=null;
    }
  }
}
