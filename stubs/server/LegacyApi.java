/* Replacement server (stand-in for the app's backends): the paths of the older generation's data layer. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The older clients (com.alnolio.data: RestService on /pitaya/, NewsService on /pitayaInformation/,
 * IMService on /imNotify/, ClerkService on /distribution/) name the user by the userId in each
 * request body, read plain media URLs, page by item offset (index, count) and read their own field
 * names. Where the work is the same as an existing path's, these paths run that path's handler and
 * reshape its answer; on the paths both generations share, the older client's fields are added.
 */
class LegacyApi extends Api {

  LegacyApi(Main m) {
    super(m);
    account();
    courses();
    live();
    messages();
    shared();
  }

  private Object call(String path, Main.Req r) throws Exception {
    return m.handler(path).handle(r);
  }

  // ---- account, settings, notes -------------------------------------------------------------

  private void account() {
    m.pub("/pitaya/api/login/wechat", r -> call("/login/login/wxOA.do", r));
    m.pub("/pitaya/api/login/mobile", r -> {
      call("/login/login/password.do", r);
      return m.account.userInfo(r.user());
    });
    // The older screens take a four-digit code (the register screen has four boxes).
    m.pub("/pitaya/api/sms/sendVerifyCode", r -> m.account.sendCode(r, 4));
    // A right code for a registered mobile is also the login.
    m.pub("/pitaya/api/sms/checkVerifyCode", r -> {
      var v = (JSONObject) call("/pitaya/api/sms/validateVerifyCode", r);
      var u = db.find("users", "mobile", v.getString("mobile"));
      if (u == null && "3".equals(r.s("type"))) {
        // A code login (type 3) of a number nobody registered registers it, still without a
        // nickname: the older phone login then asks for one.
        u = m.account.userFor(v, r);
        u.put("nickname", "");
      }
      if (u != null) {
        m.login(r, u);
        v.putAll(m.account.userInfo(u));
      }
      v.put("username", v.getString("mobile"));
      v.put("noNickname", u == null || u.getString("nickname") == null || u.getString("nickname").isEmpty() ? 1 : 0);
      return v;
    });
    m.on("/pitaya/api/user/modifyNickname", r -> call("/pitaya/api/login/initNickname", r));
    m.pub("/pitaya/api/advertisement/splash", r -> {
      var s = db.obj("splash");
      var data = s.getString("eventContent");
      return o("url", s.getString("url"), "duration", s.getIntValue("duration"), "event", event(data), "eventData", data);
    });
    m.on("/pitaya/api/note/list", r -> o("noteList", slice(notes(r, null), r)));
    m.on("/pitaya/api/note/search", r -> o("noteList", notes(r, r.s("keyword"))));
    m.on("/pitaya/api/note/delete", r -> call("/app/note/deleteNote.do", r));
    m.on("/pitaya/api/message/unreadNum", r -> {
      var c = (JSONObject) call("/app/usermsg/countUnreadMessage.do", r);
      c.put("identifier", r.uid());
      return c;
    });
    m.on("/pitaya/api/userCoupon/courseList", r -> {
      var found = (JSONObject) call("/app/userCourse/couponWithCourse.do", r);
      List<JSONObject> list = new ArrayList<>();
      for (var x : found.getJSONArray("list").toJavaList(JSONObject.class)) {
        list.add(course(r, get("courses", "courseCode", x.getString("courseCode"))));
      }
      return o("courseList", list, "banners", new ArrayList<>(), "todayLiveList", new ArrayList<>());
    });
    // The release the store knows of; versionCode 0 when it knows none.
    m.pub("/pitaya/api/version/latest", r -> {
      var v = db.obj("appVersion");
      return o("versionCode", v.getIntValue("versionCode"), "versionName", v.getString("versionName"),
          "downloadUrl", v.getString("downloadUrl"), "updateInfo", v.getString("updateInfo"));
    });
    m.pub("/pitaya/api/systemVariable/{variableName}", r -> {
      var vars = copy(db.obj("systemVariables"));
      vars.put("content", vars.getString(r.s("variableName")));
      return vars;
    });
    m.on("/pitaya/api/user/postIndustry", r -> {
      var u = r.user();
      return o("position", u.getString("position"), "profession", u.getString("profession"));
    });
    m.on("/pitaya/api/user/updatePostIndustry", r -> {
      assign(r.user(), r, "position", "profession");
      return true;
    });
    Main.Handler servcenter = r -> {
      var v = db.obj("systemVariables");
      var u = r.userOrNull();
      String uid = u == null ? null : u.getString("userId");
      return o("way", 0, "msgType", 3, "msg", v.getString("SERVCENTER_AUTO_REPLY"), "msgTime", now(),
          "identifier", "servcenter", "nickname", "客服", "serventerNickname", "客服", "avatar", "",
          "servcenterIdentifier", "servcenter-" + (uid == null ? "guest" : uid), "clientIdentifier", uid,
          "clientNickname", u == null ? null : u.getString("nickname"), "clientAvatar", u == null ? null : u.getString("avatar"),
          "clientUserSig", null);
    };
    m.pub("/pitaya/api/servcenter/obtain", servcenter);
    m.pub("/pitaya/api/servcenter/list", r -> {
      var rows = sorted(db.where("servcenterMsgs", "clientIdentifier", r.s("clientIdentfier", "clientIdentifier")), "msgTime", true);
      return o("msgList", slice(rows, r));
    });
  }

