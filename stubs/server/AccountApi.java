/* Replacement server (stand-in for the app's backends): login, account, tenants, system settings, uploads. */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Login (password, SMS code, ticket, WeChat binding), the user's profile, tenant choice, system variables, uploads. */
class AccountApi extends Api {
  private final Random random = new Random();

  AccountApi(Main m) {
    super(m);
    m.pub("/login/login/getKey.do", r -> {
      var key = db.nextId("key");
      db.insert("keys", o("key", key, "time", now()));
      return o("key", key);
    });
    m.pub("/login/login/getVerifyCode.do", r -> sendCode(r, 6));
    m.pub("/login/login/getVerifyCodeWithSign.do", r -> sendCode(r, 6));
    m.pub("/pitaya/api/sms/validateVerifyCode", r -> {
      var sms = checkCode(r);
      sms.put("verified", true);
      var u = db.find("users", "mobile", sms.getString("mobile"));
      if (u != null && "3".equals(r.s("type"))) {
        // A login code (the older phone login) signs the user in.
        m.login(r, u);
        var info = userInfo(u);
        info.put("messageId", sms.getString("messageId"));
        return info;
      }
      return o("messageId", sms.getString("messageId"), "loginToken", sms.getString("messageId"),
          "token", sms.getString("messageId"), "isNew", u == null ? 1 : 0, "mobile", sms.getString("mobile"),
          "userId", u == null ? null : u.getString("userId"), "nickname", u == null ? null : u.getString("nickname"),
          "isPersonal", u == null ? 1 : personal(u), "isCompany", u == null ? 0 : 1 - personal(u));
    });
    m.pub("/login/login/password.do", r -> {
      var mobile = r.need("mobile", "username", "phone", "account");
      var u = db.find("users", "mobile", mobile);
      if (u == null) throw new Main.ApiError(3001, "用户不存在");
      var pwd = r.need("password", "pwd");
      if (!pwd.equals(u.getString("passwordMd5")) && !pwd.equals(u.getString("password"))) {
        throw new Main.ApiError(Main.FAILED, "账号或密码错误");
      }
      m.login(r, u);
      return unicornInfo(r, u);
    });
    m.pub("/login/login/easylogin.do", r -> {
      var u = userFor(checkCode(r), r);
      m.login(r, u);
      return unicornInfo(r, u);
    });
    m.pub("/login/login/verifyCode.do", r -> {
      var u = userFor(checkCode(r), r);
      m.login(r, u);
      return userInfo(u);
    });
    m.pub("/app/login/sms/smsCodeRegister.do", r -> {
      var u = userFor(checkCode(r), r);
      m.login(r, u);
      return userInfo(u);
    });
    m.pub("/login/login/loginByToken.do", r -> {
      for (String v : r.values()) {
        var s = m.sessions.get(v);
        if (s != null) r.sess = s;
      }
      return userInfo(r.user());
    });
    m.pub("/login/login/once.do", r -> {
      var s = m.sessions.get(r.need("ticket", "loginToken"));
      if (s == null) throw new Main.ApiError(Main.NEED_LOGIN, "登录凭证无效");
      var u = get("users", "userId", s.getString("userId"));
      m.login(r, u);
      return userInfo(u);
    });
    m.pub("/login/login/loginOneKey.do", r -> {
      throw new Main.ApiError(Main.FAILED, "一键登录不可用，请使用验证码登录");
    });
    m.pub("/callback/wx/OAuthApp.do", r -> {
      // The WeChat code names the WeChat account; the ticket lets wxOA.do sign it in.
      var openId = wxOpenId(r.need("code"));
      var ticket = db.nextId("wxt");
      db.insert("wxTickets", o("ticket", ticket, "openId", openId, "time", now()));
      var u = db.find("users", "openId", openId);
      return o("ticket", ticket, "openId", openId, "isNew", u == null ? 1 : 0, "isRegister", u == null ? 1 : 0,
          "hasMobile", u != null && u.getString("mobile") != null);
    });
    m.pub("/login/login/wxOA.do", r -> {
      var code = r.need("code", "ticket");
      var t = db.find("wxTickets", "ticket", code);
      var openId = t != null ? t.getString("openId") : wxOpenId(code);
      var u = db.find("users", "openId", openId);
      if (u == null) {
        // A new WeChat account: signed in without a phone number until completePhone binds one.
        u = db.insert("users", o("userId", db.nextId("u"), "openId", openId, "hasWX", true,
            "nickname", "微信用户" + openId.substring(openId.length() - 4), "role", "personal",
            "balance", 0, "score", 0, "avatar", "", "isNew", 1));
        Main.log("registered user " + u.getString("userId") + " for WeChat " + openId);
      }
      m.login(r, u);
      return userInfo(u);
    });
    m.pub("/login/login/completePhone.do", r -> {
      var sms = checkCode(r);
      // The number and its code come under their own names.
      if (!sms.getString("mobile").equals(r.need("phone")) || !sms.getString("code").equals(r.need("verifyCode"))) {
        throw new Main.ApiError(2005, "验证码错误");
      }
      var wx = r.userOrNull();
      var u = db.find("users", "mobile", sms.getString("mobile"));
      if (wx != null && wx.getString("mobile") == null) {
        if (u == null) {
          // The signed-in WeChat account gets the number.
          u = wx;
          u.put("mobile", sms.getString("mobile"));
        } else {
          // The number has an account already: the WeChat login moves to it.
          u.put("openId", wx.getString("openId"));
          u.put("hasWX", true);
          db.remove("users", "userId", wx.getString("userId"));
        }
      } else if (u == null) {
        u = userFor(sms, r);
      }
      m.login(r, u);
      return o("isCompany", 1 - personal(u), "loginToken", u.getString("token"));
    });
    m.on("/login/login/completeWX.do", r -> {
      // The app sends WeChat's auth code under "openId": the code names the WeChat account.
      var openId = wxOpenId(r.need("openId"));
      var other = db.find("users", "openId", openId);
      if (other != null && !other.getString("userId").equals(r.uid())) throw new Main.ApiError(Main.FAILED, "该微信已绑定其他账号");
      r.user().put("openId", openId);
      r.user().put("hasWX", true);
      return ok();
    });
    m.pub("/pitaya/login/clientAuthor/app", r ->
        o("token", db.nextId("tk"), "clientId", "android-" + db.nextId("c"), "expireTime", now() + 86400000L));
    m.pub("/login/login/logout.do", this::logout);
    m.pub("/pitaya/api/login/logout", r -> {
      logout(r);
      return true;
    });
    m.pub("/pitaya/api/login/register/mobile", r -> {
      var sms = verified(r);
      if (db.find("users", "mobile", sms.getString("mobile")) != null) throw new Main.ApiError(2007, "该手机号已注册");
      var u = userFor(sms, r);
      m.login(r, u);
      return userInfo(u);
    });
    m.pub("/pitaya/api/login/resetPassword", r -> {
      var u = get("users", "mobile", verified(r).getString("mobile"));
      setPassword(u, r.need("password"));
      m.login(r, u);
      return userInfo(u);
    });
    m.pub("/view/user/resetPassword.do", r -> {
      var u = db.find("users", "mobile", checkCode(r).getString("mobile"));
      if (u == null) throw new Main.ApiError(3001, "用户不存在");
      setPassword(u, r.need("password", "newPassword"));
      return ok();
    });
    m.on("/view/user/changePassword.do", r -> {
      var u = r.user();
      var old = r.need("oldPassword", "oldPwd", "password");
      if (!old.equals(u.getString("passwordMd5")) && !old.equals(u.getString("password"))) {
        throw new Main.ApiError(Main.FAILED, "原密码错误");
      }
      setPassword(u, r.need("newPassword", "newPwd", "confirmPassword"));
      return ok();
    });
    m.pub("/pitaya/api/sms/checkMobile", r -> {
      if (db.find("users", "mobile", r.need("mobile")) == null) throw new Main.ApiError(3001, "该手机号未注册");
      return ok();
    });
    m.on("/pitaya/api/login/initNickname", r -> {
      r.user().put("nickname", r.need("nickname", "nickName"));
      return ok();
    });
    m.on("/app/user/updatePhone.do", r -> {
      var sms = checkCode(r);
      if (db.find("users", "mobile", sms.getString("mobile")) != null) throw new Main.ApiError(2007, "该手机号已注册");
      r.user().put("mobile", sms.getString("mobile"));
      return ok();
    });
    m.on("/login/user/identityInfo.do", r -> userInfo(r.user()));
    m.on("/view/user/me.do", r -> unicornInfo(r, r.user()));
    m.on("/view/user/updateInfo.do", r -> updateInfo(r));
    m.on("/login/user/updateInfo.do", r -> updateInfo(r));
    m.on("/pitaya/api/user/uploadPhoto", r -> {
      var url = m.saveFile(r, r.need("fileData", "avatarImg", "avatar"), r.s("suffix"));
      r.user().put("avatar", url);
      return o("avatar", url, "previewUrl", url);
    });
    m.on("/view/tenant/user/tenantList.do", r -> {
      List<JSONObject> list = new ArrayList<>();
      for (var mem : db.where("members", "userId", r.uid())) {
        var t = db.find("tenants", "tenantId", mem.getString("tenantId"));
        if (t == null) continue;
        var inviter = db.find("users", "userId", t.getString("creatorId"));
        list.add(o("tenantId", t.getString("tenantId"), "tenantName", t.getString("tenantName"),
            "tenantLogo", o("logoId", t.getString("tenantId"), "logoUrl", t.getString("logo")), "isSelected",
            t.getString("tenantId").equals(r.session().getString("tenantId")),
            "inviter", o("nickname", inviter == null ? "" : inviter.getString("nickname"),
                "inviterName", inviter == null ? "" : inviter.getString("nickname"),
                "inviterId", t.getString("creatorId"), "id", t.getString("inviteCode"),
                "avatar", inviter == null ? "" : inviter.getString("avatar"))));
      }
      return o("joinList", list);
    });
    m.on("/view/tenant/chooseTenant.do", r -> {
      var tid = r.need("tenantId", "employeeId", "id");
      JSONObject mem = null;
      for (var x : db.where("members", "userId", r.uid())) if (tid.equals(x.getString("tenantId"))) mem = x;
      if (mem == null) throw new Main.ApiError(Main.NOT_FOUND, "您不在该企业中");
      r.session().put("tenantId", tid);
      var t = get("tenants", "tenantId", tid);
      return o("memberId", mem.getString("memberId"), "isOpenScrm", t.getIntValue("isOpenScrm"),
          "isOpenPass", t.getIntValue("isOpenPass"));
    });
    m.on("/view/tenant/joinInviter.do", r -> {
      var t = get("tenants", "inviteCode", r.need("inviCode", "inviteCode", "code"));
      for (var x : db.where("members", "userId", r.uid())) {
        if (t.getString("tenantId").equals(x.getString("tenantId"))) throw new Main.ApiError(Main.FAILED, "已在该企业中");
      }
      var u = r.user();
      db.insert("members", o("memberId", db.nextId("m"), "userId", u.getString("userId"), "tenantId",
          t.getString("tenantId"), "memberName", u.getString("nickname"), "score", 0, "position", ""));
      return ok();
    });
    m.pub("/app/system/systemVariable/{variableName}.do", r -> {
      var vars = copy(db.obj("systemVariables"));
      vars.put("content", vars.getString(r.s("variableName")));
      return vars;
    });
    m.pub("/app/advertise/firstOnePage.do", r -> db.obj("splash"));
    m.on("/app/usermsg/customService.do", r -> servcenter(r));
    m.pub("/app/usermsg/customServiceNoLogin.do", r -> servcenter(r));
    m.pub("/pitaya/api/servcenter/obtainServcenterChat", r -> servcenter(r));
    m.on("/app/usermsg/countUnreadMessage.do", r -> counters(r));
    m.on("/app/userCenter/bank.do", r -> counters(r));
    m.on("/view/tenantScore/myScore.do", r -> {
      var c = counters(r);
      c.put("score", r.member().getIntValue("score"));
      return c;
    });
    m.on("/view/tenantNotice/getNotReadCount.do", r -> {
      int n = 0;
      for (var x : db.where("notices", "tenantId", r.tid())) if (!marked("noticeReads", r.mid(), x.getString("noticeId"))) n++;
      return o("notReadCount", n, "systemMsgCount", n);
    });
    m.on("/view/resource/uploadParams.do", r -> {
      var id = db.nextId("up");
      var key = "upload/" + id + "." + (r.s("suffix") == null ? "dat" : r.s("suffix"));
      db.insert("uploads", o("uploadId", id, "key", key, "resourceType", r.s("resourceType"), "time", now()));
      return o("uploadId", id, "key", key, "bucketName", "local-1250000000", "region", "local",
          "list", new ArrayList<>());
    });
    m.on("/view/cos/getTempToken.do", r -> {
      var up = get("uploads", "uploadId", r.need("uploadId"));
      var cred = o("tmpSecretId", "local-" + up.getString("uploadId"), "tmpSecretKey", Store.md5(up.getString("key")),
          "sessionToken", Store.md5(up.getString("uploadId") + now()), "startTime", now() / 1000,
          "expiredTime", now() / 1000 + 1800);
      var t = copy(cred);
      t.put("credentials", cred);
      t.put("list", java.util.Collections.singletonList(cred));
      return t;
    });
    m.on("/view/resource/finishUpload.do", this::finishUpload);
    m.on("/view/resource/finishMedia.do", this::finishUpload);
  }

