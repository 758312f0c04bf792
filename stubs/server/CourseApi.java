/* Replacement server (stand-in for the app's backends): consumer courses, content, live rooms, comments, notes. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Courses for personal users (home, search, detail, teachers, seckill), articles, live rooms, comments, notes, messages. */
class CourseApi extends Api {

  CourseApi(Main m) {
    super(m);
    m.pub("/app/homeView/index.do", r -> {
      var cat = r.s("categoryCode", "categoryId", "courseType");
      var rows = filter(db.all("courses"), c -> eq(c, "categoryId", cat) || "0".equals(cat));
      var o = courseList(r, rows);
      o.put("banners", db.all("banners"));
      o.put("teacherList", teachers());
      o.put("todayLiveList", liveRooms(r, true));
      o.put("todayNSLiveList", liveRooms(r, false));
      o.put("secKillList", courses(r, filter(db.all("courses"), c -> c.getIntValue("secKill") == 1)));
      o.put("categoryList", categories());
      return o;
    });
    m.pub("/app/homeView/todayNewsAndHotCategorys.do", r -> {
      List<JSONObject> news = new ArrayList<>();
      for (var a : articles(r, sorted(db.all("articles"), "createTime", true))) {
        news.add(o("id", a.getString("id"), "title", a.getString("title"), "url", a.getString("htmlUrl"), "type", "ARTICLE"));
      }
      List<JSONObject> hot = new ArrayList<>();
      for (var c : categories()) {
        var cs = sorted(db.where("courses", "categoryId", c.getString("categoryId")), "heat", true);
        hot.add(o("category", c.getString("categoryName"), "type", "COURSECATEGORY", "content", c.getString("categoryName"),
            "coursePreviews", courses(r, cs.subList(0, Math.min(4, cs.size())))));
      }
      List<JSONObject> middle = new ArrayList<>();
      for (var a : db.all("activities")) {
        if (a.getString("coverUrl") != null) middle.add(o("coverUrl", a.getString("coverUrl"), "type", a.getString("middleType"), "content", a.getString("middleContent")));
      }
      return o("todayNews", news, "hotCategorys", hot, "middleActivitys", middle.isEmpty() ? null : middle);
    });
    m.pub("/app/homeView/guessYouLike.do", r -> {
      var page = listed("youLikeCourses", sorted(db.all("courses"), "heat", true), r);
      page.put("youLikeCourses", courses(r, page.getJSONArray("youLikeCourses").toJavaList(JSONObject.class)));
      page.put("todayLiveList", liveRooms(r, true));
      page.put("todayNSLiveList", liveRooms(r, false));
      var v = db.obj("systemVariables");
      page.put("COOPERATION_URL", v.getString("COOPERATION_URL"));
      page.put("COMPANYTRIAL_URL", v.getString("COMPANYTRIAL_URL"));
      return page;
    });
    m.pub("/app/homeView/weekList.do", r -> {
      int month = r.i("isMonthList", 0);
      long since = now() - (month == 1 ? 30L : 7L) * 86400000L;
      var rows = filter(sorted(db.all("courses"), "createTime", true), c -> c.getLongValue("createTime") >= since);
      if (rows.isEmpty()) rows = sorted(db.all("courses"), "createTime", true);
      var o = courseList(r, rows);
      o.put("isMonthList", month);
      return o;
    });
    m.pub("/app/homeView/navigationBar.do", r -> {
      var all = navItems();
      var saved = db.find("userCategories", "key", navKey(r));
      List<JSONObject> mine = new ArrayList<>();
      if (saved != null) {
        for (String t : saved.getString("categoryName").split(",")) {
          for (var x : all) if (x.getString("title").equals(t.trim())) mine.add(copy(x));
        }
      }
      if (mine.isEmpty()) for (var x : all) mine.add(copy(x));
      for (var x : mine) x.put("status", 1);
      List<JSONObject> users = new ArrayList<>(mine);
      for (var x : all) {
        boolean chosen = false;
        for (var y : mine) chosen |= y.getString("title").equals(x.getString("title"));
        x.put("isSelect", saved != null && chosen);
        if (!chosen) users.add(copy(x));
      }
      return o("categorys", all, "userCategorys", users, "isOption", saved == null ? 0 : 1);
    });
    m.pub("/app/userCategory/saveOrUpdate.do", r -> {
      var key = navKey(r);
      db.remove("userCategories", "key", key);
      db.insert("userCategories", o("key", key, "categoryName", r.s("categoryName") == null ? "" : r.s("categoryName")));
      return ok();
    });
    m.pub("/app/appCourse/tradeCourse.do", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (var c : categories()) {
        var x = copy(c);
        x.put("courseList", courses(r, db.where("courses", "categoryId", c.getString("categoryId"))));
        out.add(x);
      }
      return o("list", out);
    });
    m.pub("/app/appCourse/coursePackage.do", r -> {
      var o = courseList(r, filter(db.all("courses"), c -> c.getIntValue("isPackage") == 1));
      o.put("coursePackageTitle", "精选课程包");
      return o;
    });
    m.pub("/app/homeView/from.do", this::search);
    m.pub("/app/homeView/listCourse.do", r -> {
      r.p.put("pageNo", r.i("pageNo", 0) + 1);
      return search(r);
    });
    m.pub("/pitaya/api/course/from", this::search);
    m.pub("/wxservice/fission/courses.do", this::search);
    m.pub("/app/homeView/displayNameList.do", r -> {
      var kw = r.s("search", "keyword", "enterQuery");
      List<JSONObject> out = new ArrayList<>();
      for (var c : db.all("courses")) {
        var t = db.find("teachers", "teacherId", c.getString("teacherId"));
        if (has(c, kw, "courseName") || (t != null && has(t, kw, "teacherName"))) {
          out.add(o("courseName", c.getString("courseName"), "teacherName", t == null ? "" : t.getString("teacherName"),
              "courseCode", c.getString("courseCode")));
        }
      }
      return o("list", out);
    });
    m.pub("/app/homeView/secKillList.do", r -> {
      var o = listed("rows", filter(db.all("courses"), c -> c.getIntValue("secKill") == 1), r);
      o.put("rows", courses(r, o.getJSONArray("rows").toJavaList(JSONObject.class)));
      return o;
    });
    m.pub("/app/homeView/teacherAndCategory.do", r -> {
      List<JSONObject> ts = new ArrayList<>();
      for (var t : teachers()) {
        var x = copy(t);
        x.put("id", t.getString("teacherId"));
        ts.add(x);
      }
      return o("categoryList", categories(), "teacherList", ts);
    });
    m.pub("/app/hotKeyword/list.do", this::hotWords);
    m.pub("/pitaya/api/course/hotKeywords", this::hotWords);
    m.on("/app/msgCenter/bookKill/{courseCode}.do", r -> book(r, true));
    m.on("/app/msgCenter/cancelBook/{courseCode}.do", r -> book(r, false));
    m.on("/app/userCourse/optionQuery.do", r -> {
      // The user's courses, filtered by type (ALL, LIVE, FREE, CHARGE), category, teacher and
      // keyword, one page of them, plus every category and teacher among them for the filters.
      var kw = r.s("keyword", "enterQuery");
      var type = r.s("type");
      var cat = r.s("category");
      var teacherName = r.s("teacher", "teacherName");
      List<String> cats = new ArrayList<>(), names = new ArrayList<>();
      cats.add("全部分类");
      names.add("全部讲师");
      for (var c : owned(r.uid())) {
        var k = db.find("categories", "categoryId", c.getString("categoryId"));
        if (k != null && !cats.contains(k.getString("categoryName"))) cats.add(k.getString("categoryName"));
        var t = teacher(c.getString("teacherId")).getString("teacherName");
        if (t != null && !names.contains(t)) names.add(t);
      }
      var mine = filter(owned(r.uid()), c -> {
        var k = db.find("categories", "categoryId", c.getString("categoryId"));
        var t = teacher(c.getString("teacherId")).getString("teacherName");
        boolean live = "LIVE".equals(c.getString("courseType"));
        boolean free = c.getIntValue("isFree") == 1;
        return has(c, kw, "courseName")
            && (type == null || "ALL".equals(type) || ("LIVE".equals(type) && live) || ("FREE".equals(type) && free) || ("CHARGE".equals(type) && !free))
            && (cat == null || cats.get(0).equals(cat) || (k != null && cat.equals(k.getString("categoryName"))))
            && (teacherName == null || names.get(0).equals(teacherName) || teacherName.equals(t));
      });
      List<JSONObject> rows = new ArrayList<>();
      for (var c : page(mine, r)) {
        var order = filter(db.where("userCourses", "userId", r.uid()), x -> eq(x, "courseCode", c.getString("courseCode")));
        rows.add(o("courseCode", c.getString("courseCode"), "name", c.getString("courseName"), "subtitle", c.getString("subTitle"),
            "teacherName", teacher(c.getString("teacherId")).getString("teacherName"), "appCover", c.getString("cover"),
            "periodCount", c.getJSONArray("lessonList") == null ? 0 : c.getJSONArray("lessonList").size(),
            "isLive", "LIVE".equals(c.getString("courseType")) ? 1 : 0,
            "payWay", !order.isEmpty() && order.get(0).getString("orderId") != null ? "购买" : "兑换"));
      }
      var o = courseList(r, mine);
      o.put("list", rows);
      o.put("catagorys", cats);
      o.put("teacherNames", names);
      return o;
    });
    m.on("/app/homeView/classLive.do", r -> o("classLive", liveRooms(r, true)));
    m.pub("/app/courseDetail/info.do", this::detail);
    m.pub("/app/courseDetail/courseIntroduce.do", this::detail);
    m.pub("/app/courseDetail/courseContents.do", this::detail);
    m.pub("/pitaya/api/course/detail", this::detail);
    m.pub("/app/appCourse/recommendCourse.do", r -> {
      var c = course(r);
      var rec = filter(db.where("courses", "categoryId", c.getString("categoryId")),
          x -> !x.getString("courseCode").equals(c.getString("courseCode")));
      if (rec.isEmpty()) rec = filter(db.all("courses"), x -> x != c);
      return o("recommendCourses", courses(r, rec), "course", out(r, c));
    });
    m.pub("/app/wx/share/{courseCode}.do", r -> {
      var c = get("courses", "courseCode", r.s("courseCode"));
      return o("shareUrl", r.base() + "/share/course/" + c.getString("courseCode"), "title", c.getString("courseName"),
          "subTitle", c.getString("subTitle"), "cover", c.getString("cover"));
    });
    m.pub("/app/wx/coursePoster/{courseCode}.do", r ->
        r.base() + "/files/poster-" + get("courses", "courseCode", r.s("courseCode")).getString("courseCode") + ".png");
    m.pub("/app/teacher/listTeacher.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var t : teachers()) {
        var x = copy(t);
        x.put("id", t.getString("teacherId"));
        var cs = sorted(db.where("courses", "teacherId", t.getString("teacherId")), "createTime", true);
        x.put("newestCourse", cs.isEmpty() ? "" : cs.get(0).getString("courseName"));
        x.put("courseDes", t.getString("introduction"));
        rows.add(x);
      }
      var o = listed("content", rows, r);
      o.put("list", o.get("content"));
      return o;
    });
    m.pub("/app/teacher/getById.do", r -> {
      var t = copy(get("teachers", "teacherId", r.need("teacherId", "id")));
      t.put("courseList", courses(r, db.where("courses", "teacherId", t.getString("teacherId"))));
      return t;
    });
    m.on("/app/article/articleList.do", this::daily);
    m.pub("/app/article/articleListNoLogin.do", this::daily);
    m.pub("/pitayaInformation/article/tags", r -> o("tagList", db.all("tags")));
    m.pub("/pitayaInformation/article/articleList", r -> {
      var tag = r.s("tagId");
      return listed("newsList", articles(r, filter(db.all("articles"), a -> eq(a, "tagId", tag))), r);
    });
    m.pub("/app/article/recommend.do", r -> listed("articles", articles(r, sorted(db.all("articles"), "readCount", true)), r));
    m.pub("/app/article/specialList.do", r -> {
      var o = listed("list", db.all("specials"), r);
      List<JSONObject> out = new ArrayList<>();
      for (var sp : o.getJSONArray("list").toJavaList(JSONObject.class)) {
        var x = copy(sp);
        var items = specialItems(r, sp);
        x.put("syBaseList", items.subList(0, Math.min(4, items.size())));
        out.add(x);
      }
      o.put("list", out);
      return o;
    });
    m.pub("/app/article/oneSpecialList.do", this::special);
    m.pub("/pitaya/webApi/syt/list", this::special);
    m.pub("/pitaya/api/thinker/index", r -> o("banners", db.all("banners"), "specialList", db.all("specials"),
        "articles", articles(r, db.all("articles")), "liveRoomList", liveRooms(r, true)));
    m.on("/app/article/saveUserReadLog.do", r -> {
      db.insert("readLogs", o("userId", r.uid(), "articleId", r.need("articleId", "id"), "time", now()));
      return ok();
    });
    m.pub("/app/article/updateArticleReadCount.do", r -> {
      var a = get("articles", "id", r.need("articleId", "id"));
      a.put("readCount", a.getIntValue("readCount") + 1);
      return ok();
    });
    m.pub("/pitaya/api/audio/getSpecificLesson", r -> {
      var cl = lesson(r.need("lessonId"));
      var o = lessonOut(r, cl[0], cl[1]);
      o.put("teacher", teacher(cl[0].getString("teacherId")));
      return o;
    });
    m.pub("/app/bcRoom/listAll.do", r -> {
      var type = r.s("activeType", "type");
      var kw = r.s("keyword", "name");
      var state = r.s("sort");
      var rows = filter(db.all("liveRooms"), x -> eq(x, "activeType", type) && has(x, kw, "name", "courseName")
          && (state == null || state.equals(roomState(x))));
      var o = listed("list", rows, r);
      o.put("list", rooms(r, o.getJSONArray("list").toJavaList(JSONObject.class)));
      List<JSONObject> types = new ArrayList<>();
      for (var t : db.all("activeTypes")) types.add(o("type", t.getString("id"), "typeName", t.getString("name")));
      o.put("activeTypes", types);
      return o;
    });
    m.on("/app/bcRoom/detailById.do", r -> room(r));
    m.pub("/app/bcRoom/detailByIdNoLogin.do", r -> room(r));
    m.pub("/pitaya/api/thinker/data", r -> {
      var x = get("liveRooms", "id", r.need("id", "liveId", "broadcastId"));
      return o("voteCount", x.getIntValue("voteCount"), "watchCount", x.getIntValue("watchCount"));
    });
    m.on("/app/bcRoom/vote.do", r -> {
      var x = get("liveRooms", "id", r.need("id", "liveId", "broadcastId"));
      x.put("voteCount", x.getIntValue("voteCount") + 1);
      return ok();
    });
    m.pub("/pitaya/api/thinkerTeacher/detail", r -> {
      var id = r.need("anchorId", "id");
      for (var x : db.all("liveRooms")) {
        if (id.equals(x.getJSONObject("anchor").getString("id"))) {
          var a = copy(x.getJSONObject("anchor"));
          a.put("liveList", rooms(r, filter(db.all("liveRooms"), y -> id.equals(y.getJSONObject("anchor").getString("id")))));
          return a;
        }
      }
      throw new Main.ApiError(Main.NOT_FOUND, "主播不存在");
    });
    m.pub("/pitaya/api/thinkerTeacher/list", r -> {
      Map<String, JSONObject> anchors = new LinkedHashMap<>();
      for (var x : db.all("liveRooms")) {
        var a = anchors.computeIfAbsent(x.getJSONObject("anchor").getString("id"), k -> copy(x.getJSONObject("anchor")));
        a.put("voteCount", a.getIntValue("voteCount") + x.getIntValue("voteCount"));
      }
      List<JSONObject> list = sorted(new ArrayList<>(anchors.values()), "voteCount", true);
      for (int i = 0; i < list.size(); i++) list.get(i).put("rank", i + 1);
      return listed("list", list, r);
    });
    m.pub("/app/bcRoom/watchCount.do", r -> {
      var id = r.need("lessonId", "id", "liveId");
      var x = db.find("liveRooms", "id", id);
      int n = x != null ? x.getIntValue("watchCount") : db.where("watching", "lessonId", id).size();
      return o("onlineCount", n, "watchCount", n);
    });
    m.on("/pitaya/api/lesson/enterLesson", r -> {
      var cl = lesson(r.need("lessonId"));
      var u = r.user();
      db.remove("watching", "key", u.getString("userId") + cl[1].getString("lessonId"));
      db.insert("watching", o("key", u.getString("userId") + cl[1].getString("lessonId"), "lessonId", cl[1].getString("lessonId")));
      var o = lessonOut(r, cl[0], cl[1]);
      o.put("chatGroupId", "group-" + cl[1].getString("lessonId"));
      o.put("userId", u.getString("userId"));
      o.put("nickname", u.getString("nickname"));
      o.put("username", u.getString("mobile"));
      List<JSONObject> rec = new ArrayList<>();
      for (var c : db.where("courses", "categoryId", cl[0].getString("categoryId"))) {
        if (c != cl[0]) rec.add(o("courseId", c.getString("courseCode"), "courseCode", c.getString("courseCode"),
            "courseName", c.getString("courseName"), "cover", c.getString("cover"), "recommendId", c.getString("courseCode")));
      }
      o.put("recommendList", rec);
      return o;
    });
    m.on("/pitaya/api/lesson/enterVodLesson", r -> {
      var cl = lesson(r.need("lessonId"));
      return lessonOut(r, cl[0], cl[1]).getJSONArray("playInfoList").getJSONObject(0);
    });
    m.on("/pitaya/api/video/lookBack", r -> {
      var cl = lesson(r.need("lessonId"));
      return o("list", lessonOut(r, cl[0], cl[1]).getJSONArray("playInfoList"), "skipDuration", 0);
    });
    m.pub("/app/avChatRoom/listGroupLastMsgByIndexId.do", r -> {
      var group = r.need("groupId", "chatGroupId");
      long seq = r.p.getLongValue("reqMsgSeq");
      var msgs = filter(db.where("chatMessages", "groupId", group), x -> seq <= 0 || x.getLongValue("seq") < seq);
      List<JSONObject> last = new ArrayList<>();
      for (var x : msgs.subList(Math.max(0, msgs.size() - pageSize(r)), msgs.size())) {
        var y = copy(x);
        y.put("msgId", x.getString("seq"));
        last.add(y);
      }
      return o("messages", last, "minMsgSeq", last.isEmpty() ? 0 : last.get(0).getLongValue("seq"));
    });
    m.pub("/app/avChatRoom/listChatHistoryByTimeRange.do", r -> {
      var group = r.s("groupId") != null ? r.s("groupId") : "group-" + r.need("lessonId");
      // zoneStartTime in seconds (the playback start plus the played seconds) or milliseconds;
      // each pack's msgTime is its second, the key the player looks messages up by.
      long from = r.p.getLongValue("zoneStartTime");
      long fromMs = from < 100000000000L ? from * 1000 : from;
      List<JSONObject> packs = new ArrayList<>();
      for (var x : db.where("chatMessages", "groupId", group)) {
        if (x.getLongValue("msgTimeStamp") >= fromMs) {
          packs.add(o("msgType", "TIMTextElem", "msgTimeStamp", x.getLongValue("msgTimeStamp"),
              "msgTime", x.getLongValue("msgTimeStamp") / 1000,
              "msgList", Collections.singletonList(o("text", x.getString("text"), "nickname", x.getString("nickname")))));
        }
      }
      return o("chatMessagePacks", packs, "list", packs, "isFinish", 1, "nextZoneTime", 0);
    });
    m.pub("/app/comment/listComment.do", r -> {
      var cid = r.s("courseId", "targetId", "courseCode");
      var rows = sorted(filter(db.all("comments"), c -> c.getString("parentId") == null && eq(c, "courseId", cid)), "createTime", true);
      var o = listed("list", rows, r);
      o.put("list", comments(r, o.getJSONArray("list").toJavaList(JSONObject.class)));
      return o;
    });
    m.on("/app/comment/saveComment.do", r -> {
      // type 1 praises the comment subjectId; type 0 with a subjectId replies to that comment.
      var subject = r.s("subjectId");
      if (subject != null) {
        var parent = get("comments", "id", subject);
        if (r.i("type", 0) == 1) {
          if (!marked("commentLikes", r.uid(), parent.getString("id"))) toggle("commentLikes", r.uid(), parent.getString("id"), parent, "approvalCount");
          return o("id", parent.getString("id"), "courseId", parent.getString("courseId"), "state", 1, "score", 0);
        }
        var c = db.insert("comments", o("id", db.nextId("cm"), "courseId", parent.getString("courseId"), "userId", r.uid(),
            "toUserId", parent.getString("userId"), "parentId", parent.getString("id"), "content", r.need("content"),
            "createTime", now(), "approvalCount", 0, "replyCount", 0));
        parent.put("replyCount", parent.getIntValue("replyCount") + 1);
        return o("id", c.getString("id"), "courseId", c.getString("courseId"), "state", 1, "score", 0);
      }
      var cid = r.need("courseId", "targetId", "courseCode");
      var c = db.insert("comments", o("id", db.nextId("cm"), "courseId", cid, "userId", r.uid(),
          "content", r.s("content", "questionOpinion", "commentContent"), "score", r.i("score", r.i("level", 5)),
          "createTime", now(), "approvalCount", 0, "replyCount", 0));
      return o("id", c.getString("id"), "courseId", cid, "state", 1, "score", c.getIntValue("score"));
    });
    m.pub("/app/comment/courseCommentStar.do", r -> o("star", star(r.need("interactId", "courseId"))));
    m.on("/app/comment/userCommentStar.do", r -> {
      var cid = r.need("courseId");
      for (var c : db.where("comments", "courseId", cid)) {
        if (r.uid().equals(c.getString("userId")) && c.getString("parentId") == null) return o("isStar", 1, "star", c.getIntValue("score"));
      }
      return o("isStar", 0, "star", star(cid));
    });
    m.on("/app/comment/disableById.do", r -> deleteComment(r, r.need("id", "commentId")));
    // The older data layer sends this GET bare (no cookie, no body userId): the author is checked where known.
    m.pub("/pitaya/api/lessonComment/delete/{id}", r -> deleteComment(r, r.s("id")));
    m.pub("/app/comment/replyList.do", this::commentDetail);
    m.pub("/pitaya/api/lessonComment/detail", this::commentDetail);
    m.on("/pitaya/api/lessonComment/comment", r -> {
      var parent = get("comments", "id", r.need("commentId"));
      if (r.i("isApprove", 0) == 1) {
        toggle("commentLikes", r.uid(), parent.getString("id"), parent, "approvalCount");
        return o("answerId", parent.getString("id"));
      }
      var c = db.insert("comments", o("id", db.nextId("cm"), "courseId", parent.getString("courseId"),
          "userId", r.uid(), "toUserId", parent.getString("userId"), "parentId", parent.getString("id"),
          "content", r.need("content"), "createTime", now(), "approvalCount", 0));
      parent.put("replyCount", parent.getIntValue("replyCount") + 1);
      return o("answerId", c.getString("id"));
    });
    m.on("/app/msgCenter/allReply.do", this::replies);
    m.on("/pitaya/api/reply/list", this::replies);
    m.on("/app/msgCenter/allApproved.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var c : db.where("comments", "userId", r.uid())) {
        for (var like : db.where("commentLikes", "target", c.getString("id"))) {
          var x = comment(r, c);
          var who = db.find("users", "userId", like.getString("userId"));
          x.put("baseNickname", who == null ? "" : who.getString("nickname"));
          x.put("baseUserAvatar", who == null ? "" : who.getString("avatar"));
          x.put("createTime", like.getLongValue("time"));
          rows.add(x);
        }
      }
      return listed("list", rows, r);
    });
    m.on("/app/usermsg/allSysMessage.do", this::sysMessages);
    m.on("/pitaya/api/message/getSystemMessage", this::sysMessages);
    m.on("/app/courseDetail/handout.do", this::handout);
    m.on("/pitaya/api/handout/lesson", this::handout);
    m.on("/app/note/saveNote.do", this::saveNote);
    m.on("/pitaya/api/note/save", this::saveNote);
    m.on("/pitaya/api/note/update", this::saveNote);
    m.on("/app/note/getSingleNote.do", r -> note(r, myNote(r)));
    m.on("/app/note/deleteNote.do", r -> {
      db.remove("notes", "noteId", myNote(r).getString("noteId"));
      return ok();
    });
    m.on("/app/note/searchNote.do", r -> {
      var kw = r.s("keyword", "enterQuery");
      List<JSONObject> rows = new ArrayList<>();
      for (var n : sorted(db.where("notes", "userId", r.uid()), "updateTime", true)) {
        if (has(n, kw, "title", "content")) rows.add(note(r, n));
      }
      var o = listed("noteList", rows, r);
      o.put("list", o.get("noteList"));
      return o;
    });
  }


  List<JSONObject> categories() {
    return db.all("categories");
  }

  List<JSONObject> teachers() {
    return db.all("teachers");
  }

  JSONObject teacher(String id) {
    var t = db.find("teachers", "teacherId", id);
    return t == null ? o("teacherName", "") : t;
  }

  List<String> ownedCodes(String uid) {
    List<String> out = new ArrayList<>();
    for (var x : db.where("userCourses", "userId", uid)) out.add(x.getString("courseCode"));
    return out;
  }

  List<JSONObject> owned(String uid) {
    List<JSONObject> out = new ArrayList<>();
    for (String code : ownedCodes(uid)) {
      var c = db.find("courses", "courseCode", code);
      if (c != null) out.add(c);
    }
    return out;
  }

  JSONObject out(Main.Req r, JSONObject c) {
    var x = copy(c);
    x.remove("lessonList");
    var u = r.userOrNull();
    x.put("teacher", teacher(c.getString("teacherId")));
    x.put("periods", c.getJSONArray("lessonList") == null ? 0 : c.getJSONArray("lessonList").size());
    x.put("haveIt", u != null && ownedCodes(u.getString("userId")).contains(c.getString("courseCode")) ? 1 : 0);
    x.put("hasBookKill", u != null && marked("bookings", u.getString("userId"), c.getString("courseCode")) ? 1 : 0);
    x.put("priceStr", c.getString("price"));
    // The course pages and the pay screen read price and originalPrice in cents; priceStr in yuan.
    x.put("price", Math.round(c.getDoubleValue("price") * 100));
    x.put("originalPrice", String.valueOf(Math.round(c.getDoubleValue("originalPrice") * 100)));
    for (String k : new String[]{"isFree", "isNewest", "isTop", "isOnClass", "isLive"}) x.put(k, c.getIntValue(k));
    x.put("newCover", c.getString("cover"));
    x.put("countingInfo", c.getIntValue("listenCount") + "人学习");
    var kill = c.getJSONObject("kill");
    if (kill != null) {
      x.remove("kill");
      x.put("startTime", kill.getLongValue("startTime") / 1000);
      x.put("endTime", kill.getLongValue("endTime") / 1000);
      x.put("dayContent", new java.text.SimpleDateFormat("MM月dd日 HH:mm开抢").format(new java.util.Date(kill.getLongValue("startTime"))));
    }
    return x;
  }

  List<JSONObject> courses(Main.Req r, List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    for (var c : rows) out.add(out(r, c));
    return out;
  }

  JSONObject courseList(Main.Req r, List<JSONObject> rows) {
    var pg = courses(r, page(rows, r));
    return o("content", pg, "list", pg, "courseList", pg, "total", rows.size(),
        "isEnd", (pageNo(r) - 1) * pageSize(r) + pg.size() >= rows.size() ? 1 : 0);
  }

  private Object search(Main.Req r) {
    var kw = r.s("enterQuery", "keyword", "search");
    var cat = all(r.s("category", "tagId", "categoryId", "categoryName"));
    var teacher = all(r.s("teacherName", "teacherId"));
    int from = r.i("fromType", 0);
    int vip = r.i("vipCourse", 0);
    var rows = filter(db.all("courses"), c -> {
      var t = teacher(c.getString("teacherId"));
      var k = db.find("categories", "categoryId", c.getString("categoryId"));
      return (has(c, kw, "courseName", "subTitle") || has(t, kw, "teacherName"))
          && (cat == null || "0".equals(cat) || cat.equals(c.getString("categoryId")) || (k != null && cat.equals(k.getString("categoryName"))))
          && (teacher == null || teacher.equals(t.getString("teacherName")) || teacher.equals(c.getString("teacherId")))
          && (from != 1 || c.getIntValue("isLive") == 1) && (from != 2 || c.getIntValue("isFree") == 1)
          && (from != 3 || c.getIntValue("isFree") == 0)
          && (vip == 0 || c.getIntValue("isVip") == 1);
    });
    var o = courseList(r, rows);
    List<JSONObject> cats = new ArrayList<>();
    cats.add(o("categoryId", 0, "categoryName", "全部分类"));
    for (var c : categories()) cats.add(o("categoryId", c.get("categoryId"), "categoryName", c.getString("categoryName")));
    List<JSONObject> ts = new ArrayList<>();
    ts.add(o("teacherId", "0", "teacherName", "全部讲师"));
    for (var t : teachers()) ts.add(o("teacherId", t.getString("teacherId"), "teacherName", t.getString("teacherName")));
    o.put("categoryList", cats);
    o.put("teacherList", ts);
    return o;
  }

  /** A filter value that names every category or teacher ("全部…") filters nothing. */
  private static String all(String v) {
    return v == null || v.startsWith("全部") ? null : v;
  }

  private Object hotWords(Main.Req r) {
    List<JSONObject> words = new ArrayList<>();
    for (Object w : db.obj("hot").getJSONArray("keywords")) words.add(o("hotKeyword", w));
    return o("list", words, "content", words, "categoryList", categories(), "teacherList", teachers());
  }

  private Object book(Main.Req r, boolean on) {
    var c = get("courses", "courseCode", r.s("courseCode"));
    if (marked("bookings", r.uid(), c.getString("courseCode")) != on) toggle("bookings", r.uid(), c.getString("courseCode"), null, null);
    return ok();
  }

  JSONObject course(Main.Req r) {
    var id = r.need("courseId", "courseCode", "id");
    var c = db.find("courses", "courseCode", id);
    if (c == null) c = get("courses", "courseId", id);
    return c;
  }

  private Object detail(Main.Req r) {
    var c = course(r);
    var course = out(r, c);
    boolean have = course.getIntValue("haveIt") == 1;
    List<JSONObject> lessons = new ArrayList<>();
    var ls = c.getJSONArray("lessonList");
    for (int i = 0; ls != null && i < ls.size(); i++) {
      var l = lessonOut(r, c, ls.getJSONObject(i));
      // A recorded lesson's date is the course's publish time (the catalog shows it as a day).
      if (!l.containsKey("startTime")) {
        l.put("startTime", c.getLongValue("createTime"));
        l.put("endTime", c.getLongValue("createTime") + l.getLongValue("duration") * 1000);
      }
      liveTimes(l);
      if (!l.containsKey("startTime")) {
        // A recorded lesson is open from the course's publishing on (seconds, as the timed ones).
        long open = (c.getLongValue("createTime") > 0 ? c.getLongValue("createTime") : now()) / 1000;
        l.put("startTime", open);
        l.put("endTime", open + l.getIntValue("duration"));
      }
      l.put("index", i + 1);
      l.put("haveit", have || c.getIntValue("isFree") == 1 || ls.getJSONObject(i).getIntValue("free") == 1);
      if (!l.getBooleanValue("haveit")) l.put("playInfoList", new ArrayList<>());
      lessons.add(l);
    }
    if (!course.containsKey("startTime")) {
      // The course's period in seconds: its first lesson's start to its last lesson's end (a
      // course without timed lessons runs from today).
      long from = Long.MAX_VALUE, to = 0;
      for (var l : lessons) {
        if (!l.containsKey("startTime")) continue;
        from = Math.min(from, l.getLongValue("startTime"));
        to = Math.max(to, l.getLongValue("endTime"));
      }
      if (to == 0) from = to = now() / 1000;
      course.put("startTime", from);
      course.put("endTime", to);
    }
    var cms = filter(db.where("comments", "courseId", c.getString("courseCode")), x -> x.getString("parentId") == null);
    var u = r.userOrNull();
    boolean inCart = u != null && !filter(db.where("cart", "userId", u.getString("userId")), x -> eq(x, "courseCode", c.getString("courseCode"))).isEmpty();
    // The audio version of the course: one piece per lesson, playable where the lesson is.
    List<JSONObject> pieces = new ArrayList<>();
    for (var l : lessons) {
      pieces.add(o("id", l.getString("lessonId"), "lessonId", l.getString("lessonId"), "lessonName", l.getString("lessonName"),
          "courseCode", c.getString("courseCode"), "teacher", l.get("teacher"), "playInfoList", l.get("playInfoList")));
    }
    var audio = o("courseCode", c.getString("courseCode"), "lessonCount", lessons.size(), "audioList", pieces);
    var rec = courses(r, filter(db.where("courses", "categoryId", c.getString("categoryId")), x -> x != c));
    return o("course", course, "courseDetail", o("course", course, "lessonList", lessons, "courseAudio", audio, "hasSecond", false),
        "lessonList", lessons, "courseAudio", audio, "list", comments(r, page(cms, r)), "total", cms.size(),
        "recommendCourses", rec, "hasSecond", false, "isUndercarriage", 0, "isCart", c.getIntValue("isFree") != 1, "inCart", inCart,
        "adUrl", db.obj("systemVariables").getString("COURSE_AD_URL"));
  }

  /**
   * The course pages read lesson times in seconds. A timed live lesson (type 1) gets its state
   * from the clock: 2 before the start, 1 while it runs, 4 after the end.
   */
  private void liveTimes(JSONObject l) {
    if (!l.containsKey("startTime")) return;
    long start = l.getLongValue("startTime"), end = l.getLongValue("endTime");
    if (l.getIntValue("lessonType") == 1) l.put("liveStatus", now() < start ? 2 : now() <= end ? 1 : 4);
    l.put("startTime", start / 1000);
    l.put("endTime", end / 1000);
    for (Object p : l.getJSONArray("playInfoList")) ((JSONObject) p).put("startTime", start / 1000);
  }

  JSONObject[] lesson(String lessonId) {
    for (var c : db.all("courses")) {
      var ls = c.getJSONArray("lessonList");
      for (int i = 0; ls != null && i < ls.size(); i++) {
        if (lessonId.equals(ls.getJSONObject(i).getString("lessonId"))) return new JSONObject[]{c, ls.getJSONObject(i)};
      }
    }
    throw new Main.ApiError(Main.NOT_FOUND, "课时不存在");
  }

  JSONObject lessonOut(Main.Req r, JSONObject c, JSONObject l) {
    var x = copy(l);
    x.remove("video");
    var url = r.video(l.getString("video"));
    x.put("playUrl", url);
    x.put("playInfoList", Collections.singletonList(o("playUrl", url, "startTime", l.getLongValue("startTime"),
        "fileDuration", l.getIntValue("duration"))));
    x.put("teacher", teacher(c.getString("teacherId")));
    x.put("teacherName", teacher(c.getString("teacherId")).getString("teacherName"));
    x.put("teacherId", c.getString("teacherId"));
    x.put("courseCode", c.getString("courseCode"));
    x.put("courseName", c.getString("courseName"));
    x.put("groupId", "group-" + l.getString("lessonId"));
    x.put("watchCount", String.valueOf(db.where("watching", "lessonId", l.getString("lessonId")).size()));
    return x;
  }


  List<JSONObject> articles(Main.Req r, List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    var u = r.userOrNull();
    for (var a : rows) {
      var x = copy(a);
      x.put("isRead", u != null && !filter(db.where("readLogs", "articleId", a.getString("id")), l -> eq(l, "userId", u.getString("userId"))).isEmpty() ? 1 : 0);
      x.put("htmlUrl", r.base() + "/h5/article/" + a.getString("id"));
      out.add(x);
    }
    return out;
  }

  private Object daily(Main.Req r) {
    Map<String, List<JSONObject>> byDay = new LinkedHashMap<>();
    for (var a : articles(r, sorted(db.all("articles"), "createTime", true))) {
      byDay.computeIfAbsent(day(a.getLongValue("createTime")), k -> new ArrayList<>()).add(a);
    }
    List<JSONObject> groups = new ArrayList<>();
    for (Map.Entry<String, List<JSONObject>> e : byDay.entrySet()) {
      int read = 0, reads = 0;
      for (var a : e.getValue()) {
        read += a.getIntValue("isRead");
        reads += a.getIntValue("readCount");
      }
      groups.add(o("date", e.getKey(), "updateCount", e.getValue().size(), "readCount", read,
          "dayComment", e.getKey() + " 日知", "dayReadNumber", reads, "newsList", e.getValue()));
    }
    return listed("list", groups, r);
  }

  private Object special(Main.Req r) {
    JSONObject s = null;
    var articleId = r.s("articleId");
    if (articleId != null) s = get("specials", "id", get("articles", "id", articleId).getString("specialId"));
    var sytType = r.s("sytType");
    if (s == null && sytType != null) s = get("specials", "sytType", sytType);
    var id = r.s("specialId", "id", "sytId");
    if (s == null) s = id == null ? db.all("specials").get(0) : get("specials", "id", id);
    var o = copy(s);
    var pg = listed("list", specialItems(r, s), r);
    o.putAll(pg);
    o.put("syBaseList", pg.get("list"));
    o.put("detailList", pg.get("list"));
    return o;
  }

  /** The column's articles as audio pieces: the fields of the column list and of the download list. */
  List<JSONObject> specialItems(Main.Req r, JSONObject s) {
    List<JSONObject> items = new ArrayList<>();
    for (var a : articles(r, sorted(db.where("articles", "specialId", s.getString("id")), "createTime", true))) {
      a.put("isPlaying", false);
      a.put("name", a.getString("title"));
      a.put("coverUrl", a.getString("cover"));
      a.put("contextUrl", a.getString("htmlUrl"));
      a.put("createTime", a.getLongValue("createTime") / 1000);
      if (a.getString("audio") != null) {
        a.put("audioUrl", r.base() + a.getString("audio"));
        a.put("url", a.getString("audioUrl"));
        a.put("audioSize", a.getIntValue("duration") * 16000L);
      }
      items.add(a);
    }
    return items;
  }

  JSONObject roomOut(Main.Req r, JSONObject x) {
    var o = copy(x);
    o.remove("video");
    o.put("videoId", r.video(x.getString("video")));
    o.put("isOnClass", x.getLongValue("startTime") <= now() && now() <= x.getLongValue("endTime") ? 1 : 0);
    o.put("broadcastType", roomState(x));
    o.put("liveType", "ZBJ");
    o.put("courseType", "ZBJ");
    o.put("courseCode", x.getString("id"));
    o.put("startTime", x.getLongValue("startTime") / 1000);
    o.put("endTime", x.getLongValue("endTime") / 1000);
    o.put("showStartTime", x.getLongValue("startTime") / 1000);
    o.put("showEndTime", x.getLongValue("endTime") / 1000);
    o.put("countingInfo", x.getIntValue("watchCount") + "人观看");
    o.put("chatGroupId", "group-" + x.getString("id"));
    var anchor = x.getJSONObject("anchor");
    if (anchor != null) o.put("teacher", o("teacherName", anchor.getString("name"), "teacherTitle", anchor.getString("title")));
    return o;
  }

  /** LIVE while it runs, LIVE_NOT_START before, PLAYBACK after. */
  static String roomState(JSONObject x) {
    long t = now();
    return t < x.getLongValue("startTime") ? "LIVE_NOT_START" : t <= x.getLongValue("endTime") ? "LIVE" : "PLAYBACK";
  }

  /** The key under which the home tabs are saved: the user, else the device. */
  String navKey(Main.Req r) {
    var u = r.userOrNull();
    return u != null ? "user:" + u.getString("userId") : "device:" + (r.s("deviceId") == null ? "" : r.s("deviceId"));
  }

  /** Every tab the home page can show: the course categories, free and paid courses, the columns, the daily articles. */
  List<JSONObject> navItems() {
    List<JSONObject> all = new ArrayList<>();
    for (var c : categories()) all.add(o("title", c.getString("categoryName"), "type", "COURSECATEGORY", "content", c.getString("categoryName")));
    all.add(o("title", "免费公开课", "type", "FROMTYPE", "content", "2"));
    all.add(o("title", "付费精品课", "type", "FROMTYPE", "content", "3"));
    for (var sp : db.all("specials")) all.add(o("title", sp.getString("name"), "type", "SPECIAL", "content", sp.getString("sytType")));
    all.add(o("title", "日知", "type", "ARTICLE", "content", ""));
    for (var x : all) x.put("status", 0);
    return all;
  }

  List<JSONObject> rooms(Main.Req r, List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    for (var x : rows) out.add(roomOut(r, x));
    return out;
  }

  List<JSONObject> liveRooms(Main.Req r, boolean today) {
    var d = day(now());
    return rooms(r, filter(db.all("liveRooms"), x -> d.equals(day(x.getLongValue("startTime"))) == today));
  }

  private Object room(Main.Req r) {
    var x = get("liveRooms", "id", r.need("id", "liveId", "broadcastId"));
    x.put("watchCount", x.getIntValue("watchCount") + 1);
    return roomOut(r, x);
  }


  JSONObject comment(Main.Req r, JSONObject c) {
    var x = copy(c);
    var u = db.find("users", "userId", c.getString("userId"));
    x.put("nickname", u == null ? "" : u.getString("nickname"));
    x.put("userAvatar", u == null ? "" : u.getString("avatar"));
    x.put("identityId", u == null ? c.getString("userId") : AccountApi.imIdentity(u));
    x.put("commentTimeShow", time(c.getLongValue("createTime")));
    var me = r.userOrNull();
    x.put("isApproval", me != null && marked("commentLikes", me.getString("userId"), c.getString("id")) ? 1 : 0);
    x.put("isReplyComment", c.getString("parentId") == null ? 0 : 1);
    var course = db.find("courses", "courseCode", c.getString("courseId"));
    if (course != null) x.put("course", out(r, course));
    x.put("commentType", "COURSE");
    return x;
  }

  List<JSONObject> comments(Main.Req r, List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    for (var c : rows) out.add(comment(r, c));
    return out;
  }

  private int star(String courseId) {
    int n = 0, sum = 0;
    for (var c : db.where("comments", "courseId", courseId)) {
      if (c.getString("parentId") == null && c.getIntValue("score") > 0) {
        n++;
        sum += c.getIntValue("score");
      }
    }
    return n == 0 ? 5 : Math.round((float) sum / n);
  }

  private Object deleteComment(Main.Req r, String id) {
    var c = get("comments", "id", id);
    var me = r.userOrNull();
    if (me != null && !me.getString("userId").equals(c.getString("userId"))) throw new Main.ApiError(Main.FAILED, "只能删除自己的评论");
    db.remove("comments", "parentId", id);
    db.remove("comments", "id", id);
    return ok();
  }

  private Object commentDetail(Main.Req r) {
    var c = get("comments", "id", r.need("commentId", "id"));
    var replies = comments(r, sorted(db.where("comments", "parentId", c.getString("id")), "createTime", false));
    return o("comment", comment(r, c), "replyList", replies, "list", replies);
  }

  private Object replies(Main.Req r) {
    List<JSONObject> rows = new ArrayList<>();
    for (var c : sorted(db.where("comments", "toUserId", r.uid()), "createTime", true)) {
      c.put("read", true);
      var x = comment(r, c);
      var parent = db.find("comments", "id", c.getString("parentId"));
      if (parent != null) {
        x.put("baseContent", parent.getString("content"));
        x.put("baseIdentityId", parent.getString("userId"));
      }
      rows.add(x);
    }
    return listed("list", rows, r);
  }

  private Object sysMessages(Main.Req r) {
    var uid = r.uid();
    List<JSONObject> rows = new ArrayList<>();
    boolean unread = false;
    for (var x : sorted(db.all("sysMessages"), "createTime", true)) {
      if (x.getString("userId") != null && !uid.equals(x.getString("userId"))) continue;
      var y = copy(x);
      y.put("isRead", marked("sysMessageReads", uid, x.getString("id")) ? 1 : 0);
      if (y.getIntValue("isRead") == 0) {
        unread = true;
        db.insert("sysMessageReads", o("target", x.getString("id"), "userId", uid, "time", now()));
      }
      y.put("createTimeShow", time(x.getLongValue("createTime")));
      rows.add(y);
    }
    var o = listed("list", rows, r);
    o.put("hasUnread", unread);
    o.put("messageList", o.get("list"));
    return o;
  }


  private Object handout(Main.Req r) {
    var lessonId = r.need("lessonId");
    var h = db.find("handouts", "lessonId", lessonId);
    List<JSONObject> notes = new ArrayList<>();
    for (var n : db.where("notes", "lessonId", lessonId)) if (r.uid().equals(n.getString("userId"))) notes.add(note(r, n));
    return o("content", h == null ? "" : h.getString("content"), "handoutId", h == null ? "ho-" + lessonId : h.getString("handoutId"),
        "handoutTitle", h == null ? "" : h.getString("handoutTitle"), "isPublished", h == null ? 0 : 1, "noteList", notes);
  }

  private JSONObject myNote(Main.Req r) {
    var n = get("notes", "noteId", r.need("noteId", "id"));
    if (!r.uid().equals(n.getString("userId"))) throw new Main.ApiError(Main.NOT_FOUND, "笔记不存在");
    return n;
  }

  private Object saveNote(Main.Req r) {
    JSONObject n;
    if (r.s("noteId") != null) {
      n = myNote(r);
    } else {
      var handoutId = r.s("handoutId");
      var h = handoutId == null ? null : db.find("handouts", "handoutId", handoutId);
      var lessonId = h != null ? h.getString("lessonId") : r.s("lessonId", handoutId == null ? null : handoutId.replace("ho-", ""));
      n = db.insert("notes", o("noteId", db.nextId("n"), "userId", r.uid(), "handoutId", handoutId, "lessonId", lessonId,
          "createTime", now()));
    }
    assign(n, r, "title", "content", "startCursor", "endCursor", "isNote");
    n.put("updateTime", now());
    return o("noteId", n.getString("noteId"), "isNote", n.getIntValue("isNote"));
  }

  JSONObject note(Main.Req r, JSONObject n) {
    var x = copy(n);
    try {
      var cl = lesson(n.getString("lessonId"));
      x.put("courseCode", cl[0].getString("courseCode"));
      x.put("courseName", cl[0].getString("courseName"));
      x.put("course", o("courseCode", cl[0].getString("courseCode"), "courseName", cl[0].getString("courseName"),
          "isLive", "LIVE".equals(cl[0].getString("courseType")) ? 1 : 0));
      x.put("lessonName", cl[1].getString("lessonName"));
      x.put("lesson", o("lessonId", cl[1].getString("lessonId"), "lessonName", cl[1].getString("lessonName")));
      x.put("teacherName", teacher(cl[0].getString("teacherId")).getString("teacherName"));
      x.put("teacher", o("teacherName", x.getString("teacherName")));
    } catch (Main.ApiError ignored) {
    }
    x.put("onCreateDay", day(n.getLongValue("createTime")));
    x.put("onUpdateDay", day(n.getLongValue("updateTime")));
    x.put("onUpdateWhen", time(n.getLongValue("updateTime")));
    x.put("updateTime", n.getLongValue("updateTime"));
    return x;
  }
}
