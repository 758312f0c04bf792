/* Replacement server (stand-in for the app's backends): the distribution (sales clerk) service. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** Clerk role and audit, contacts and pre-bound users, course sales, schedules, commissions and ranks. */
class ClerkApi extends Api {

  ClerkApi(Main m) {
    super(m);
    m.on("/distribution/clerkUser/selectRole", r -> {
      var u = r.user();
      u.put("roleId", r.need("roleId"));
      if (!"20".equals(r.s("roleId"))) return o("status", 1, "username", u.getString("mobile"));
      return role(r, clerk(r));
    });
    m.on("/distribution/clerkUser/auditInfo", r -> {
      var c = clerk(r);
      if (c.getIntValue("auditStatus") == 0 && c.getString("idCard") != null) c.put("auditStatus", 1);
      return audit(c);
    });
    m.on("/distribution/audit/submit", r -> {
      var c = clerk(r);
      assign(c, r, "auditPicture1", "auditPicture2", "companyId", "companyName", "idCard", "name", "department");
      c.put("realName", r.s("name"));
      var co = db.find("clerkCompanies", "companyId", r.s("companyId"));
      c.put("company", co != null ? co.getString("companyName") : r.s("companyName"));
      boolean valid = r.s("idCard") != null && r.s("idCard").matches("\\d{17}[\\dXx]") && r.s("name") != null;
      c.put("auditStatus", valid ? 0 : -1);
      c.put("auditMsg", valid ? "资料审核中" : "身份证号或姓名有误");
      return audit(c);
    });
    m.on("/distribution/clerkUser/activeUser", r -> {
      var c = clerk(r);
      if (c.getIntValue("auditStatus") != 1) throw new Main.ApiError(Main.FAILED, "审核未通过");
      c.put("status", 1);
      return ok();
    });
    m.on("/distribution/audit/listCompany", r -> {
      var mine = clerk(r).getString("companyId");
      List<JSONObject> out = new ArrayList<>();
      for (var c : db.all("clerkCompanies")) {
        var x = copy(c);
        x.put("select", c.getString("companyId").equals(mine));
        out.add(x);
      }
      return o("companyList", out);
    });
    m.on("/distribution/resource/uploadImage/idCard", r -> {
      var url = m.saveFile(r, r.need("fileData"), r.s("suffix"));
      return o("fileId", url.substring(url.lastIndexOf('/') + 1), "url", url);
    });
    m.on("/distribution/clerkUser/uploadPhoto", r -> {
      var url = m.saveFile(r, r.need("fileData", "avatarImg"), r.s("suffix"));
      clerk(r).put("avatar", url);
      return o("avatar", url, "previewUrl", url);
    });
    m.on("/distribution/clerkUser/updateNickname", r -> {
      clerk(r).put("nickname", r.need("nickname", "nickName"));
      return ok();
    });
    m.on("/distribution/clerkUser/infoByQrCode", r -> {
      var u = byQr(r.need("qrContent", "parameter"));
      if (u == null) throw new Main.ApiError(3001, "二维码无效");
      return user(r, u);
    });
    m.on("/distribution/contact/list", r -> contacts(r, db.where("contacts", "clerkUserId", r.uid())));
    m.on("/distribution/contact/searchToAdd", r -> {
      var mobile = r.need("mobile", "parameter");
      List<JSONObject> out = new ArrayList<>();
      for (var u : db.all("users")) if (has(u, mobile, "mobile") && !u.getString("userId").equals(r.uid())) out.add(user(r, u));
      // A mobile nobody registered: the clerk may bind it in advance (2), or did (3).
      if (out.isEmpty() && mobile.matches("1\\d{10}")) {
        out.add(o("mobile", mobile, "nickname", mobile, "added", db.where("perBinds", "mobile", mobile).isEmpty() ? 2 : 3));
      }
      return o("userList", out);
    });
    m.on("/distribution/contact/add", r -> {
      var key = r.need("parameter", "userId", "mobile");
      var u = db.find("users", "userId", key);
      if (u == null) u = db.find("users", "mobile", key);
      if (u == null) u = byQr(key);
      if (u == null) throw new Main.ApiError(3001, "用户不存在");
      addContact(r.uid(), u);
      return o("userId", AccountApi.imIdentity(u));
    });
    m.on("/distribution/contact/userAddClerk", r -> {
      var clerk = get("users", "userId", r.need("clerkUserId", "parameter", "userId"));
      return o("userId", addContact(clerk.getString("userId"), r.user()).getString("clerkUserId"));
    });
    m.on("/distribution/contact/setContactRemark", r -> {
      var c = contact(r, r.need("contactId"));
      c.put("contactRemark", r.s("contactRemark"));
      return ok();
    });
    m.on("/distribution/perBindContact/list", r -> o("perBindRule", db.obj("systemVariables").getString("PER_BIND_RULE"),
        "preBindList", bindRows(sorted(db.where("perBinds", "clerkUserId", r.uid()), "createTime", true))));
    m.on("/distribution/perBindContact/add", r -> {
      var mobile = r.need("mobile");
      if (!mobile.matches("1\\d{10}")) throw new Main.ApiError(1016, "手机号码格式不正确");
      for (var x : db.where("perBinds", "mobile", mobile)) throw new Main.ApiError(Main.FAILED, "该手机号已被预绑定");
      db.insert("perBinds", o("perBindId", db.nextId("pb"), "clerkUserId", r.uid(), "mobile", mobile, "createTime", now(),
          "createTimeStr", time(now())));
      return ok();
    });
    m.on("/distribution/perBindContact/delete", r -> {
      var x = get("perBinds", "perBindId", r.need("perBindId"));
      if (!r.uid().equals(x.getString("clerkUserId"))) throw new Main.ApiError(Main.NOT_FOUND, "对象不存在");
      db.remove("perBinds", "perBindId", x.getString("perBindId"));
      return ok();
    });
    m.on("/distribution/course/list", r -> {
      var kw = r.s("keyword");
      List<JSONObject> rows = new ArrayList<>();
      for (var c : db.all("courses")) {
        if (!has(c, kw, "courseName")) continue;
        var x = m.course.out(r, c);
        x.put("courseId", c.getString("courseCode"));
        x.put("teacherName", x.getJSONObject("teacher").getString("teacherName"));
        x.put("purchaseCount", purchasers(r.uid(), c.getString("courseCode")).size());
        x.put("intentCount", intents(r.uid(), c.getString("courseCode")).size());
        x.put("name", c.getString("courseName"));
        rows.add(x);
      }
      int sort = r.i("sortType", 0);
      if (sort == 1) rows = sorted(rows, "purchaseCount", true);
      if (sort == 2) rows = sorted(rows, "heat", true);
      return listed("courseList", rows, r);
    });
    m.on("/distribution/course/purchaseContactList", r ->
        o("purchaseList", contactRows(purchasers(r.uid(), r.need("courseId")))));
    m.on("/distribution/course/intentContactList", r ->
        o("intentList", contactRows(intents(r.uid(), r.need("courseId")))));
    m.on("/distribution/course/lessonContactList", r -> {
      var cl = m.course.lesson(r.need("lessonId"));
      var rows = purchasers(r.uid(), cl[0].getString("courseCode"));
      var out = contacts(r, rows);
      out.put("msgContent", "【" + cl[1].getString("lessonName") + "】将于" + time(cl[1].getLongValue("startTime")) + "开课，记得准时来听课哦！");
      return out;
    });
    m.on("/distribution/course/dayLesson", r -> schedule(r, true));
    m.on("/distribution/course/customSchedule", r -> schedule(r, false));
    m.on("/distribution/commissionData/info", r -> {
      var uid = r.uid();
      long today = start(Calendar.DAY_OF_MONTH), month = start(Calendar.MONTH);
      var o = o();
      sums(o, "today", mine(uid, today, Long.MAX_VALUE));
      sums(o, "mon", mine(uid, month, Long.MAX_VALUE));
      sums(o, "total", mine(uid, 0, Long.MAX_VALUE));
      var cs = db.where("contacts", "clerkUserId", uid);
      o.put("newCustomToday", filter(cs, c -> c.getLongValue("createTime") >= today).size());
      o.put("monCustomCount", filter(cs, c -> c.getLongValue("createTime") >= month).size());
      o.put("totalCustomCount", cs.size());
      o.put("newDealToday", o.getIntValue("todayDealCount"));
      o.put("incomeToday", o.getIntValue("todayIncome"));
      o.put("incomeTodayStr", o.getString("todayIncomeStr"));
      o.put("rank", rank(uid, 0));
      return o;
    });
    m.on("/distribution/commissionData/historyInfo", r -> {
      Calendar c = Calendar.getInstance();
      c.clear();
      c.set(Integer.parseInt(r.need("year")), Integer.parseInt(r.need("month")) - 1, 1);
      long from = c.getTimeInMillis();
      c.add(Calendar.MONTH, 1);
      var o = o();
      sums(o, "mon", mine(r.uid(), from, c.getTimeInMillis()));
      int customs = filter(db.where("contacts", "clerkUserId", r.uid()), x -> x.getLongValue("createTime") >= from && x.getLongValue("createTime") < c.getTimeInMillis()).size();
      for (String k : new ArrayList<>(o.keySet())) o.put(k, String.valueOf(o.get(k)));
      o.put("monCustomCount", String.valueOf(customs));
      return o;
    });
    m.on("/distribution/commissionRank/rankOfToday", r -> ranks(r, start(Calendar.DAY_OF_MONTH)));
    m.on("/distribution/commissionRank/rankOfMon", r -> ranks(r, start(Calendar.MONTH)));
    m.on("/distribution/commissionRank/rankOfAll", r -> ranks(r, 0));
  }