  static int personal(JSONObject u) {
    return "company".equals(u.getString("role")) ? 0 : 1;
  }

  /** The SMS gateway is a stand-in: the code (of the given digits) goes to the server log. */
  Object sendCode(Main.Req r, int digits) {
    var mobile = r.need("mobile", "phone", "username");
    if (!mobile.matches("1\\d{10}")) throw new Main.ApiError(1016, "手机号码格式不正确");
    for (var s : db.where("sms", "mobile", mobile)) {
      if (now() - s.getLongValue("time") < 1000) throw new Main.ApiError(1013, "发送太频繁，请稍后再试");
    }
    var code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
    var id = db.nextId("msg");
    db.insert("sms", o("messageId", id, "mobile", mobile, "code", code, "time", now()));
    Main.log("SMS to " + mobile + ": your verification code is " + code + " (messageId " + id + ")");
    var u = db.find("users", "mobile", mobile);
    return o("messageId", id, "isNew", u == null ? 1 : 0, "isPersonal", u == null ? 1 : personal(u),
        "isCompany", u == null ? 0 : 1 - personal(u), "username", mobile, "key", r.s("ticket"));
  }

  /**
   * The SMS code these params answer: one value names the SMS (its messageId or mobile) and one is its code,
   * since the app's params classes name (and order) these fields differently per screen.
   */
  private JSONObject checkCode(Main.Req r) {
    List<String> vals = r.values();
    JSONObject found = null;
    var sms = db.all("sms");
    for (int i = sms.size() - 1; i >= 0 && found == null; i--) {
      var s = sms.get(i);
      if (vals.contains(s.getString("messageId")) || vals.contains(s.getString("mobile"))) found = s;
    }
    if (found == null) throw new Main.ApiError(2005, "请先获取验证码");
    if (!vals.contains(found.getString("code"))) throw new Main.ApiError(2005, "验证码错误");
    if (now() - found.getLongValue("time") > 10 * 60 * 1000) throw new Main.ApiError(2006, "验证码已过期");
    return found;
  }