  /** What a tap on an advertisement opens: a course, a web page or nothing. */
  private String event(String data) {
    if (data != null && db.find("courses", "courseCode", data) != null) return "COURSE";
    if (data != null && data.startsWith("http")) return "VIEW";
    return "0";
  }

  private List<JSONObject> notes(Main.Req r, String keyword) {
    List<JSONObject> rows = new ArrayList<>();
    for (var n : sorted(db.where("notes", "userId", r.uid()), "updateTime", true)) {
      if (!has(n, keyword, "title", "content")) continue;
      var x = m.course.note(r, n);
      x.put("courseId", x.getString("courseCode"));
      x.put("onCreateWhen", hm(n.getLongValue("createTime")));
      x.put("onUpdateWhen", hm(n.getLongValue("updateTime")));
      rows.add(x);
    }
    return rows;
  }

  // ---- courses, lessons, teachers, comments, audio -------------------------------------------

  private void courses() {
    m.pub("/pitaya/api/lesson/list", r -> {
      var c = get("courses", "courseCode", r.need("courseCode"));
      return o("lessonList", lessons(r, c));
    });
    m.pub("/pitaya/api/course/list", r -> o("courseList", courses(r, slice(sorted(db.all("courses"), "createTime", true), r))));
    // The courses of the sought-after (hot) teachers.
    m.pub("/pitaya/api/course/niuList", r -> o("courseList", courses(r, slice(filter(db.all("courses"),
        c -> m.course.teacher(c.getString("teacherId")).getIntValue("isHot") == 1), r))));
    m.on("/pitaya/api/course/purchased", r -> courseNew(r, pick(r, m.course.owned(r.uid()))));
    m.pub("/pitaya/api/course/introduction", r -> courseDetail(r, m.course.course(r)));
    m.pub("/pitaya/api/course/headerImg", r -> {
      List<String> urls = new ArrayList<>();
      for (var b : db.all("banners")) urls.add(b.getJSONObject("image").getString("url"));
      return o("imgUrls", urls);
    });
    m.pub("/pitaya/api/course/index", r -> {
      var tag = r.s("tagId");
      var rows = filter(db.all("courses"), c -> tag == null || "0".equals(tag) || tag.equals(c.getString("categoryId")));
      return o("recommendList", courses(r, filter(db.all("courses"), c -> c.getIntValue("isTop") == 1)),
          "newestList", courses(r, sorted(db.all("courses"), "createTime", true).subList(0, Math.min(3, db.all("courses").size()))),
          "courseList", courses(r, slice(rows, r)), "tags", tags(), "banners", banners(r));
    });
    m.pub("/pitaya/api/course/intro", r -> {
      var c = m.course.course(r);
      var cms = sorted(filter(db.where("comments", "courseId", c.getString("courseCode")), x -> x.getString("parentId") == null), "createTime", true);
      var lessons = lessons(r, c);
      JSONObject last = null;
      for (var l : lessons) if (l.getIntValue("isOnClass") == 2 || (l.getIntValue("isOnClass") == 3 && l.getString("playUrl") != null)) last = l;
      return o("courseDetail", courseDetail(r, c), "courseRate", String.valueOf(rate(cms)), "commentList", comments(r, slice(cms, r)),
          "lessonList", lessons, "lastFinishedLesson", last, "countComment", cms.size());
    });
    // The replies to one comment, as the course page lists comments.
    m.pub("/pitaya/api/lessonComment/list", r -> {
      var rows = sorted(db.where("comments", "parentId", r.need("commentId")), "createTime", true);
      return o("commentList", comments(r, slice(rows, r)), "countComment", rows.size());
    });
    m.pub("/pitaya/api/course/home", r -> {
      // courseType "1" lists the paid courses, "2" the free ones (the older home's switch).
      var type = r.s("courseType");
      var rows = filter(db.all("courses"), c -> type == null || "0".equals(type) || type.equals(c.getIntValue("isFree") == 1 ? "2" : "1"));
      List<JSONObject> today = new ArrayList<>();
      for (var c : liveToday()) {
        var x = course(r, c);
        x.put("classTime", hm(firstLesson(c).getLongValue("startTime")));
        today.add(x);
      }
      return o("banners", banners(r), "courseList", courses(r, slice(rows, r)), "todayLiveList", today);
    });
    m.pub("/pitaya/api/course/category", r -> courseNew(r, pick(r, db.all("courses"))));
    m.pub("/pitaya/api/course/search", r -> courseNew(r, pick(r, db.all("courses"))));
    m.pub("/pitaya/api/course/todayLive", r -> o("courseList", courses(r, liveToday())));
    m.pub("/pitaya/api/course/hotWords", r -> o("keywords", db.obj("hot").getJSONArray("keywords")));
    m.pub("/pitaya/api/teacher/list", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var t : m.course.teachers()) {
        var cs = sorted(db.where("courses", "teacherId", t.getString("teacherId")), "createTime", true);
        rows.add(o("teacherId", t.getString("teacherId"), "name", t.getString("teacherName"), "title", t.getString("teacherTitle"),
            "photo", t.getString("avatar"), "remark1", t.getString("introduction"),
            "newestCourseName", cs.isEmpty() ? "" : cs.get(0).getString("courseName")));
      }
      return o("objList", page(rows, r));
    });
    m.pub("/pitaya/api/teacher/detail", r -> {
      var t = get("teachers", "teacherId", r.need("teacherId"));
      return o("teacher", o("name", t.getString("teacherName"), "photo", t.getString("avatar"), "remark1", t.getString("introduction"),
          "remark2", t.getString("teacherTitle")), "courseList", courses(r, db.where("courses", "teacherId", t.getString("teacherId"))));
    });
    m.pub("/pitaya/api/audio/lesson/{lessonId}", r -> {
      var cl = m.course.lesson(r.s("lessonId"));
      return audio(r, cl[0], cl[1]);
    });
    m.pub("/pitaya/api/audio/course/{courseCode}", r -> {
      var c = get("courses", "courseCode", r.s("courseCode"));
      List<JSONObject> list = new ArrayList<>();
      var ls = c.getJSONArray("lessonList");
      for (int i = 0; ls != null && i < ls.size(); i++) list.add(audio(r, c, ls.getJSONObject(i)));
      return o("count", c.getIntValue("listenCount"), "list", list);
    });
    // The lesson whose audio starts playing: it counts as one more listen.
    m.pub("/pitaya/api/audio/specificLesson", r -> {
      var cl = m.course.lesson(r.need("lessonId"));
      cl[0].put("listenCount", cl[0].getIntValue("listenCount") + 1);
      return audio(r, cl[0], cl[1]);
    });
    m.on("/pitaya/api/lessonComment/review", r -> {
      var cl = m.course.lesson(r.need("lesson"));
      var uid = r.uid();
      for (var x : db.where("comments", "lessonId", cl[1].getString("lessonId"))) {
        if (uid.equals(x.getString("userId")) && x.getString("parentId") == null) throw new Main.ApiError(Main.FAILED, "您已评价过该课时");
      }
      db.insert("comments", o("id", db.nextId("cm"), "courseId", cl[0].getString("courseCode"), "lessonId", cl[1].getString("lessonId"),
          "userId", uid, "content", r.s("content"), "score", r.i("rate", 5), "createTime", now(), "approvalCount", 0, "replyCount", 0));
      return true;
    });
    m.pub("/pitaya/api/lessonComment/reviewList", r -> {
      var rows = sorted(filter(db.where("comments", "lessonId", r.need("lesson")), x -> x.getString("parentId") == null), "createTime", true);
      var after = r.s("maxCommentId");
      if (after != null) {
        int i = 0;
        while (i < rows.size() && !after.equals(rows.get(i).getString("id"))) i++;
        rows = i < rows.size() ? rows.subList(i + 1, rows.size()) : rows;
      }
      List<JSONObject> list = new ArrayList<>();
      for (var c : rows.subList(0, Math.min(rows.size(), count(r)))) {
        var u = db.find("users", "userId", c.getString("userId"));
        list.add(o("commentId", c.getString("id"), "avatar", u == null ? "" : u.getString("avatar"),
            "nickname", u == null ? "" : u.getString("nickname"), "rate", String.valueOf(c.getIntValue("score")),
            "commentDate", day(c.getLongValue("createTime")), "content", c.getString("content")));
      }
      return o("commentList", list);
    });
  }

  /** Courses filtered as the course lists ask: keyword, tag (category), teacher, free (fromType 1) or live (2). */
  private List<JSONObject> pick(Main.Req r, List<JSONObject> from) {
    var kw = r.s("keyword");
    var tag = r.s("tagId");
    var teacher = r.s("teacherId");
    int type = r.i("fromType", 0);
    return slice(filter(from, c -> has(c, kw, "courseName", "subTitle")
        && (tag == null || "0".equals(tag) || tag.equals(c.getString("categoryId")))
        && (teacher == null || teacher.equals(c.getString("teacherId")))
        && (type != 1 || c.getIntValue("isFree") == 1) && (type != 2 || "LIVE".equals(c.getString("courseType")))), r);
  }

  private JSONObject courseNew(Main.Req r, List<JSONObject> rows) {
    List<JSONObject> teachers = new ArrayList<>();
    for (var t : m.course.teachers()) teachers.add(o("teacherId", t.getString("teacherId"), "teacherName", t.getString("teacherName")));
    List<JSONObject> tags = new ArrayList<>();
    for (var c : m.course.categories()) tags.add(o("tagId", c.getIntValue("categoryId"), "tagName", c.getString("categoryName")));
    return o("courseCount", rows.size(), "courseList", courses(r, rows), "tags", tags, "teacherList", teachers);
  }

  private List<JSONObject> tags() {
    List<JSONObject> out = new ArrayList<>();
    for (var c : m.course.categories()) out.add(o("tagId", c.getString("categoryId"), "tagName", c.getString("categoryName")));
    return out;
  }

  private List<JSONObject> banners(Main.Req r) {
    List<JSONObject> out = new ArrayList<>();
    for (var b : db.all("banners")) {
      var data = b.getString("eventContent");
      var e = event(data);
      out.add(o("imgUrl", b.getJSONObject("image").getString("url"), "event", "COURSE".equals(e) ? 1 : "VIEW".equals(e) ? 2 : 0,
          "courseId", "COURSE".equals(e) ? data : null, "viewUrl", "VIEW".equals(e) ? data : null));
    }
    return out;
  }

  private List<JSONObject> liveToday() {
    var d = day(now());
    return filter(db.all("courses"), c -> {
      var l = firstLesson(c);
      return "LIVE".equals(c.getString("courseType")) && l != null && liveLessons(c).stream()
          .anyMatch(x -> d.equals(day(x.getLongValue("startTime"))));
    });
  }

  private static List<JSONObject> liveLessons(JSONObject c) {
    List<JSONObject> out = new ArrayList<>();
    var ls = c.getJSONArray("lessonList");
    for (int i = 0; ls != null && i < ls.size(); i++) if (ls.getJSONObject(i).getLongValue("startTime") > 0) out.add(ls.getJSONObject(i));
    return out;
  }

  private static JSONObject firstLesson(JSONObject c) {
    var ls = c.getJSONArray("lessonList");
    return ls == null || ls.isEmpty() ? null : ls.getJSONObject(0);
  }

  private boolean owns(Main.Req r, JSONObject c) {
    var u = r.userOrNull();
    return u != null && m.course.ownedCodes(u.getString("userId")).contains(c.getString("courseCode"));
  }

  /** A course as the older lists read it (price a number of yuan, teachers a list, isOnClass 1 while a lesson is on air). */
  private JSONObject course(Main.Req r, JSONObject c) {
    var t = m.course.teacher(c.getString("teacherId"));
    var ls = c.getJSONArray("lessonList");
    int onClass = 0;
    for (var l : liveLessons(c)) if (l.getLongValue("startTime") <= now() && now() <= l.getLongValue("endTime")) onClass = 1;
    var price = new BigDecimal(c.getString("price") == null ? "0" : c.getString("price"));
    var first = firstLesson(c);
    return o("courseId", c.getString("courseCode"), "courseCode", c.getString("courseCode"), "courseName", c.getString("courseName"),
        "subTitle", c.getString("subTitle"), "cover", c.getString("cover"), "introduction", c.getString("introduction"),
        "price", price, "priceStr", "¥" + price, "originalPrice", new BigDecimal(c.getString("originalPrice") == null ? "0" : c.getString("originalPrice")),
        "isFree", c.getIntValue("isFree"), "isTop", c.getIntValue("isTop"), "isNewest", c.getIntValue("isNewest"),
        "isOnClass", onClass, "isLive", "LIVE".equals(c.getString("courseType")) ? 1 : 0, "periods", ls == null ? 0 : ls.size(),
        "countingInfo", c.getIntValue("listenCount") + "人学习", "buyCount", c.getIntValue("listenCount"),
        "teacherId", t.getString("teacherId"), "teacherName", t.getString("teacherName"), "teacherAvatar", t.getString("avatar"),
        "teacherTitle", t.getString("teacherTitle"), "teachers", Collections.singletonList(o("name", t.getString("teacherName"), "avatar", t.getString("avatar"))),
        "haveIt", owns(r, c) ? 1 : 0, "classTime", c.getString("classTime"),
        "startTime", first == null ? 0 : first.getLongValue("startTime"), "endTime", first == null ? 0 : first.getLongValue("endTime"));
  }

  private List<JSONObject> courses(Main.Req r, List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    for (var c : rows) out.add(course(r, c));
    return out;
  }

  private JSONObject courseDetail(Main.Req r, JSONObject c) {
    var x = course(r, c);
    boolean have = x.getIntValue("haveIt") == 1;
    x.put("courseStatusCode", have ? 10004 : 10001);
    x.put("courseStatusMsg", have ? "已购买" : "销售中");
    x.put("hasAudio", 1);
    x.put("dateDuration", c.getString("classTime"));
    // Days left to buy: a live course is sold until its first lesson starts; a recorded one has no such day (0).
    x.put("closingDays", Math.max(0, (x.getLongValue("startTime") - now()) / 86400000L));
    return x;
  }

  /** The lessons of a course; playUrl only where the user may watch (bought, free course, free lesson). */
  private List<JSONObject> lessons(Main.Req r, JSONObject c) {
    List<JSONObject> out = new ArrayList<>();
    var ls = c.getJSONArray("lessonList");
    for (int i = 0; ls != null && i < ls.size(); i++) out.add(lesson(r, c, ls.getJSONObject(i)));
    return out;
  }

  private boolean open(Main.Req r, JSONObject c, JSONObject l) {
    return owns(r, c) || c.getIntValue("isFree") == 1 || l.getIntValue("free") == 1;
  }

  /** isOnClass: 0 not started, 1 on air, 2 over (playback), 3 recorded. */
  private JSONObject lesson(Main.Req r, JSONObject c, JSONObject l) {
    var t = m.course.teacher(c.getString("teacherId"));
    long start = l.getLongValue("startTime"), end = l.getLongValue("endTime");
    int state = start == 0 ? 3 : start <= now() && now() <= end ? 1 : now() > end ? 2 : 0;
    var u = r.userOrNull();
    JSONObject mine = null;
    int n = 0, sum = 0;
    for (var x : db.where("comments", "lessonId", l.getString("lessonId"))) {
      if (x.getString("parentId") != null) continue;
      n++;
      sum += x.getIntValue("score");
      if (u != null && u.getString("userId").equals(x.getString("userId"))) mine = x;
    }
    int secs = l.getIntValue("duration");
    return o("lessonId", l.getString("lessonId"), "lessonCode", l.getString("lessonId"), "lessonName", l.getString("lessonName"),
        "courseCode", c.getString("courseCode"), "teacherId", t.getString("teacherId"), "teacherName", t.getString("teacherName"),
        "teacherAvatar", t.getString("avatar"), "startTime", start, "endTime", end, "classDate", start == 0 ? "" : day(start),
        "classTime", start == 0 ? "" : hm(start), "isOnClass", state, "isLookBack", state == 2 ? 1 : 0, "closed", 0,
        "duration", String.format("%02d:%02d", secs / 60, secs % 60), "playUrl", open(r, c, l) ? l.getString("video") : null,
        "commented", mine == null ? 0 : 1, "rate", mine == null ? "" : String.valueOf(mine.getIntValue("score")),
        "rateCount", n, "cumulativeRate", n == 0 ? 0 : Math.round((float) sum / n));
  }

  private JSONObject audio(Main.Req r, JSONObject c, JSONObject l) {
    var ls = c.getJSONArray("lessonList");
    int secs = l.getIntValue("duration");
    return o("id", l.getString("lessonId"), "lessonId", l.getString("lessonId"), "courseCode", c.getString("courseCode"),
        "name", l.getString("lessonName"), "serialNumber", ls.indexOf(l) + 1, "time", secs,
        "showTime", String.format("%02d:%02d", secs / 60, secs % 60), "url", open(r, c, l) ? l.getString("video") : null,
        "mTeacherName", m.course.teacher(c.getString("teacherId")).getString("teacherName"));
  }

  private static int rate(List<JSONObject> comments) {
    int sum = 0;
    for (var c : comments) sum += c.getIntValue("score");
    return comments.isEmpty() ? 5 : Math.round((float) sum / comments.size());
  }

  private List<JSONObject> comments(Main.Req r, List<JSONObject> rows) {
    var me = r.userOrNull();
    List<JSONObject> out = new ArrayList<>();
    for (var c : rows) {
      var u = db.find("users", "userId", c.getString("userId"));
      var course = db.find("courses", "courseCode", c.getString("courseId"));
      out.add(o("commentId", c.getString("id"), "answerId", c.getString("id"), "userId", c.getString("userId"),
          "avatar", u == null ? "" : u.getString("avatar"), "nickname", u == null ? "" : u.getString("nickname"),
          "content", c.getString("content"), "rate", String.valueOf(c.getIntValue("score")),
          "approveCount", c.getIntValue("approvalCount"), "commentCount", db.where("comments", "parentId", c.getString("id")).size(),
          "isApprove", me != null && marked("commentLikes", me.getString("userId"), c.getString("id")) ? 1 : 0,
          "course", course == null ? "" : course.getString("courseName"), "lesson", c.getString("lessonId"),
          "commentTimeShow", time(c.getLongValue("createTime")), "commentDate", day(c.getLongValue("createTime"))));
    }
    return out;
  }

  // ---- live and recorded lessons, news -------------------------------------------------------

  private void live() {
    m.on("/pitaya/api/live/enterLesson", r -> {
      var o = (JSONObject) call("/pitaya/api/lesson/enterLesson", r);
      var cl = m.course.lesson(r.need("lessonId"));
      o.put("playUrl", cl[1].getString("video"));
      return o;
    });
    m.pub("/pitaya/api/chatRoom/messages", r -> call("/app/avChatRoom/listGroupLastMsgByIndexId.do", r));
    m.pub("/imNotify/api/onlineCount", r -> call("/app/bcRoom/watchCount.do", r));
    m.on("/pitaya/api/playback/info", r -> {
      var cl = watchable(r);
      return o("list", Collections.singletonList(playback(cl[1])), "skipDuration", 0);
    });
    m.on("/pitaya/api/playback/enterRecordLesson", r -> playback(watchable(r)[1]));
    m.pub("/pitaya/api/chatRoom/history", r -> call("/app/avChatRoom/listChatHistoryByTimeRange.do", r));
    m.on("/pitaya/api/lesson/offline", r -> {
      var uid = r.uid();
      db.all("watching");
      db.db.getJSONArray("watching").removeIf(x -> ((JSONObject) x).getString("key").startsWith(uid));
      return ok();
    });
    m.pub("/pitayaInformation/article/newsList", r -> {
      var tag = r.s("tagId");
      var rows = sorted(filter(db.all("articles"), a -> eq(a, "tagId", tag)), "createTime", true);
      List<JSONObject> list = new ArrayList<>();
      for (var a : m.course.articles(r, slice(rows, r))) list.add(news(r, a));
      return o("newsList", list);
    });
  }

  /** The lesson named in the request, if the user may watch it (bought, free course or free lesson). */
  private JSONObject[] watchable(Main.Req r) {
    var cl = m.course.lesson(r.need("lessonId"));
    if (!open(r, cl[0], cl[1])) throw new Main.ApiError(Main.FAILED, "请先购买课程");
    return cl;
  }

  private static JSONObject playback(JSONObject l) {
    return o("playUrl", l.getString("video"), "startTime", l.getLongValue("startTime"), "fileDuration", l.getIntValue("duration"));
  }

  /** A news item: its page (kept under /files/) or, for audio items, its sound. */
  private JSONObject news(Main.Req r, JSONObject a) {
    var special = db.find("specials", "id", a.getString("specialId"));
    String url;
    if (a.getString("audio") != null) {
      url = a.getString("audio");
    } else {
      var name = "article-" + a.getString("id") + ".html";
      var html = "<html><head><meta charset=\"utf-8\"><title>" + a.getString("title") + "</title></head><body><h1>"
          + a.getString("title") + "</h1><p>" + (a.getString("content") == null ? "" : a.getString("content")) + "</p></body></html>";
      m.files.put(name, html.getBytes(StandardCharsets.UTF_8));
      url = r.base() + "/files/" + name;
    }
    List<String> covers = a.getString("cover") == null ? new ArrayList<>() : Collections.singletonList(a.getString("cover"));
    return o("id", a.getString("id"), "title", a.getString("title"), "author", special == null ? "" : special.getString("name"),
        "publishDate", day(a.getLongValue("createTime")), "url", url, "itemType", a.getIntValue("itemType"),
        "covers", covers, "type", covers.isEmpty() ? 4 : covers.size() < 3 ? 8 : 16, "isRead", a.getBooleanValue("isRead"));
  }

  // ---- the message centre paths the older client alone calls ----------------------------------

  private void messages() {
    // Pages counted from 0; the notices on the page count as read from now on.
    m.on("/pitaya/api/message/getSystemMessage", r -> {
      var uid = r.uid();
      List<JSONObject> rows = new ArrayList<>();
      for (var x : sorted(db.all("sysMessages"), "createTime", true)) {
        if (x.getString("userId") == null || uid.equals(x.getString("userId"))) rows.add(x);
      }
      int size = count(r), from = Math.max(0, r.i("index", 0)) * size;
      int unread = 0;
      List<JSONObject> list = new ArrayList<>();
      for (var x : rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + size))) {
        if (!marked("sysMessageReads", uid, x.getString("id"))) {
          unread = 1;
          db.insert("sysMessageReads", o("target", x.getString("id"), "userId", uid, "time", now()));
        }
        list.add(o("title", x.getString("title"), "content", x.getString("content"), "imageUrl", x.getString("imageUrl"),
            "createTime", x.getLongValue("createTime") / 1000, "eventType", x.getString("eventType") == null ? "NONE" : x.getString("eventType"),
            "eventData", x.getString("eventData")));
      }
      return o("hasUnread", unread, "list", list);
    });
    m.pub("/pitaya/api/lessonComment/detail", r -> {
      var c = get("comments", "id", r.need("commentId"));
      var me = r.userOrNull();
      var author = db.find("users", "userId", c.getString("userId"));
      var course = db.find("courses", "courseCode", c.getString("courseId"));
      var info = o("courseId", c.getString("courseId"), "courseName", course == null ? "" : course.getString("courseName"),
          "nickname", author == null ? "" : author.getString("nickname"), "avatar", author == null ? "" : author.getString("avatar"),
          "content", c.getString("content"), "onTimeShow", time(c.getLongValue("createTime")),
          "approveCount", c.getIntValue("approvalCount"),
          "isApprove", me != null && marked("commentLikes", me.getString("userId"), c.getString("id")) ? 1 : 0);
      List<JSONObject> replies = new ArrayList<>();
      addReplies(c, true, replies);
      replies = sorted(replies, "createTime", false);
      for (var x : replies) x.remove("createTime");
      return o("commentInfo", info, "replyInfoList", replies);
    });
  }

  /** The replies under a comment, those to replies included (isReplyComment 0, replyNickname their target's author). */
  private void addReplies(JSONObject parent, boolean top, List<JSONObject> out) {
    var parentAuthor = db.find("users", "userId", parent.getString("userId"));
    for (var x : db.where("comments", "parentId", parent.getString("id"))) {
      var u = db.find("users", "userId", x.getString("userId"));
      out.add(o("replyId", x.getString("id"), "userId", x.getString("userId"), "nickname", u == null ? "" : u.getString("nickname"),
          "avatar", u == null ? "" : u.getString("avatar"), "content", x.getString("content"),
          "onTimeShow", time(x.getLongValue("createTime")), "isReplyComment", top ? 1 : 0,
          "replyNickname", parentAuthor == null ? "" : parentAuthor.getString("nickname"), "createTime", x.getLongValue("createTime")));
      addReplies(x, false, out);
    }
  }

  // ---- fields the older client reads on paths both generations call ----------------------------

  private void shared() {
    var replies = m.handler("/pitaya/api/reply/list");
    m.on("/pitaya/api/reply/list", r -> {
      // Worked out before the shared handler marks the replies read.
      var mine = r.i("isApprove", 0) == 1 ? praises(r) : replies(r);
      var out = (JSONObject) replies.handle(r);
      List<JSONObject> unread = new ArrayList<>(), read = new ArrayList<>();
      for (var x : mine) (x.getBooleanValue("unread") ? unread : read).add(x);
      var last = r.s("lastId");
      if (last != null) {
        int i = 0;
        while (i < read.size() && !last.equals(read.get(i).getString("replyId"))) i++;
        read = i < read.size() ? read.subList(i + 1, read.size()) : read;
      }
      for (var x : mine) x.remove("unread");
      out.put("notReadList", last == null ? unread : new ArrayList<>());
      out.put("readList", new ArrayList<>(read.subList(0, Math.min(read.size(), count(r)))));
      return out;
    });
    var paid = m.handler("/pitaya/api/order/payedOrder");
    m.on("/pitaya/api/order/payedOrder", r -> {
      var out = (JSONObject) paid.handle(r);
      for (var x : out.getJSONArray("objList").toJavaList(JSONObject.class)) {
        var o = db.find("orders", "orderId", x.getString("orderId"));
        x.put("orderCode", o.getString("orderCode"));
        x.put("url", x.getString("cover"));
        x.put("wexinPay", "WX".equals(o.getString("payType")));
      }
      return out;
    });
    var qr = m.handler("/distribution/clerkUser/infoByQrCode");
    m.on("/distribution/clerkUser/infoByQrCode", r -> {
      var u = (JSONObject) qr.handle(r);
      u.put("photo", u.getString("avatar"));
      u.put("added", u.getBooleanValue("isContact") ? 1 : 0);
      return u;
    });
    var search = m.handler("/distribution/contact/searchToAdd");
    m.on("/distribution/contact/searchToAdd", r -> {
      var out = (JSONObject) search.handle(r);
      var list = out.getJSONArray("userList");
      for (int i = 0; i < list.size(); i++) {
        var u = list.getJSONObject(i);
        u.put("photo", u.getString("avatar"));
      }
      // A mobile nobody registered yet can be bound in advance (2), or already is (3).
      var mobile = r.s("mobile", "parameter");
      if (list.isEmpty() && mobile.matches("1\\d{10}")) {
        boolean bound = !filter(db.where("perBinds", "mobile", mobile), x -> r.uid().equals(x.getString("clerkUserId"))).isEmpty();
        list.add(o("mobile", mobile, "nickname", mobile, "photo", "", "added", bound ? 3 : 2));
      }
      return out;
    });
    var binds = m.handler("/distribution/perBindContact/list");
    m.on("/distribution/perBindContact/list", r -> {
      var out = (JSONObject) binds.handle(r);
      JSONArray rows = new JSONArray();
      for (var x : out.getJSONArray("preBindList").toJavaList(JSONObject.class)) {
        var y = copy(x);
        y.put("preBindId", x.getString("perBindId"));
        var u = db.find("users", "mobile", x.getString("mobile"));
        y.put("status", u == null ? 0 : 1);
        if (u != null) {
          y.put("userId", AccountApi.imIdentity(u));
          y.put("nickname", u.getString("nickname"));
          y.put("avatar", u.getString("avatar"));
        }
        rows.add(y);
      }
      out.put("preBindList", rows);
      return out;
    });
  }

  /** Replies to the user's comments; reply* fields are the reply and its author, the others the user's comment. */
  private List<JSONObject> replies(Main.Req r) {
    var me = r.user();
    List<JSONObject> out = new ArrayList<>();
    for (var c : sorted(db.where("comments", "toUserId", me.getString("userId")), "createTime", true)) {
      var parent = db.find("comments", "id", c.getString("parentId"));
      var who = db.find("users", "userId", c.getString("userId"));
      out.add(o("baseCommentId", parent == null ? null : parent.getString("id"), "nickname", me.getString("nickname"),
          "avatar", me.getString("avatar"), "content", parent == null ? "" : parent.getString("content"),
          "onTimeShow", parent == null ? "" : time(parent.getLongValue("createTime")), "replyId", c.getString("id"),
          "replyNickname", who == null ? "" : who.getString("nickname"), "replyAvatar", who == null ? "" : who.getString("avatar"),
          "replyContent", c.getString("content"), "replyOnTimeShow", time(c.getLongValue("createTime")),
          "unread", !c.getBooleanValue("read")));
    }
    return out;
  }

  /** Praises of the user's comments, newest first. */
  private List<JSONObject> praises(Main.Req r) {
    var me = r.user();
    List<JSONObject> out = new ArrayList<>();
    for (var c : db.where("comments", "userId", me.getString("userId"))) {
      for (var like : db.where("commentLikes", "target", c.getString("id"))) {
        var who = db.find("users", "userId", like.getString("userId"));
        out.add(o("baseCommentId", c.getString("id"), "nickname", me.getString("nickname"), "avatar", me.getString("avatar"),
            "content", c.getString("content"), "onTimeShow", time(c.getLongValue("createTime")),
            "replyId", c.getString("id") + "-" + like.getString("userId"), "replyNickname", who == null ? "" : who.getString("nickname"),
            "replyAvatar", who == null ? "" : who.getString("avatar"), "replyContent", "", "replyOnTimeShow", time(like.getLongValue("time")),
            "time", like.getLongValue("time"), "unread", false));
      }
    }
    out = sorted(out, "time", true);
    for (var x : out) x.remove("time");
    return out;
  }

  // ---- paging by item offset -------------------------------------------------------------------

  private static int count(Main.Req r) {
    int n = r.i("count", r.i("pageSize", 20));
    return n <= 0 ? 20 : n;
  }

  /** Rows from the item offset index (or start), count of them. */
  private static List<JSONObject> slice(List<JSONObject> rows, Main.Req r) {
    int from = Math.max(0, r.i("index", r.i("start", 0)));
    if (from >= rows.size()) return new ArrayList<>();
    return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + count(r))));
  }

  private static String hm(long t) {
    return t == 0 ? "" : new SimpleDateFormat("HH:mm").format(new Date(t));
  }
}