  private JSONObject clerk(Main.Req r) {
    var c = db.find("clerks", "clerkUserId", r.uid());
    if (c == null) {
      var u = r.user();
      c = db.insert("clerks", o("clerkUserId", u.getString("userId"), "nickname", u.getString("nickname"),
          "avatar", u.getString("avatar"), "auditStatus", -2, "status", 0, "createTime", now()));
    }
    return c;
  }

  private JSONObject audit(JSONObject c) {
    return o("auditStatus", c.getIntValue("auditStatus"), "auditMsg", c.getString("auditMsg"), "company", c.getString("company"),
        "department", c.getString("department"), "idCard", c.getString("idCard"), "realName", c.getString("realName"));
  }

  private JSONObject role(Main.Req r, JSONObject c) {
    var u = r.user();
    int audit = c.getIntValue("auditStatus");
    return o("clerkUserId", c.getString("clerkUserId"), "avatar", c.getString("avatar"), "nickname", c.getString("nickname"),
        "mobile", u.getString("mobile"), "username", u.getString("mobile"), "realName", c.getString("realName"),
        "company", c.getString("company"), "department", c.getString("department"),
        "qrCodeCard", r.base() + "/clerk/card/" + c.getString("clerkUserId"),
        "sig", AccountApi.imSig(c.getString("clerkUserId")),
        // 1 active; 10001 no profile yet, 10002 under review, 10003 rejected, 10004 approved, not activated
        "status", audit == 1 ? c.getIntValue("status") == 1 ? 1 : 10004 : audit == 0 ? 10002 : audit == -1 ? 10003 : 10001,
        "statusMessage", audit == 1 ? "已认证" : audit == 0 ? "审核中" : audit == -1 ? c.getString("auditMsg") : "未认证",
        "auditStatus", audit);
  }