  private JSONObject verified(Main.Req r) {
    List<String> vals = r.values();
    for (var s : db.all("sms")) {
      if (s.getBooleanValue("verified") && (vals.contains(s.getString("messageId")))) return s;
    }
    return checkCode(r);
  }

  JSONObject userFor(JSONObject sms, Main.Req r) {
    var u = db.find("users", "mobile", sms.getString("mobile"));
    if (u == null) {
      var mobile = sms.getString("mobile");
      u = db.insert("users", o("userId", db.nextId("u"), "mobile", mobile, "nickname",
          r.s("nickname") != null ? r.s("nickname") : "用户" + mobile.substring(7), "role", "personal",
          "balance", 0, "score", 0, "avatar", "", "isNew", 1));
      Main.log("registered user " + u.getString("userId") + " for " + mobile);
    }
    // A code login that carries a password sets it (registration, 找回密码); the plain code logins
    // send md5(md5()) of a missing or empty password, which sets none.
    var pwd = r.s("password");
    if (pwd != null && !pwd.equals(Store.twiceMd5("null")) && !pwd.equals(Store.twiceMd5(""))) setPassword(u, pwd);
    return u;
  }

  private void setPassword(JSONObject u, String md5) {
    u.put("passwordMd5", md5);
    u.remove("password");
  }

