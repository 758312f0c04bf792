/* Replacement server (stand-in for the app's backends): orders, payment, coin wallet, coupons, cart, redeem codes, clock-in. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Orders: a course order is paid with coins (the balance pays and the course moves into the user's
 * courses) or by WeChat, which cannot complete here, so such orders stay unpaid.
 */
class OrderApi extends Api {
  static final int UNPAID = 0, PAID = 1, CANCELLED = 2;

  OrderApi(Main m) {
    super(m);
    m.on("/app/order/create.do", r -> {
      var codes = r.need("itemCode", "courseCode", "courseId");
      var o = newOrder(r, Arrays.asList(codes.split(",")), r.s("itemType") == null ? "COURSE" : r.s("itemType"));
      return o("orderId", o.getString("orderId"), "orderCode", o.getString("orderCode"), "url", "");
    });
    m.on("/app/order/pay.do", r -> {
      var order = myOrder(r, r.need("orderId", "orderCode"));
      boolean coins = r.values().contains("COINS");
      List<String> couponIds = new ArrayList<>();
      var ids = r.p.getJSONArray("couponIds");
      if (ids != null) for (Object id : ids) couponIds.add(String.valueOf(id));
      // the coupons stay on the order only when they fit it
      var before = order.get("couponIds");
      order.put("couponIds", couponIds);
      try {
        order.put("realPay", payable(r, order));
      } catch (Main.ApiError e) {
        order.put("couponIds", before);
        throw e;
      }
      if (coins) {
        payWithCoins(r, order);
        return o("orderCode", order.getString("orderCode"), "url", "", "prePayInfo", null);
      }
      order.put("payType", "WX");
      return o("orderCode", order.getString("orderCode"), "url", "", "prePayInfo", prepay(order));
    });
    m.on("/app/pay/checkWXPayment.do", r -> {
      var order = myOrder(r, r.need("uuid", "orderId", "orderCode"));
      if (order.getIntValue("status") != PAID) throw new Main.ApiError(Main.FAILED, "订单未支付");
      return o("url", "", "firstCharge", false);
    });
    m.on("/app/order/orderList.do", r -> {
      var status = r.s("status", "orderStatus");
      var type = r.s("type", "itemType");
      var types = r.p.getJSONArray("orderTypes");
      List<JSONObject> rows = new ArrayList<>();
      for (var o : sorted(db.where("orders", "userId", r.uid()), "createTime", true)) {
        if (o.getIntValue("status") == CANCELLED && o.getBooleanValue("deleted")) continue;
        if (status != null && !"-1".equals(status) && !"ALL".equals(status) && !status.equals(o.getString("status"))) continue;
        if (type != null && !type.equals(o.getString("itemType")) && !"0".equals(type)) continue;
        if (types != null && !types.contains(o.getString("itemType"))) continue;
        rows.add(orderApp(r, o));
      }
      return listed("list", rows, r);
    });
    m.on("/app/order/detail/{orderCode}.do", r -> orderApp(r, myOrder(r, r.s("orderCode"))));
    m.on("/app/order/cancel/{orderCode}.do", r -> cancel(r, r.s("orderCode")));
    m.on("/app/order/delete/{orderId}.do", r -> {
      var o = myOrder(r, r.s("orderId"));
      if (o.getIntValue("status") == UNPAID) throw new Main.ApiError(Main.FAILED, "请先取消订单");
      db.remove("orders", "orderId", o.getString("orderId"));
      return ok();
    });
    m.on("/app/coupon/enableCoupon/{orderId}.do", r -> {
      var o = myOrder(r, r.s("orderId"));
      return o("enableCouponList", couponsApp(usable(r, o.getJSONArray("items"), o.getDoubleValue("amount"))),
          "orderId", o.getString("orderId"), "url", "");
    });
    m.on("/app/coupon/gaveCouponCase.do", r -> {
      var got = grantBag(r.uid());
      var o = couponListsApp(r);
      o.put("couponList", couponsApp(got));
      o.put("url", "");
      return o;
    });
    m.on("/app/rest/coupon/mine.do", r -> {
      // status 1 unused, 2 used, 3 expired; one page of that kind plus the three counts
      var o = couponListsApp(r);
      int status = r.i("status", 1);
      var rows = o.getJSONArray(status == 2 ? "usedCouponList" : status == 3 ? "expireCouponList" : "enableCouponList");
      o.put("couponList", page(rows.toJavaList(JSONObject.class), r));
      return o;
    });
    m.on("/app/userCourse/couponWithCourse.do", r -> {
      var c = myCoupon(r, r.need("userCouponId", "couponId", "id"));
      var rows = filter(db.all("courses"), x -> fits(c, x.getString("courseCode"), price(x)));
      return o("list", courseApi().courses(r, rows));
    });
    m.on("/app/countersign/covert.do", r -> {
      var cs = get("countersigns", "code", r.need("code", "countersign", "keyword"));
      if (marked("countersignUses", r.uid(), cs.getString("code"))) throw new Main.ApiError(Main.FAILED, "口令已使用");
      db.insert("countersignUses", o("target", cs.getString("code"), "userId", r.uid()));
      var c = db.insert("userCoupons", o("userCouponId", db.nextId("uc"), "userId", r.uid(), "couponName", cs.getString("couponName"),
          "couponValue", cs.getDoubleValue("couponValue"), "limitPrice", 0, "startTime", now(),
          "expireTime", now() + 30L * 86400000L, "status", 0));
      return o("type", "COUPON", "userCouponId", c.getString("userCouponId"), "couponName", c.getString("couponName"));
    });
    m.on("/app/exchange/exchangeCourse.do", r -> redeem(r));
    m.on("/pitaya/api/order/new/redeemCode", r -> redeem(r));
    m.on("/app/coin/balance/ANDROID.do", r -> walletApp(r));
    m.on("/app/coin/recharge/ANDROID.do", r -> {
      var w = walletApp(r);
      var code = r.s("courseCode");
      if (code != null) {
        var c = get("courses", "courseCode", code);
        w.put("coursePrice", cents(price(c)));
        w.put("enableCouponList", couponsApp(usable(r, new JSONArray(Arrays.asList(code)), price(c))));
      }
      return w;
    });
    m.on("/pitaya/api/userWallet/balance", r -> {
      var w = wallet(r);
      var code = r.s("courseId", "courseCode");
      w.put("enableCouponList", code == null ? new ArrayList<>()
          : coupons(r, usable(r, new JSONArray(Arrays.asList(code)), price(get("courses", "courseCode", code)))));
      return w;
    });
    m.on("/app/order/recharge.do", r -> recharge(r));
    m.on("/pitaya/api/order/new/androidCoinDeposit", r -> recharge(r));
    m.on("/app/payHistory/recharges.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var o : sorted(db.where("orders", "userId", r.uid()), "createTime", true)) {
        if ("RECHARGE".equals(o.getString("itemType")) && o.getIntValue("status") == PAID) {
          rows.add(o("orderId", o.getString("orderId"), "depositCoin", cents(o.getDoubleValue("coins")),
              "payPrice", cents(o.getDoubleValue("realPay")), "createTime", o.getLongValue("createTime") / 1000));
        }
      }
      return listed("list", rows, r);
    });
    m.on("/pitaya/api/order/history/androidCoinDeposit", r -> rechargeHistory(r));
    m.on("/pitaya/api/order/new/androidCoinPay", r -> {
      var o = newOrder(r, Arrays.asList(r.need("courseId", "courseCode")), "COURSE");
      var uc = r.s("userCouponId");
      o.put("couponIds", uc == null ? new ArrayList<>() : Arrays.asList(uc));
      o.put("realPay", payable(r, o));
      payWithCoins(r, o);
      return payInfo(r, o);
    });
    m.on("/pitaya/api/order/new/wxpay", r -> {
      var o = newOrder(r, Arrays.asList(r.need("courseId", "courseCode")), "COURSE");
      var uc = r.s("userCouponId");
      o.put("couponIds", uc == null ? new ArrayList<>() : Arrays.asList(uc));
      o.put("realPay", payable(r, o));
      o.put("payType", "WX");
      var info = payInfo(r, o);
      info.putAll(prepay(o));
      return info;
    });
    m.on("/pitaya/api/order/new/free", r -> {
      var c = get("courses", "courseCode", r.need("courseId", "courseCode"));
      if (price(c) > 0) throw new Main.ApiError(Main.FAILED, "该课程不是免费课程");
      var o = newOrder(r, Arrays.asList(c.getString("courseCode")), "COURSE");
      o.put("realPay", 0);
      payWithCoins(r, o);
      return payInfo(r, o);
    });
    m.on("/pitaya/api/order/payedOrder", r -> oldOrders(r, PAID));
    m.on("/pitaya/api/order/unpayedOrder", r -> oldOrders(r, UNPAID));
    m.on("/pitaya/api/order/orderDetail", r -> {
      var o = myOrder(r, r.need("orderId"));
      var c = db.find("courses", "courseCode", o.getJSONArray("items").getString(0));
      return o("orderId", o.getString("orderId"), "orderCode", o.getString("orderCode"), "courseId", c == null ? null : c.getString("courseCode"),
          "courseName", c == null ? "" : c.getString("courseName"), "teacherName", c == null ? "" : courseApi().teacher(c.getString("teacherId")).getString("teacherName"),
          "originPrice", o.getDoubleValue("amount"), "totalPay", o.getDoubleValue("realPay"),
          "discount", o.getDoubleValue("amount") - o.getDoubleValue("realPay"), "payWay", o.getString("payType"),
          "isLive", c != null && "LIVE".equals(c.getString("courseType")) ? 1 : 0, "onClassTime", c == null ? "" : c.getString("classTime"),
          "createTime", time(o.getLongValue("createTime")), "url", "");
    });
    m.on("/pitaya/api/order/payResult", r -> {
      var o = myOrder(r, r.need("orderId"));
      var w = wallet(r);
      w.put("orderId", o.getString("orderId"));
      w.put("status", o.getIntValue("status"));
      w.put("isPaid", o.getIntValue("status") == PAID);
      return w;
    });
    m.on("/pitaya/api/order/cancelOrder", r -> cancel(r, r.need("orderId")));
    m.on("/pitaya/api/userCoupon/listEnable", r -> {
      var o = couponLists(r);
      var course = r.s("productionId", "courseId");
      if (course != null && db.find("courses", "courseCode", course) != null) {
        var c = db.find("courses", "courseCode", course);
        o.put("couponList", coupons(r, usable(r, new JSONArray(Arrays.asList(course)), price(c))));
      }
      return o;
    });
    m.on("/pitaya/api/userCoupon/queryNewBag", r -> {
      var got = grantBag(r.uid());
      var o = couponLists(r);
      o.put("couponList", coupons(r, got));
      return o;
    });
    m.on("/app/cart/add.do", r -> {
      var c = get("courses", "courseCode", r.need("scheduleId", "courseCode", "courseId"));
      if (courseApi().ownedCodes(r.uid()).contains(c.getString("courseCode"))) throw new Main.ApiError(20002, "您已购买该课程");
      if (filter(db.where("cart", "userId", r.uid()), x -> eq(x, "courseCode", c.getString("courseCode"))).isEmpty()) {
        db.insert("cart", o("id", db.nextId("cart"), "userId", r.uid(), "courseCode", c.getString("courseCode"), "time", now()));
      }
      return o("count", db.where("cart", "userId", r.uid()).size());
    });
    m.on("/app/cart/count.do", r -> (long) db.where("cart", "userId", r.uid()).size());
    m.on("/app/cart/listShoppingCart.do", r -> o("shoppingCartList", cartItems(r), "recommendCourseList", recommend(r)));
    m.on("/app/cart/delete/{id}.do", r -> {
      for (String id : r.s("id").split(",")) {
        for (var x : db.where("cart", "id", id)) if (r.uid().equals(x.getString("userId"))) db.remove("cart", "id", id);
      }
      return o("count", db.where("cart", "userId", r.uid()).size());
    });
    m.on("/app/cart/recommend.do", r -> {
      var o = clock(r, false);
      o.put("shoppingCartList", cartItems(r));
      o.put("recommendCourseList", recommend(r));
      return o;
    });
    m.on("/app/cart/listShoppingCoupon.do", r -> {
      List<String> codes = cartCodes(r);
      double sum = 0;
      for (String code : codes) sum += price(get("courses", "courseCode", code));
      return o("couponList", couponsApp(usable(r, new JSONArray(new ArrayList<>(codes)), sum)));
    });
    m.on("/app/order/createShoppingCartOrder.do", r -> {
      List<String> codes = cartCodes(r);
      if (codes.isEmpty()) throw new Main.ApiError(Main.FAILED, "购物车是空的");
      var o = newOrder(r, codes, "COURSE");
      o.put("fromCart", true);
      return o("orderId", o.getString("orderId"), "orderCode", o.getString("orderCode"), "url", "", "prePayInfo", null);
    });
    m.on("/app/punch/studyReport.do", r -> {
      int seconds = r.i("duration", r.i("studyTime", r.i("time", 0)));
      // A watched stretch (startTime and endTime in seconds) counts its length.
      if (seconds == 0 && r.s("endTime") != null) seconds = r.i("endTime", 0) - r.i("startTime", 0);
      var day = today(r.uid());
      day.put("duration", day.getIntValue("duration") + Math.max(0, seconds));
      // The course studied, for the personal study record.
      if (r.s("courseCode") != null) {
        db.insert("studyLogs", o("userId", r.uid(), "courseCode", r.s("courseCode"), "lessonId", r.s("lessonId"),
            "duration", Math.max(0, seconds), "time", now()));
      }
      return ok();
    });
    m.on("/app/punch/todayClock.do", r -> {
      // isStudyToday "0" only asks; clocking in needs five minutes of study today (code 600 otherwise).
      boolean punch = !"0".equals(r.s("isStudyToday"));
      var t = today(r.uid());
      if (punch && !t.getBooleanValue("punched") && t.getIntValue("duration") < 300) {
        throw new Main.ApiError(600, "今日学习未满5分钟，还不能打卡哦");
      }
      return clock(r, punch);
    });
    m.on("/app/punch/history.do", r -> {
      var rows = sorted(filter(db.where("punches", "userId", r.uid()), p -> p.getBooleanValue("punched")), "time", true);
      return listed("list", rows, r);
    });
    m.on("/app/punchClock/courseList.do", r -> {
      // The sessions of one class type ("clb", "zxb", "dtb"), each with the user's sign-up state.
      var type = r.s("type");
      var uid = r.uid();
      List<JSONObject> sessions = sorted(filter(db.all("trainings"), t -> eq(t, "type", type) && t.getLongValue("endTime") > now()), "startTime", false);
      List<JSONObject> items = new ArrayList<>();
      for (var t : sessions) items.add(session(uid, t));
      var first = sessions.isEmpty() ? null : sessions.get(0);
      return o("city", first == null ? "" : first.getString("city"), "trainInfo", first == null ? "暂无开课计划" : first.getString("trainInfo"),
          "companyList", items);
    });
    m.on("/app/punchClock/subscribeNewTrain.do", r -> {
      var t = get("trainings", "id", r.need("courseId", "retrainingId"));
      if (mySub(r.uid(), t.getString("id")) != null) throw new Main.ApiError(Main.FAILED, "您已报名本届课程");
      db.insert("subscriptions", o("id", db.nextId("sub"), "userId", r.uid(), "courseId", t.getString("id"), "studentName", r.s("retrainingId"),
          "phone", r.s("studentName"), "time", now()));
      return "预约成功";
    });
    m.on("/app/punchClock/changeCourse.do", r -> {
      // classId is the user's sign-up (student id), orignalCourseId the session chosen instead.
      var to = get("trainings", "id", r.need("orignalCourseId", "originalCourseId"));
      var sub = db.find("subscriptions", "id", r.need("classId"));
      if (sub == null || !r.uid().equals(sub.getString("userId"))) throw new Main.ApiError(Main.NOT_FOUND, "报名记录不存在");
      var from = db.find("trainings", "id", sub.getString("courseId"));
      if (from != null && from.getLongValue("startTime") <= now()) throw new Main.ApiError(Main.FAILED, "课程已开始，不能调课");
      sub.put("courseId", to.getString("id"));
      return "调课成功";
    });
    m.on("/app/punchClock/retraining.do", r -> {
      var t = get("trainings", "id", r.need("classId", "orignalCourseId"));
      db.insert("subscriptions", o("id", db.nextId("sub"), "userId", r.uid(), "courseId", t.getString("id"),
          "retrain", true, "memo", r.s("studentName"), "time", now()));
      return "复训申请已提交";
    });
    m.on("/app/punchClock/insertReminder.do", r -> {
      db.insert("reminders", o("userId", r.uid(), "source", r.s("source"), "time", now()));
      return ok();
    });
    m.on("/app/punchClock/personalCourse.do", r -> {
      // noClass: sign-ups of sessions not over yet; hasClass: sessions attended, with the user's
      // earlier sessions of the same class as its courses.
      List<JSONObject> noClass = new ArrayList<>(), hasClass = new ArrayList<>();
      List<JSONObject> subs = sorted(db.where("subscriptions", "userId", r.uid()), "time", false);
      for (var sub : subs) {
        var t = training(sub.getString("courseId"));
        if (t == null) continue;
        var x = classItem(t);
        x.put("id", sub.getString("id"));
        x.put("student_id", sub.getString("id"));
        if (t.getLongValue("endTime") > now()) {
          x.put("isUpdate", t.getLongValue("startTime") > now() ? 1 : 0);
          noClass.add(x);
        } else {
          List<JSONObject> courses = new ArrayList<>();
          for (var other : subs) {
            var o = training(other.getString("courseId"));
            if (o != null && eq(o, "typeId", t.getString("typeId")) && o.getLongValue("endTime") <= now()) courses.add(classItem(o));
          }
          x.put("courses", courses);
          hasClass.add(x);
        }
      }
      return o("noClass", noClass, "hasClass", hasClass, "total", noClass.size() + hasClass.size());
    });
    m.on("/app/punchClock/personalQrcode.do", r -> {
      // The code names the user's class in progress, the one the sign-in is for.
      var session = "";
      for (var sub : db.where("subscriptions", "userId", r.uid())) {
        var t = training(sub.getString("courseId"));
        if (t != null && t.getLongValue("startTime") <= now() && now() <= t.getLongValue("endTime")) session = t.getString("id");
      }
      return o("qrCode", "pitaya://signin/" + r.uid() + "/" + session + "/" + day(now()), "userId", r.uid(), "expireTime", now() + 3600000L);
    });
  }

  private JSONObject training(String id) {
    var t = db.find("trainings", "id", id);
    return t != null ? t : db.find("trainings", "typeId", id);
  }

  private JSONObject mySub(String uid, String sessionId) {
    for (var x : db.where("subscriptions", "userId", uid)) if (sessionId.equals(x.getString("courseId"))) return x;
    return null;
  }

  /** A session as the class list shows it; times in seconds, the fee in cents. */
  private static JSONObject classItem(JSONObject t) {
    return o("id", t.getString("id"), "typeId", t.getString("typeId"), "title", t.getString("title"), "address", t.getString("address"),
        "teacher", t.getString("teacher"), "jieshu", t.getString("jieshu"), "retrainCost", t.getIntValue("retrainCost"),
        "beginTime", t.getLongValue("startTime") / 1000, "endTime", t.getLongValue("endTime") / 1000);
  }

  /**
   * courseStatus: 2 signed up, 5 sign-up closed (a day before the start), 4 retraining (the user has
   * attended this class before), 1 open for sign-up.
   */
  private JSONObject session(String uid, JSONObject t) {
    var x = classItem(t);
    var sub = mySub(uid, t.getString("id"));
    boolean attended = false;
    for (var s : db.where("subscriptions", "userId", uid)) {
      var o = training(s.getString("courseId"));
      if (o != null && eq(o, "typeId", t.getString("typeId")) && o.getLongValue("endTime") <= now()) attended = true;
    }
    int status = sub != null ? 2 : t.getLongValue("startTime") - now() < 86400000L ? 5 : attended ? 4 : 1;
    x.put("courseStatus", status);
    x.put("kecheng_id", t.getString("id"));
    x.put("student_id", sub == null ? null : sub.getString("id"));
    x.put("isCheck", false);
    return x;
  }

  private CourseApi courseApi() {
    return m.course;
  }


  static double price(JSONObject course) {
    try {
      return Double.parseDouble(course.getString("price"));
    } catch (Exception e) {
      return 0;
    }
  }

  static double round(double v) {
    return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
  }

  private JSONObject newOrder(Main.Req r, List<String> codes, String type) {
    double amount = 0;
    List<String> owned = courseApi().ownedCodes(r.uid());
    for (String code : codes) {
      if ("COURSE".equals(type)) {
        if (owned.contains(code)) throw new Main.ApiError(20002, "您已购买该课程");
        amount += price(get("courses", "courseCode", code));
      } else {
        var t = db.find("trainings", "typeId", code);
        amount += t == null ? 0 : t.getDoubleValue("retrainCost") / 100;
      }
    }
    var id = db.nextId("o");
    return db.insert("orders", o("orderId", id, "orderCode", "NO" + now() + id, "userId", r.uid(), "itemType", type,
        "items", new JSONArray(new ArrayList<>(codes)), "amount", round(amount), "realPay", round(amount),
        "status", UNPAID, "createTime", now()));
  }

  private JSONObject myOrder(Main.Req r, String id) {
    var o = db.find("orders", "orderId", id);
    if (o == null) o = db.find("orders", "orderCode", id);
    if (o == null || !r.uid().equals(o.getString("userId"))) throw new Main.ApiError(Main.NOT_FOUND, "订单不存在");
    return o;
  }

  private double payable(Main.Req r, JSONObject order) {
    double pay = order.getDoubleValue("amount");
    for (Object id : order.getJSONArray("couponIds")) {
      var c = myCoupon(r, String.valueOf(id));
      if (!fits(c, null, order.getDoubleValue("amount"))) throw new Main.ApiError(Main.FAILED, "优惠券不可用");
      pay -= c.getDoubleValue("couponValue");
    }
    return round(Math.max(0, pay));
  }

  /** The balance pays; the courses move into the user's courses; coupons and cart rows are used up. */
  private void payWithCoins(Main.Req r, JSONObject order) {
    if (order.getIntValue("status") != UNPAID) throw new Main.ApiError(Main.FAILED, "订单状态不可支付");
    var u = r.user();
    double pay = order.getDoubleValue("realPay");
    if (u.getDoubleValue("balance") < pay) throw new Main.ApiError(Main.FAILED, "余额不足，请先充值");
    u.put("balance", round(u.getDoubleValue("balance") - pay));
    order.put("status", PAID);
    order.put("payType", pay == 0 ? "FREE" : "COINS");
    order.put("payTime", now());
    var coupons = order.getJSONArray("couponIds");
    for (int i = 0; coupons != null && i < coupons.size(); i++) myCoupon(r, coupons.getString(i)).put("status", 1);
    for (Object code : order.getJSONArray("items")) {
      if ("COURSE".equals(order.getString("itemType"))) {
        db.insert("userCourses", o("userId", u.getString("userId"), "courseCode", code, "time", now(), "orderId", order.getString("orderId")));
        for (var x : db.where("cart", "userId", u.getString("userId"))) {
          if (code.equals(x.getString("courseCode"))) db.remove("cart", "id", x.getString("id"));
        }
        commission(u.getString("userId"), String.valueOf(code), pay / order.getJSONArray("items").size());
      } else {
        db.insert("subscriptions", o("id", db.nextId("sub"), "userId", u.getString("userId"), "courseId", code, "time", now()));
      }
    }
    Main.log("order " + order.getString("orderId") + " paid with " + pay + " coins by " + u.getString("userId"));
  }

  private void commission(String uid, String code, double pay) {
    for (var c : db.where("contacts", "contactUserId", uid)) {
      db.insert("commissions", o("clerkUserId", c.getString("clerkUserId"), "userId", uid, "courseCode", code,
          "dealPay", round(pay), "income", round(pay * 0.1), "createTime", now()));
      return;
    }
  }

  /** WeChat prepay data: WeChat cannot confirm a payment here, so such orders stay unpaid. */
  private JSONObject prepay(JSONObject order) {
    // The keys follow WeChat Pay's app payment request, where the sign covers appid, partnerid,
    // prepayid, package, noncestr and timestamp together with the merchant key. Here the appid and
    // partnerid are fixed values, there is no package field, and the sign is derived from the
    // order code alone.
    return o("appid", "wx-local", "partnerid", "local", "prepayid", "prepay-" + order.getString("orderId"),
        "noncestr", Store.md5(order.getString("orderId")).substring(0, 16), "timestamp", String.valueOf(now() / 1000),
        "sign", Store.md5(order.getString("orderCode")), "orderId", order.getString("orderId"), "orderCode", order.getString("orderCode"));
  }

  private JSONObject payInfo(Main.Req r, JSONObject o) {
    return o("orderId", o.getString("orderId"), "balance", String.valueOf(r.user().getDoubleValue("balance")), "url", "");
  }

  private Object cancel(Main.Req r, String id) {
    var o = myOrder(r, id);
    if (o.getIntValue("status") != UNPAID) throw new Main.ApiError(Main.FAILED, "订单不可取消");
    o.put("status", CANCELLED);
    return ok();
  }

  static long cents(double yuan) {
    return Math.round(yuan * 100);
  }

  /** An order as the current app reads it: money in cents, times in seconds. */
  private JSONObject orderApp(Main.Req r, JSONObject o) {
    int status = o.getIntValue("status");
    List<JSONObject> items = new ArrayList<>();
    for (Object code : o.getJSONArray("items")) {
      var c = db.find("courses", "courseCode", code);
      var t = db.find("trainings", "typeId", code);
      var p = db.find("rechargeProducts", "productionId", code);
      if (c != null) {
        items.add(o("itemId", code, "itemType", "COURSE", "name", c.getString("courseName"), "image", c.getString("cover"),
            "currentPrice", cents(price(c))));
      } else if (t != null) {
        items.add(o("itemId", code, "itemType", "OFFLINE_COURSE", "name", t.getString("trainInfo"), "image", "",
            "currentPrice", t.getLongValue("retrainCost")));
      } else if (p != null) {
        items.add(o("itemId", code, "itemType", "RECHARGE", "name", p.getString("description"), "image", "",
            "currentPrice", cents(p.getDoubleValue("payPrice"))));
      }
    }
    List<JSONObject> discounts = new ArrayList<>();
    var cids = o.getJSONArray("couponIds");
    for (int i = 0; cids != null && i < cids.size(); i++) {
      var c = db.find("userCoupons", "userCouponId", cids.getString(i));
      if (c != null) {
        discounts.add(o("discountType", "COUPON", "discountName", c.getString("couponName"), "discountMoney", cents(c.getDoubleValue("couponValue"))));
      }
    }
    return o("id", o.getString("orderId"), "orderCode", o.getString("orderCode"), "itemType", o.getString("itemType"),
        "createTime", o.getLongValue("createTime") / 1000, "payTime", o.getLongValue("payTime") / 1000,
        "isPayed", status == PAID ? 1 : 0, "isFinished", status == UNPAID ? 0 : 1, "expired", status == CANCELLED ? 1 : 0,
        "payType", o.getString("payType"), "realPayment", cents(o.getDoubleValue("realPay")), "totalMoney", cents(o.getDoubleValue("amount")),
        "itemPackageDTOS", items, "orderDiscountDTOS", discounts);
  }

  /** Coupons as the current app reads them: money in cents, times in seconds. */
  private List<JSONObject> couponsApp(List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    for (var c : rows) {
      var only = c.getJSONArray("courseCodes");
      boolean limited = only != null && !only.isEmpty();
      List<String> names = new ArrayList<>();
      for (int i = 0; limited && i < only.size(); i++) {
        var course = db.find("courses", "courseCode", only.getString(i));
        if (course != null) names.add(course.getString("courseName"));
      }
      long expire = c.getLongValue("expireTime");
      out.add(o("userCouponId", c.getString("userCouponId"), "couponName", c.getString("couponName"),
          "couponValue", cents(c.getDoubleValue("couponValue")), "limitPrice", cents(c.getDoubleValue("limitPrice")),
          "startTime", c.getLongValue("startTime") / 1000, "expireTime", expire / 1000,
          "isAboutExpire", expire >= now() && expire - now() < 3L * 86400000L ? 1 : 0, "isLimit", limited ? 1 : 0,
          "applicability", limited ? "指定课程可用" : "全部课程可用", "content", String.join(",", names),
          "canSuperposition", 0, "enable", c.getIntValue("status") == 0 && expire >= now(), "selected", false));
    }
    return out;
  }

  private JSONObject couponListsApp(Main.Req r) {
    List<JSONObject> enable = new ArrayList<>(), used = new ArrayList<>(), expired = new ArrayList<>();
    for (var c : db.where("userCoupons", "userId", r.uid())) {
      if (c.getIntValue("status") == 1) used.add(c);
      else if (c.getLongValue("expireTime") < now()) expired.add(c);
      else enable.add(c);
    }
    return o("enableCouponList", couponsApp(enable), "usedCouponList", couponsApp(used), "expireCouponList", couponsApp(expired),
        "resultMap", o("unused_count", enable.size(), "used_count", used.size(), "expire_count", expired.size()));
  }

  /** The coin wallet as the current app reads it: money in cents. */
  private JSONObject walletApp(Main.Req r) {
    List<JSONObject> products = new ArrayList<>();
    for (var p : db.all("rechargeProducts")) {
      products.add(o("productId", p.getString("productionId"), "coinValue", cents(p.getDoubleValue("good")),
          "realPrice", cents(p.getDoubleValue("payPrice")), "bestGood", p.getIntValue("bestGood"), "description", p.getString("description")));
    }
    return o("balance", cents(r.user().getDoubleValue("balance")), "coinProductionList", products, "enableCouponList", new ArrayList<>());
  }

  private Object oldOrders(Main.Req r, int status) {
    List<JSONObject> rows = new ArrayList<>();
    for (var o : sorted(db.where("orders", "userId", r.uid()), "createTime", true)) {
      if (o.getIntValue("status") != status) continue;
      for (Object code : o.getJSONArray("items")) {
        var c = db.find("courses", "courseCode", code);
        if (c == null) continue;
        var x = courseApi().out(r, c);
        x.put("teacherName", courseApi().teacher(c.getString("teacherId")).getString("teacherName")); // the old rows read it flat
        x.put("orderId", o.getString("orderId"));
        x.put("totalPay", o.getDoubleValue("realPay"));
        // The old app reads a course's price in yuan (its pay screen takes coupon cents / 100).
        x.put("price", price(c));
        x.put("createTime", time(o.getLongValue("createTime")));
        rows.add(x);
      }
    }
    var out = listed("objList", rows, r);
    out.put("list", out.get("objList"));
    return out;
  }


  private JSONObject myCoupon(Main.Req r, String id) {
    var c = db.find("userCoupons", "userCouponId", id);
    if (c == null || !r.uid().equals(c.getString("userId"))) throw new Main.ApiError(Main.NOT_FOUND, "优惠券不存在");
    return c;
  }

  private boolean fits(JSONObject c, String courseCode, double amount) {
    if (c.getIntValue("status") != 0 || c.getLongValue("expireTime") < now()) return false;
    if (amount < c.getDoubleValue("limitPrice")) return false;
    var only = c.getJSONArray("courseCodes");
    return only == null || only.isEmpty() || courseCode == null || only.contains(courseCode);
  }

  private List<JSONObject> usable(Main.Req r, JSONArray codes, double amount) {
    List<JSONObject> out = new ArrayList<>();
    for (var c : db.where("userCoupons", "userId", r.uid())) {
      boolean ok = fits(c, null, amount);
      for (Object code : codes) ok = ok && fits(c, String.valueOf(code), amount);
      if (ok) out.add(c);
    }
    return out;
  }

  private List<JSONObject> coupons(Main.Req r, List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    for (var c : rows) {
      var x = copy(c);
      boolean limited = c.getJSONArray("courseCodes") != null && !c.getJSONArray("courseCodes").isEmpty();
      // The old app reads a coupon's value and threshold in cents (its screens divide by 100).
      x.put("couponPrice", Math.round(c.getDoubleValue("couponValue") * 100));
      x.put("minPrice", Math.round(c.getDoubleValue("limitPrice") * 100));
      x.put("isCourseLimit", limited ? 1 : 0);
      x.put("isLimit", limited ? 1 : 0);
      x.put("enable", c.getIntValue("status") == 0 && c.getLongValue("expireTime") >= now());
      x.put("isAboutExpire", c.getLongValue("expireTime") - now() < 3L * 86400000L ? 1 : 0);
      x.put("canSuperposition", 0);
      x.put("selected", false);
      x.put("applicability", limited ? "指定课程可用" : "全部课程可用");
      x.put("content", c.getDoubleValue("limitPrice") > 0 ? "满" + c.getString("limitPrice") + "可用" : "无门槛");
      x.put("startTime", day(c.getLongValue("startTime")));
      x.put("expireTime", day(c.getLongValue("expireTime")));
      x.put("createTime", day(c.getLongValue("startTime")));
      out.add(x);
    }
    return out;
  }

  private JSONObject couponLists(Main.Req r) {
    List<JSONObject> enable = new ArrayList<>(), used = new ArrayList<>(), expired = new ArrayList<>();
    for (var c : db.where("userCoupons", "userId", r.uid())) {
      if (c.getIntValue("status") == 1) used.add(c);
      else if (c.getLongValue("expireTime") < now()) expired.add(c);
      else enable.add(c);
    }
    List<JSONObject> e = coupons(r, enable), u = coupons(r, used), x = coupons(r, expired);
    return o("enableCouponList", e, "enableCount", e.size(), "usedCouponList", u, "usedCount", u.size(),
        "expireCouponList", x, "expireCount", x.size(), "couponList", e,
        "resultMap", o("enable", e, "used", u, "expire", x));
  }

  private List<JSONObject> grantBag(String uid) {
    List<JSONObject> got = new ArrayList<>();
    if (marked("bagGrants", uid, "newUserBag")) return got;
    db.insert("bagGrants", o("target", "newUserBag", "userId", uid));
    for (var t : db.all("couponBag")) {
      got.add(db.insert("userCoupons", o("userCouponId", db.nextId("uc"), "userId", uid, "couponName", t.getString("couponName"),
          "couponValue", t.getDoubleValue("couponValue"), "limitPrice", t.getDoubleValue("limitPrice"), "startTime", now(),
          "expireTime", now() + t.getLongValue("days") * 86400000L, "status", 0)));
    }
    return got;
  }

  private Object redeem(Main.Req r) {
    var code = db.find("redeemCodes", "code", r.need("redeemCode", "code", "exchangeCode"));
    if (code == null) throw new Main.ApiError(Main.NOT_FOUND, "兑换码无效");
    if (code.getBooleanValue("used")) throw new Main.ApiError(Main.FAILED, "兑换码已使用");
    if (courseApi().ownedCodes(r.uid()).contains(code.getString("courseCode"))) throw new Main.ApiError(20002, "您已拥有该课程");
    code.put("used", true);
    db.insert("userCourses", o("userId", r.uid(), "courseCode", code.getString("courseCode"), "time", now()));
    var c = get("courses", "courseCode", code.getString("courseCode"));
    return o("type", "COURSE", "courseCode", c.getString("courseCode"), "courseName", c.getString("courseName"), "cover", c.getString("cover"));
  }

  private JSONObject wallet(Main.Req r) {
    double b = r.user().getDoubleValue("balance");
    List<JSONObject> products = new ArrayList<>();
    for (var p : db.all("rechargeProducts")) {
      var x = copy(p);
      x.put("balance", p.getString("good"));
      products.add(x);
    }
    return o("balance", b, "balanceStr", String.format("%.2f", b), "userWallet", o("balance", b, "balanceStr", String.format("%.2f", b)),
        "coinProductionList", products, "productionList", products, "enableCouponList", new ArrayList<>());
  }

  private Object recharge(Main.Req r) {
    var p = get("rechargeProducts", "productionId", r.need("productionId", "itemCode", "productId"));
    var id = db.nextId("o");
    var o = db.insert("orders", o("orderId", id, "orderCode", "RC" + now() + id, "userId", r.uid(), "itemType", "RECHARGE",
        "items", new JSONArray(Arrays.asList(p.getString("productionId"))), "amount", p.getDoubleValue("payPrice"),
        "realPay", p.getDoubleValue("payPrice"), "coins", p.getDoubleValue("good"), "status", UNPAID, "createTime", now(), "payType", "WX"));
    var pre = prepay(o);
    var out = copy(pre);
    out.put("prePayInfo", pre);
    out.put("orderId", id);
    out.put("orderCode", o.getString("orderCode"));
    out.put("balance", String.valueOf(r.user().getDoubleValue("balance")));
    out.put("url", "");
    return out;
  }

  private Object rechargeHistory(Main.Req r) {
    List<JSONObject> rows = new ArrayList<>();
    for (var o : sorted(db.where("orders", "userId", r.uid()), "createTime", true)) {
      if ("RECHARGE".equals(o.getString("itemType")) && o.getIntValue("status") == PAID) {
        rows.add(o("orderId", o.getString("orderId"), "depositCoin", o.getDoubleValue("coins"), "createTime", time(o.getLongValue("createTime"))));
      }
    }
    var out = listed("orderHistoryList", rows, r);
    out.put("list", out.get("orderHistoryList"));
    return out;
  }


  private List<String> cartCodes(Main.Req r) {
    var idArray = r.p.getJSONArray("ids");
    var ids = idArray != null ? String.join(",", idArray.toJavaList(String.class)) : r.s("ids", "cartIds", "shoppingCartIds");
    List<String> codes = new ArrayList<>();
    for (var x : db.where("cart", "userId", r.uid())) {
      if (ids == null || Arrays.asList(ids.replaceAll("[\\[\\]\" ]", "").split(",")).contains(x.getString("id"))) codes.add(x.getString("courseCode"));
    }
    return codes;
  }

  private List<JSONObject> cartItems(Main.Req r) {
    List<JSONObject> rows = new ArrayList<>();
    for (var x : db.where("cart", "userId", r.uid())) {
      // One cart row: the cart entry and its course, prices in cents.
      var course = get("courses", "courseCode", x.getString("courseCode"));
      var c = courseApi().out(r, course);
      c.put("id", x.getString("id"));
      c.put("cartId", x.getString("id"));
      c.put("currentPrice", Math.round(price(course) * 100));
      c.put("teacherName", c.getJSONObject("teacher").getString("teacherName"));
      c.put("courseDTO", o("courseCode", course.getString("courseCode"), "courseName", course.getString("courseName"),
          "courseType", course.getString("courseType"), "cover", course.getString("cover"), "subTitle", course.getString("subTitle"),
          "teacherName", c.getString("teacherName"), "currentPrice", c.get("currentPrice"),
          "originalPrice", Math.round(course.getDoubleValue("originalPrice") * 100)));
      c.put("shoppingCartDTO", o("id", x.getString("id"), "itemCode", course.getString("courseCode"), "createTime", x.getLongValue("time")));
      rows.add(c);
    }
    return rows;
  }

  private List<JSONObject> recommend(Main.Req r) {
    List<String> have = courseApi().ownedCodes(r.uid());
    List<String> inCart = cartCodes(r);
    return courseApi().courses(r, filter(sorted(db.all("courses"), "heat", true),
        c -> !have.contains(c.getString("courseCode")) && !inCart.contains(c.getString("courseCode"))));
  }

  private JSONObject today(String uid) {
    var d = day(now());
    for (var p : db.where("punches", "userId", uid)) if (d.equals(p.getString("day"))) return p;
    return db.insert("punches", o("userId", uid, "day", d, "duration", 0, "punched", false, "time", now()));
  }

  private JSONObject clock(Main.Req r, boolean punch) {
    var uid = r.uid();
    var t = today(uid);
    if (punch) t.put("punched", true);
    int totalTime = 0, punchDays = 0, studyDays = 0;
    for (var p : db.where("punches", "userId", uid)) {
      totalTime += p.getIntValue("duration");
      if (p.getBooleanValue("punched")) punchDays++;
      if (p.getIntValue("duration") > 0) studyDays++;
    }
    int better = 0, users = 0;
    for (var u : db.all("users")) {
      users++;
      int sum = 0;
      for (var p : db.where("punches", "userId", u.getString("userId"))) sum += p.getIntValue("duration");
      if (sum < totalTime) better++;
    }
    var pv = o("todayIsPunch", t.getBooleanValue("punched") ? 1 : 0, "todayStudyTime", t.getIntValue("duration") / 60,
        "totalPunchDay", punchDays, "totalStudyDay", studyDays, "totalStudyTime", totalTime / 60,
        "surpass", users == 0 ? "0%" : (better * 100 / users) + "%", "recommendCourseList", recommend(r));
    var out = copy(pv);
    out.put("studyPunchPreview", pv);
    return out;
  }
}