  /** A user as the clerk sees it; userId is the user's IM account, which the clerk chats with. */
  private JSONObject user(Main.Req r, JSONObject u) {
    boolean contact = db.find("contacts", "key", r.uid() + ":" + u.getString("userId")) != null;
    // added: 0 a user who is no contact yet, 1 a contact already.
    return o("userId", AccountApi.imIdentity(u), "mobile", u.getString("mobile"), "nickname", u.getString("nickname"),
        "avatar", u.getString("avatar"), "photo", u.getString("avatar"), "isContact", contact, "added", contact ? 1 : 0);
  }

  /** The user a scanned code names: the code is the user id or mobile, or ends with "/" and one of them. */
  private JSONObject byQr(String q) {
    for (var x : db.all("users")) {
      for (String k : new String[]{x.getString("userId"), x.getString("mobile")}) {
        if (k != null && (q.equals(k) || q.endsWith("/" + k))) return x;
      }
    }
    return null;
  }

  private JSONObject addContact(String clerkId, JSONObject u) {
    var c = db.find("contacts", "key", clerkId + ":" + u.getString("userId"));
    if (c != null) throw new Main.ApiError(Main.FAILED, "已是联系人");
    return db.insert("contacts", o("key", clerkId + ":" + u.getString("userId"), "contactId", db.nextId("ct"), "clerkUserId", clerkId,
        "contactUserId", u.getString("userId"), "createTime", now()));
  }