  /**
   * The openId comes from an md5 of the code, computed locally, so any non-empty string is
   * accepted and the same string always gives the same account; for example, "abc" always gives
   * "wx-" plus the first 12 hex digits of md5("abc"). WeChat's OAuth works differently: the server
   * sends the one-time code to WeChat, and WeChat returns the account's openid. A second code for
   * the same WeChat account gives the same openid, while the same code cannot be used twice.
   */
  private static String wxOpenId(String code) {
    return "wx-" + Store.md5(code).substring(0, 12);
  }

  private Object logout(Main.Req r) {
    if (r.sess != null) m.sessions.remove(r.sess.getString("token"));
    return ok();
  }

  JSONObject userInfo(JSONObject u) {
    return o("userId", u.getString("userId"), "identityId", imIdentity(u), "userSig", imSig(imIdentity(u)),
        "loginToken", u.getString("token"), "token", u.getString("token"), "avatar", u.getString("avatar"),
        "hasMobile", u.getString("mobile") != null, "hasWX", u.getBooleanValue("hasWX"),
        "nickname", u.getString("nickname"), "isNew", u.getIntValue("isNew"), "mobile", u.getString("mobile"),
        "username", u.getString("mobile"), "qrCodeCard", "/h5/card/" + u.getString("userId"), "isRegister", 0, "isCompany", 1 - personal(u),
        "openId", u.getString("openId"), "isHasWenJuan", true,
        // "1" tells a new user's app to fetch the new-user coupon pack, until the pack is granted
        "isGainCondition", u.getIntValue("isNew") == 1 && db.where("bagGrants", "userId", u.getString("userId")).isEmpty() ? "1" : "0",
        "isPersonal", personal(u));
  }