  /** Pre-bound mobiles as the app reads them: status 0 not registered yet, 1 registered (a user to chat with). */
  private List<JSONObject> bindRows(List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    for (var b : rows) {
      var x = copy(b);
      x.put("preBindId", b.getString("perBindId"));
      var u = db.find("users", "mobile", b.getString("mobile"));
      x.put("status", u == null ? 0 : 1);
      if (u != null) {
        x.put("userId", AccountApi.imIdentity(u));
        x.put("nickname", u.getString("nickname"));
        x.put("avatar", u.getString("avatar"));
      }
      out.add(x);
    }
    return out;
  }

  private JSONObject contact(Main.Req r, String id) {
    var c = get("contacts", "contactId", id);
    if (!r.uid().equals(c.getString("clerkUserId"))) throw new Main.ApiError(Main.NOT_FOUND, "联系人不存在");
    return c;
  }

  private List<JSONObject> contactRows(List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    for (var c : rows) {
      var u = db.find("users", "userId", c.getString("contactUserId"));
      var x = copy(c);
      x.remove("key");
      x.put("contactName", u == null ? "" : u.getString("nickname"));
      x.put("photo", u == null ? "" : u.getString("avatar"));
      // The id the clerk chats with: the user's IM account.
      if (u != null) x.put("contactUserId", AccountApi.imIdentity(u));
      x.put("mobile", u == null ? "" : u.getString("mobile"));
      if (x.getString("contactRemark") == null) x.put("contactRemark", "");
      out.add(x);
    }
    return out;
  }

  private JSONObject contacts(Main.Req r, List<JSONObject> rows) {
    return o("contactList", contactRows(rows), "msgContent", "");
  }

  private List<JSONObject> purchasers(String clerkId, String code) {
    return filter(db.where("contacts", "clerkUserId", clerkId), c -> m.course.ownedCodes(c.getString("contactUserId")).contains(code));
  }

  private List<JSONObject> intents(String clerkId, String code) {
    return filter(db.where("contacts", "clerkUserId", clerkId), c -> {
      var uid = c.getString("contactUserId");
      if (m.course.ownedCodes(uid).contains(code)) return false;
      return !filter(db.where("cart", "userId", uid), x -> eq(x, "courseCode", code)).isEmpty() || marked("bookings", uid, code);
    });
  }

  private Object schedule(Main.Req r, boolean day) {
    Calendar c = Calendar.getInstance();
    int year = r.i("year", c.get(Calendar.YEAR)), month = r.i("month", c.get(Calendar.MONTH) + 1),
        date = r.i("date", r.i("day", c.get(Calendar.DAY_OF_MONTH)));
    TreeSet<Integer> days = new TreeSet<>();
    List<JSONObject> lessons = new ArrayList<>();
    for (var course : db.all("courses")) {
      var ls = course.getJSONArray("lessonList");
      for (int i = 0; ls != null && i < ls.size(); i++) {
        var l = ls.getJSONObject(i);
        if (l.getLongValue("startTime") == 0) continue;
        Calendar lc = Calendar.getInstance();
        lc.setTimeInMillis(l.getLongValue("startTime"));
        if (lc.get(Calendar.YEAR) != year || lc.get(Calendar.MONTH) + 1 != month) continue;
        days.add(lc.get(Calendar.DAY_OF_MONTH));
        if (day && lc.get(Calendar.DAY_OF_MONTH) == date) {
          var t = m.course.teacher(course.getString("teacherId"));
          boolean on = l.getLongValue("startTime") <= now() && now() <= l.getLongValue("endTime");
          lessons.add(o("lessonId", l.getString("lessonId"), "lessonName", l.getString("lessonName"),
              "teacherId", t.getString("teacherId"), "teacherName", t.getString("teacherName"), "teacher", t,
              "classTime", time(l.getLongValue("startTime")), "startTime", l.getLongValue("startTime"),
              "duration", l.getIntValue("duration"), "lessonType", l.getIntValue("lessonType"),
              "isOnClass", on ? "1" : "0", "courseCode", course.getString("courseCode")));
        }
      }
    }
    return o("selectedYear", year, "selectedMonth", month, "selectedDate", date,
        "selectedDateStr", String.format("%d-%02d-%02d", year, month, date), "scheduleList", new ArrayList<>(days),
        "lessonList", lessons);
  }

  private static long start(int field) {
    Calendar c = Calendar.getInstance();
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    if (field == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
    return c.getTimeInMillis();
  }

  private List<JSONObject> mine(String uid, long from, long to) {
    return filter(db.where("commissions", "clerkUserId", uid), x -> x.getLongValue("createTime") >= from && x.getLongValue("createTime") < to);
  }

  private static void sums(JSONObject o, String prefix, List<JSONObject> rows) {
    double pay = 0, income = 0;
    for (var x : rows) {
      pay += x.getDoubleValue("dealPay");
      income += x.getDoubleValue("income");
    }
    o.put(prefix + "DealCount", rows.size());
    o.put(prefix + "DealPay", (int) Math.round(pay * 100));
    o.put(prefix + "DealPayStr", String.format("%.2f", pay));
    o.put(prefix + "Income", (int) Math.round(income * 100));
    o.put(prefix + "IncomeStr", String.format("%.2f", income));
  }

  private List<JSONObject> board(long from) {
    Map<String, Double> income = new HashMap<>();
    for (var c : db.all("clerks")) income.put(c.getString("clerkUserId"), 0.0);
    for (var x : db.all("commissions")) {
      if (x.getLongValue("createTime") >= from) income.merge(x.getString("clerkUserId"), x.getDoubleValue("income"), Double::sum);
    }
    List<JSONObject> rows = new ArrayList<>();
    for (Map.Entry<String, Double> e : income.entrySet()) {
      var c = db.find("clerks", "clerkUserId", e.getKey());
      rows.add(o("clerkUserId", e.getKey(), "clerkNickname", c == null ? "" : c.getString("nickname"),
          "clerkAvatar", c == null ? "" : c.getString("avatar"), "income", OrderApi.round(e.getValue())));
    }
    rows = sorted(rows, "income", true);
    for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
    return rows;
  }

  private int rank(String uid, long from) {
    for (var x : board(from)) if (uid.equals(x.getString("clerkUserId"))) return x.getIntValue("rank");
    return 0;
  }

  private Object ranks(Main.Req r, long from) {
    var rows = board(from);
    JSONObject self = null;
    for (var x : rows) if (r.uid().equals(x.getString("clerkUserId"))) self = x;
    if (self == null) self = o("clerkUserId", r.uid(), "clerkNickname", clerk(r).getString("nickname"), "rank", 0);
    return o("selfInfo", self, "clerkList", rows);
  }
}