  JSONObject unicornInfo(Main.Req r, JSONObject u) {
    var o = userInfo(u);
    o.put("account", u.getString("mobile"));
    o.put("userMobile", u.getString("mobile"));
    o.put("avatar", o("url", u.getString("avatar"), "avatarId", u.getString("userId")));
    o.put("sex", u.getString("sex"));
    o.put("email", u.getString("email"));
    o.put("accountBalance", u.getDoubleValue("balance"));
    o.put("score", u.getIntValue("score"));
    var tid = r.sess == null ? null : r.sess.getString("tenantId");
    for (var mem : db.where("members", "userId", u.getString("userId"))) {
      if (tid != null && !tid.equals(mem.getString("tenantId"))) continue;
      var t = db.find("tenants", "tenantId", mem.getString("tenantId"));
      o.put("memberId", mem.getString("memberId"));
      o.put("memberName", mem.getString("memberName"));
      o.put("memberAvatar", o("url", u.getString("avatar")));
      o.put("position", mem.getString("position"));
      o.put("score", mem.getIntValue("score"));
      o.put("isCreator", u.getString("userId").equals(t.getString("creatorId")) ? 1 : 0);
      o.put("groupList", java.util.Collections.singletonList(o("groupId", mem.getString("groupName"),
          "groupName", mem.getString("groupName"))));
      o.put("tenantId", t.getString("tenantId"));
      o.put("tenantName", t.getString("tenantName"));
      o.put("logo", t.getString("logo"));
      o.put("tenantLogo", t.getString("logo"));
      break;
    }
    return o;
  }

  private Object updateInfo(Main.Req r) {
    var u = r.user();
    assign(u, r, "nickname", "sex", "email");
    if (r.s("nickName") != null) u.put("nickname", r.s("nickName"));
    if (r.s("fileData") != null) u.put("avatar", m.saveFile(r, r.s("fileData"), r.s("suffix")));
    else if (r.s("avatar", "avatarUrl") != null) u.put("avatar", r.s("avatar", "avatarUrl"));
    else if (r.s("avatarId") != null) u.put("avatar", get("resources", "fileId", r.s("avatarId")).getString("previewUrl"));
    if (r.s("position") != null && r.sess.getString("tenantId") != null) r.member().put("position", r.s("position"));
    return o("avatar", u.getString("avatar"), "previewUrl", u.getString("avatar"));
  }

  /** The hotline, the auto reply, and the IM account the app talks to customer service with:
   *  one per user, a new guest account for each visitor. */
  private Object servcenter(Main.Req r) {
    var v = db.obj("systemVariables");
    var u = r.userOrNull();
    var id = "cs-" + (u != null ? imIdentity(u) : db.nextId("guest"));
    return o("CS_TEL", v.getString("CS_TEL"), "SERVCENTER_AUTO_REPLY", v.getString("SERVCENTER_AUTO_REPLY"),
        "identityId", id, "userSig", o("urlSig", imSig(id)));
  }

  /** The user's IM account: the user name (mobile) the IM screens also log in with, else the id. */
  static String imIdentity(JSONObject u) {
    return u.getString("mobile") != null ? u.getString("mobile") : u.getString("userId");
  }

  static String imSig(String identity) {
    return Store.md5("im-sig:" + identity);
  }

  private JSONObject counters(Main.Req r) {
    var u = r.user();
    var uid = u.getString("userId");
    int sys = 0, coupons = 0, unpaid = 0, replies = 0, approves = 0;
    for (var x : db.all("sysMessages")) {
      if ((x.getString("userId") == null || uid.equals(x.getString("userId"))) && !marked("sysMessageReads", uid, x.getString("id"))) sys++;
    }
    for (var c : db.where("userCoupons", "userId", uid)) if (c.getIntValue("status") == 0) coupons++;
    for (var x : db.where("orders", "userId", uid)) if (x.getIntValue("status") == OrderApi.UNPAID) unpaid++;
    for (var c : db.where("comments", "toUserId", uid)) if (!c.getBooleanValue("read")) replies++;
    for (var c : db.where("comments", "userId", uid)) approves += c.getIntValue("approvalCount");
    return o("systemMsgCount", sys, "commentCount", replies, "approveCount", approves,
        "notReadCount", sys + replies, "accountBalance", o("balance", Math.round(u.getDoubleValue("balance") * 100)), "coupons", coupons,
        "score", u.getIntValue("score"), "shoppingCartCount", db.where("cart", "userId", uid).size(),
        "toBePaidOrderCount", unpaid, "userMobile", u.getString("mobile"));
  }

  private Object finishUpload(Main.Req r) {
    var fileId = db.nextId("file");
    var name = r.s("fileName", "name");
    var url = r.base() + "/files/" + (name == null ? fileId : name);
    var f = db.insert("resources", o("fileId", fileId, "id", fileId, "fileName", name == null ? fileId : name,
        "previewUrl", url, "url", url, "resourceType", r.s("resourceType"), "superId", r.s("superId"),
        "width", r.s("width"), "height", r.s("height"), "uploadTime", now(), "memberId", r.sess.getString("userId")));
    return o("fileId", fileId, "previewUrl", url, "list", java.util.Collections.singletonList(f));
  }
}
