/* Replacement server (stand-in for the app's backends): company ("unicorn") study, Q&A, work logs, tasks, exams. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The company member's side: courses of the tenant with lessons and study progress, home aggregates,
 * ranks, job map and passes, micro lectures, Q&A, comments, work logs and rules, experience
 * extraction tasks, homework, notices, exams and the CRM menus. Rows belong to a tenant and
 * answers are for the member of the tenant chosen at login.
 */
class UnicornApi extends Api {

  UnicornApi(Main m) {
    super(m);
    m.on("/view/homePage/index.do", this::home);
    m.on("/view/homePage/home.do", this::home);
    m.on("/view/homePage/score.do", r -> o("score", r.member().getIntValue("score")));
    m.on("/view/homePage/todayLive.do", r -> o("list", lives(r)));
    m.on("/view/userCourse/newestCourse.do", r -> listed("list", courses(r, sorted(tenantCourses(r, c -> !micro(c)), "createTime", true)), r));
    m.on("/view/userCourse/taskCount.do", r -> {
      var mid = r.mid();
      int logs = 0, ex = 0, exams = 0, ques = 0;
      for (var l : db.where("workLogs", "tenantId", r.tid())) if (to(l, mid) && !marked("logReads", mid, l.getString("id"))) logs++;
      for (var t : db.where("exTasks", "memberId", mid)) if (t.getIntValue("isComplete") != 2) ex++;
      for (var e : db.where("exams", "tenantId", r.tid())) if (!marked("examDone", mid, e.getString("id"))) exams++;
      for (var q : db.where("questions", "tenantId", r.tid())) if (q.getIntValue("commentCount") == 0) ques++;
      return o("liveCourseNum", lives(r).size(), "workLogNum", logs, "examNum", exams, "extrationNum", ex,
          "quesNum", ques, "microCourseNum", tenantCourses(r, c -> micro(c) && "published".equals(c.getString("status"))).size());
    });
    m.on("/view/userCourse/tasks.do", r -> {
      var rows = sorted(filter(db.where("tasks", "tenantId", r.tid()), t -> t.getLongValue("endTime") >= now()), "endTime", false);
      int n = r.i("taskNum", rows.size());
      return o("total", rows.size(), "list", rows.subList(0, Math.min(n <= 0 ? rows.size() : n, rows.size())));
    });
    m.on("/view/study/badge.do", this::report);
    m.on("/view/study/meStats.do", this::report);
    m.on("/view/userCourse/enterCourse.do", r -> courseInfo(r, course(r), true));
    m.on("/view/lesson/enterLesson.do", r -> {
      var cl = lesson(r, r.need("lessonId"));
      var l = cl[1];
      var url = r.video(l.getString("video"));
      var p = progress(r.mid(), l.getString("lessonId"));
      return o("lessonId", l.getString("lessonId"), "lessonName", l.getString("lessonName"), "seeProgress", p.getIntValue("position"),
          "contentList", Collections.singletonList(o("resourceId", l.getString("resourceId"), "suffix", "mp4",
              "urlSet", Collections.singletonList(o("resourceId", l.getString("resourceId"), "suffix", "mp4", "tag", "normal", "url", url)))));
    });
    m.on("/view/course/batchDown.do", r -> {
      var c = course(r);
      List<JSONObject> ls = new ArrayList<>();
      for (Object x : c.getJSONArray("lessonList")) {
        var l = (JSONObject) x;
        ls.add(o("lessonId", l.getString("lessonId"), "lessonName", l.getString("lessonName"), "duration", l.getIntValue("duration"),
            "url", r.video(l.getString("video"))));
      }
      return o("courseId", c.getString("courseId"), "courseName", c.getString("courseName"), "lessonList", ls);
    });
    m.on("/view/userCourse/listMainCourse.do", r -> {
      int main = r.i("isMain", 1);
      var status = r.s("status");
      var mid = r.mid();
      // isMain 1: the required courses; 0: all of them
      return listed("list", courses(r, tenantCourses(r, c -> !micro(c) && (main == 0 || c.getIntValue("isMain") == main) && has(c, r.s("keyword"), "courseName")
          && (!"complete".equals(status) || courseProgress(mid, c) >= 100) && (!"unComplete".equals(status) || courseProgress(mid, c) < 100))), r);
    });
    m.on("/view/userCourse/open.do", r -> {
      var rows = courses(r, tenantCourses(r, c -> c.getIntValue("isOpen") == 1));
      return listed("list", "DESC".equals(r.s("sort")) ? sorted(rows, "learningNumber", true) : rows, r);
    });
    m.on("/view/userCourse/search.do", r -> listed("list", courses(r, tenantCourses(r, c -> !draft(c) && has(c, r.s("keyword", "enterQuery"), "courseName", "teacherName"))), r));
    m.on("/view/userCourse/microlecture.do", r -> {
      var rows = tenantCourses(r, c -> micro(c) && !draft(c) && has(c, r.s("keyword"), "courseName"));
      return listed("list", courses(r, sorted(rows, "SEE_NUMBER".equals(r.s("orderType")) ? "seeNumber" : "createTime", true)), r);
    });
    m.on("/view/userCourse/case.do", r -> listed("list", courses(r, tenantCourses(r, c -> c.getIntValue("isCase") == 1
        && eq(c, "categoryName", r.s("categoryName")) && eq(c, "areaName", r.s("areaName")) && has(c, r.s("keyword"), "courseName"))), r));
    m.on("/view/userCourse/courseSign/{courseId}.do", r -> {
      var cid = r.s("courseId");
      List<JSONObject> rows = new ArrayList<>();
      for (var mem : db.where("members", "tenantId", r.tid())) {
        int pct = courseProgress(mem.getString("memberId"), db.find("tcourses", "courseId", cid));
        if (pct > 0) rows.add(o("memberId", mem.getString("memberId"), "memberName", mem.getString("memberName"),
            "avatar", avatar(mem), "studyProgress", pct));
      }
      return listed("list", rows, r);
    });
    m.on("/view/resource/fileSet/{setId}.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var f : db.where("files", "fileSetId", r.s("setId"))) rows.add(file(r, f));
      return o("list", rows);
    });
    m.on("/view/resourceManage/mobileCategory.do", r -> db.where("fileCategories", "tenantId", r.tid()));
    m.on("/view/resourceManage/searchFile.do", r -> {
      var cat = r.s("resourceCategoryId", "categoryId");
      List<JSONObject> rows = new ArrayList<>();
      for (var f : db.where("files", "tenantId", r.tid())) {
        var isOpen = r.s("isOpen");
        if (isOpen != null && f.getBooleanValue("isInner") != "0".equals(isOpen)) continue;
        if (eq(f, "resourceCategoryId", cat) && has(f, r.s("keyword", "fileName"), "fileName")) rows.add(file(r, f));
      }
      return listed("list", rows, r);
    });
    m.on("/view/study/progressReport.do", this::progressReport);
    m.on("/view/study/progressReportFromSrjy.do", this::progressReport);
    m.on("/view/study/history.do", this::history);
    m.on("/view/study/historyFromSrjy.do", r -> {
      // a personal user (no company member) has no company study history
      if (db.where("members", "userId", r.uid()).isEmpty()) return personalHistory(r);
      return history(r);
    });
    m.on("/view/study/weekStudyRank.do", r -> rank(r, "time", 7));
    m.on("/view/study/monthStudyRank.do", r -> rank(r, "time", 30));
    m.on("/view/tenant/scoreSort.do", r -> rank(r, "score", 0));
    m.on("/view/tenantPositionGroup/detail.do", r -> {
      List<JSONObject> groups = new ArrayList<>();
      for (var g : db.where("positionGroups", "tenantId", r.tid())) {
        var x = copy(g);
        x.put("positionList", positions(r, g));
        groups.add(x);
      }
      return o("positionGroupList", groups);
    });
    m.on("/view/tenantPositionGroup/detailOfPosition.do", r -> {
      List<JSONObject> all = new ArrayList<>();
      for (var g : db.where("positionGroups", "tenantId", r.tid())) all.addAll(positions(r, g));
      return o("list", all, "positionInfoList", all);
    });
    m.on("/view/tenantPositionGroup/selectPositionGroup.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      // the member's group first, its description the member's position in it
      for (var g : db.where("positionGroups", "tenantId", r.tid())) {
        String mine = null;
        for (Object p : g.getJSONArray("positions")) {
          if (((JSONObject) p).getString("positionName").equals(r.member().getString("position"))) mine = ((JSONObject) p).getString("positionId");
        }
        rows.add(mine == null ? rows.size() : 0, o("id", g.getString("id"), "positionGroupName", g.getString("positionGroupName"), "positionGroupStatus", "ENABLE",
            "positionGroupDescription", g.getString("positionGroupDescription"), "tenantId", g.getString("tenantId"), "description", mine));
      }
      return o("errorCode", 0, "list", rows);
    });
    m.on("/view/tenantPositionGroup/routeCourse/{groupId}.do", r -> {
      var g = get("positionGroups", "id", r.s("groupId"));
      List<JSONObject> out = new ArrayList<>();
      for (Object p : g.getJSONArray("positions")) for (Object it : ((JSONObject) p).getJSONArray("items")) out.addAll(routes(r, (JSONObject) it));
      return o("list", out);
    });
    m.on("/view/tenantPosition/positionCourse/{positionId}.do", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (Object it : position(r.s("positionId")).getJSONArray("items")) out.addAll(routes(r, (JSONObject) it));
      return o("list", out);
    });
    m.on("view/tenantPositionItemRoute/listRouteByPositionItemId/{positionItemId}.do", r -> {
      List<JSONObject> out = new ArrayList<>();
      for (var x : routes(r, item(r.s("positionItemId")))) out.add(o("routeId", x.getString("routeId"), "routeName", x.getString("title")));
      return o("list", out);
    });
    m.on("/view/tenantPositionItem/coursesByRoutes.do", r -> {
      var routeId = r.s("routeId", "routeIds");
      List<JSONObject> out = new ArrayList<>();
      for (var g : db.where("positionGroups", "tenantId", r.tid())) {
        for (Object p : g.getJSONArray("positions")) for (Object it : ((JSONObject) p).getJSONArray("items")) {
          for (var x : routes(r, (JSONObject) it)) if (routeId == null || routeId.contains(x.getString("routeId"))) out.addAll(x.getJSONArray("courseList").toJavaList(JSONObject.class));
        }
      }
      return o("list", out);
    });
    m.on("/view/tenantPositionItem/achievement.do", r -> {
      int done = 0, total = 0, seconds = 0;
      List<JSONObject> complete = new ArrayList<>();
      for (var c : tenantCourses(r, c -> c.getIntValue("isMain") == 1)) {
        total++;
        if (courseProgress(r.mid(), c) >= 100) {
          done++;
          complete.add(o("courseId", c.getString("courseId"), "courseName", c.getString("courseName")));
        }
      }
      for (var d : db.where("studyDays", "memberId", r.mid())) seconds += d.getIntValue("seconds");
      return o("completeCount", done, "studyProgress", total == 0 ? 0 : done * 100 / total, "completeList", complete,
          "incrementStudyTimeDetail", duration(seconds));
    });
    m.on("/view/tenant/tenantPassInfoApp.do", r -> {
      List<JSONObject> maps = new ArrayList<>();
      for (var p : db.where("passes", "tenantId", r.tid())) {
        var x = copy(p);
        x.remove("items");
        x.put("joinNum", db.where("passJoins", "target", p.getString("id")).size());
        maps.add(x);
      }
      var first = maps.isEmpty() ? o() : maps.get(0);
      return o("isAdmin", isCreator(r), "list", page(maps, r), "shardContent", o("id", first.getString("id"),
          "title", first.getString("mapName"), "subTitle", "闯关学习", "mapUrl", first.getString("mapUrl")));
    });
    m.on("/view/tenant/tenantMemberPassDetail.do", r -> {
      var p = get("passes", "id", r.need("passId"));
      if (!marked("passJoins", r.mid(), p.getString("id"))) db.insert("passJoins", o("target", p.getString("id"), "userId", r.mid()));
      List<JSONObject> items = new ArrayList<>();
      boolean open = true;
      for (Object o : p.getJSONArray("items")) {
        var it = copy((JSONObject) o);
        var c = db.find("tcourses", "courseId", it.getString("courseId"));
        boolean fin = c != null && courseProgress(r.mid(), c) >= 100;
        it.put("passId", p.getString("id"));
        it.put("mapType", p.getIntValue("mapType"));
        it.put("memberId", r.mid());
        it.put("tenantId", r.tid());
        it.put("isFinish", fin ? 1 : 0);
        // The app opens a level when both are 1: isLock 1 = reached, courseIsLock 1 = course there.
        it.put("isLock", open ? 1 : 0);
        it.put("courseIsLock", c != null ? 1 : 0);
        open = open && fin;
        items.add(it);
      }
      return o("list", items, "total", items.size());
    });
    m.on("/view/microlecture/drafts.do", r -> listed("list", micros(r, "draft"), r));
    m.on("/view/microlecture/list.do", r -> listed("list", micros(r, "published"), r));
    m.on("/view/microlecture/publish.do", r -> {
      var c = myMicro(r, r.need("courseId"));
      if (c.getJSONArray("lessonList").isEmpty()) throw new Main.ApiError(Main.FAILED, "请先添加内容");
      c.put("status", "published");
      c.put("createTime", now());
      return ok();
    });
    m.on("/view/microlecture/delete.do", r -> {
      db.remove("tcourses", "courseId", myMicro(r, r.need("courseId")).getString("courseId"));
      return ok();
    });
    m.on("/view/microlecture/defaultCovers.do", r -> o("list", db.all("defaultCovers")));
    m.on("/view/microlecture/info.do", r -> {
      var c = course(r);
      c.put("seeNumber", c.getIntValue("seeNumber") + 1);
      return courseInfo(r, c, true);
    });
    m.on("/view/microlecture/lessonInfo.do", r -> {
      var cl = lesson(r, r.need("lessonId"));
      var x = copy(cl[1]);
      x.put("url", "IMAGE".equals(cl[1].getString("lessonType")) ? cl[1].getString("video") : r.video(cl[1].getString("video")));
      x.remove("video");
      if (x.get("items") == null) x.put("items", new JSONArray());
      x.put("courseId", cl[0].getString("courseId"));
      x.put("score", avgScore(cl[1].getString("lessonId")));
      return x;
    });
    m.on("/view/microlecture/save.do", r -> {
      var c = r.s("courseId") != null ? myMicro(r, r.s("courseId")) : db.insert("tcourses", o("courseId", db.nextId("mc"),
          "tenantId", r.tid(), "memberId", r.mid(), "courseType", "MICROLECTURE", "mediaType", "VIDEO", "isMicro", 1,
          "status", "draft", "createTime", now(), "lessonList", new JSONArray(), "teacherName", r.member().getString("memberName")));
      c.put("courseCode", c.getString("courseId"));
      if (r.s("mediaType") != null) c.put("mediaType", r.s("mediaType"));
      if (r.s("title", "courseName") != null) c.put("courseName", r.s("title", "courseName"));
      if (r.s("introduction", "description") != null) c.put("introduction", r.s("introduction", "description"));
      if (r.s("coverUrl", "cover") != null) c.put("cover", o("url", r.s("coverUrl", "cover"), "coverUrl", r.s("coverUrl", "cover"), "fileId", r.s("coverId", "fileId")));
      return o("courseId", c.getString("courseId"), "fileId", r.s("fileId"));
    });
    m.on("/view/microlectureEdit/item.do", r -> {
      var c = myMicro(r, r.need("courseId"));
      var f = db.find("resources", "fileId", r.s("fileId"));
      var url = f == null ? r.s("url") : f.getString("previewUrl");
      var type = r.s("contentType") == null ? "VIDEO" : r.s("contentType");
      var lessons = c.getJSONArray("lessonList");
      if (r.s("lessonId") != null) {
        JSONObject page = null;
        for (Object x : lessons) if (r.s("lessonId").equals(((JSONObject) x).getString("lessonId"))) page = (JSONObject) x;
        if (page == null) throw new Main.ApiError(Main.NOT_FOUND, "课时不存在");
        if (page.getJSONArray("items") == null) page.put("items", new JSONArray());
        var item = o("itemId", db.nextId("mi"), "contentType", type, "content", r.s("content"), "url", url,
            "fileId", r.s("fileId"), "duration", r.i("duration", 0));
        page.getJSONArray("items").add(item);
        return o("itemId", item.getString("itemId"), "lessonId", page.getString("lessonId"));
      }
      if (r.s("itemId") != null) {
        for (Object x : lessons) {
          var l = (JSONObject) x;
          if (!r.s("itemId").equals(l.getString("itemId"))) continue;
          l.put("video", url);
          l.put("resourceId", r.s("fileId"));
          if (r.s("duration") != null) l.put("duration", r.i("duration", 0));
          return o("itemId", l.getString("itemId"), "lessonId", l.getString("lessonId"));
        }
        throw new Main.ApiError(Main.NOT_FOUND, "课时不存在");
      }
      var l = o("lessonId", db.nextId("ml"), "itemId", null, "lessonName", r.s("title", "lessonName", "content"),
          "lessonType", "IMAGE".equals(type) ? "IMAGE" : "VIDEO", "duration", r.i("duration", 0), "video", url,
          "resourceId", r.s("fileId"), "content", r.s("content"), "items", new JSONArray());
      l.put("itemId", l.getString("lessonId"));
      lessons.add(l);
      return o("itemId", l.getString("itemId"), "lessonId", l.getString("lessonId"));
    });
    m.on("/view/microlectureEdit/delete.do", r -> {
      var id = r.need("itemId");
      for (var c : tenantCourses(r, c -> micro(c) && r.mid().equals(c.getString("memberId")))) {
        c.getJSONArray("lessonList").removeIf(x -> id.equals(((JSONObject) x).getString("lessonId")));
        for (Object x : c.getJSONArray("lessonList")) {
          var items = ((JSONObject) x).getJSONArray("items");
          if (items != null) items.removeIf(i -> id.equals(((JSONObject) i).getString("itemId")));
        }
      }
      return ok();
    });
    m.on("/view/score/mark.do", r -> {
      var lid = r.need("microLessonId", "lessonId");
      db.remove("lessonScores", "key", r.mid() + lid);
      db.insert("lessonScores", o("key", r.mid() + lid, "lessonId", lid, "score", r.i("score", 5)));
      return ok();
    });
    m.on("/view/tenantQuestion/questionTypes.do", r -> o("list", db.all("questionTypes")));
    m.on("/view/tenantQuestion/questionLibraryTypes.do", r -> o("list", db.all("questionTypes")));
    m.on("/view/tenantQuestion/queryQuestion.do", r -> {
      var type = r.s("questionType", "typeId");
      int mine = r.i("isMine", r.i("type", 0));
      List<JSONObject> rows = new ArrayList<>();
      for (var q : sorted(db.where("questions", "tenantId", r.tid()), "createTime", true)) {
        if (!eq(q, "questionType", type) || !has(q, r.s("keyword", "title"), "title", "content")) continue;
        if (mine == 1 && !r.mid().equals(q.getString("memberId"))) continue;
        if (mine == 2 && !marked("questionCollects", r.mid(), q.getString("questionId"))) continue;
        rows.add(question(r, q));
      }
      var tops = filter(rows, q -> q.getIntValue("top") == 1);
      rows.removeAll(tops);
      tops.addAll(rows);
      return listed("list", tops, r);
    });
    m.on("/view/tenantQuestion/questionLibrarySerach.do", r -> {
      var want = r.s("questionType", "typeId", "id");
      var byName = want == null ? null : db.find("questionTypes", "questionType", want);
      var type = byName != null ? byName.getString("id") : want;
      List<JSONObject> rows = new ArrayList<>();
      for (var q : sorted(db.where("questions", "tenantId", r.tid()), "createTime", true)) {
        if (q.getIntValue("inLibrary") != 1 || !eq(q, "questionType", type) || !has(q, r.s("keyword"), "title", "content")) continue;
        var t = db.find("questionTypes", "id", q.getString("questionType"));
        rows.add(o("id", q.getString("questionId"), "title", q.getString("title"), "content", q.getString("content"),
            "questionType", t == null ? q.getString("questionType") : t.getString("questionType")));
      }
      return listed("list", rows, r);
    });
    m.on("/view/tenantQuestion/createQuestion.do", r -> {
      db.insert("questions", o("questionId", db.nextId("q"), "tenantId", r.tid(), "memberId", r.mid(), "title", r.need("title"),
          "content", r.s("content"), "questionType", r.s("questionType", "typeId"), "fileUrls", r.p.get("fileUrls"),
          "likeNumber", 0, "readNumber", 0, "commentCount", 0, "top", 0, "createTime", now()));
      return ok();
    });
    m.on("/view/tenantQuestion/deleteQuestion.do", r -> {
      var q = mine(r, "questions", "questionId", r.need("questionId", "commentId", "id"));
      db.remove("qaComments", "questionId", q.getString("questionId"));
      db.remove("questions", "questionId", q.getString("questionId"));
      return ok();
    });
    m.on("/view/tenantQuestion/questionLike.do", r -> {
      var q = get("questions", "questionId", r.need("questionId", "commentId", "id"));
      return o("state", toggle("questionLikes", r.mid(), q.getString("questionId"), q, "likeNumber"));
    });
    m.on("/view/tenantQuestion/questionCollect.do", r -> {
      var q = get("questions", "questionId", r.need("questionId", "commentId", "id"));
      return o("state", toggle("questionCollects", r.mid(), q.getString("questionId"), null, null));
    });
    m.on("/view/tenantQuestionComment/createQuestionComment.do", r -> {
      var q = get("questions", "questionId", r.need("questionId"));
      db.insert("qaComments", o("commentId", db.nextId("qc"), "questionId", q.getString("questionId"), "memberId", r.mid(),
          "content", r.need("content"), "fileUrl", r.s("fileUrl", "fileUrls"), "likeNumber", 0, "createTime", now()));
      q.put("commentCount", q.getIntValue("commentCount") + 1);
      return ok();
    });
    m.on("/view/tenantQuestionAnswerComment/createQuestionAnswerComment.do", r -> {
      var parent = get("qaComments", "commentId", r.need("parentId", "answerId"));
      var reply = r.s("replyId") == null ? parent : get("qaComments", "commentId", r.s("replyId"));
      db.insert("qaComments", o("commentId", db.nextId("qc"), "questionId", parent.getString("questionId"), "parentId",
          parent.getString("commentId"), "replyMemberId", reply.getString("memberId"), "memberId", r.mid(),
          "content", r.need("content"), "likeNumber", 0, "createTime", now()));
      parent.put("commentCount", parent.getIntValue("commentCount") + 1);
      return o("state", 1);
    });
    m.on("/view/tenantQuestionComment/addLike.do", r -> {
      var c = get("qaComments", "commentId", r.need("commentId", "id"));
      return o("state", toggle("qaLikes", r.mid(), c.getString("commentId"), c, "likeNumber"));
    });
    m.on("/view/tenantQuestionComment/delete.do", r -> deleteQa(r));
    m.on("/view/tenantQuestionAnswerComment/deleteAnswer.do", r -> deleteQa(r));
    m.on("/view/tenantQuestionComment/queryQuestionComment.do", r -> {
      var answerId = r.s("answerId", "parentId");
      var answer = answerId == null ? null : db.find("qaComments", "commentId", answerId);
      var qid = answer != null ? null : r.need("questionId", "answerId");
      List<JSONObject> rows = new ArrayList<>();
      for (var c : db.all("qaComments")) {
        boolean hit = answer != null ? answer.getString("commentId").equals(c.getString("parentId"))
            : qid.equals(c.getString("questionId")) && c.getString("parentId") == null;
        if (hit) rows.add(qaComment(r, c));
      }
      rows = sorted(rows, "1".equals(r.s("questionSort", "sort")) ? "likeNumber" : "createTime", true);
      var o = listed("list", rows, r);
      if (answer == null) {
        var q = get("questions", "questionId", qid);
        q.put("readNumber", q.getIntValue("readNumber") + 1);
        var qo = question(r, q);
        qo.put("tenantQuestionCommentDTOList", o.get("list"));
        o.put("question", qo);
      } else {
        o.put("answer", qaComment(r, answer));
      }
      return o;
    });
    m.on("/view/courseComment/queryComments.do", r -> {
      var cid = r.need("courseId");
      List<JSONObject> rows = new ArrayList<>();
      for (var c : sorted(db.where("courseComments", "courseId", cid), "createTime", true)) if (c.getString("parentId") == null) rows.add(courseComment(r, c));
      var o = listed("list", rows, r);
      o.put("score", starOf(cid));
      o.put("state", starredBy(r.mid(), cid) == null ? 0 : 1);
      return o;
    });
    m.on("/view/courseComment/commentDetail.do", r -> {
      var c = get("courseComments", "id", r.need("commentId", "id"));
      List<JSONObject> rows = new ArrayList<>();
      rows.add(courseComment(r, c));
      for (var x : sorted(db.where("courseComments", "parentId", c.getString("id")), "createTime", false)) rows.add(courseComment(r, x));
      return o("list", rows, "total", rows.size() - 1, "score", starOf(c.getString("courseId")), "state", 1);
    });
    m.on("/view/courseComment/addComment.do", r -> {
      var parent = r.s("commentId", "parentId");
      var p = parent == null ? null : get("courseComments", "id", parent);
      var c = db.insert("courseComments", o("id", db.nextId("pc"), "courseId", p == null ? r.need("courseId") : p.getString("courseId"),
          "memberId", r.mid(), "content", r.need("commentContent", "content"), "star", r.i("commentTotalScore", r.i("star", 0)),
          "parentId", parent, "toMemberId", p == null ? null : p.getString("memberId"), "likeNumber", 0, "commentCount", 0, "createTime", now()));
      if (p != null) p.put("commentCount", p.getIntValue("commentCount") + 1);
      var course = db.find("tcourses", "courseId", c.getString("courseId"));
      if (course != null) course.put("commentCount", course.getIntValue("commentCount") + 1);
      return o("state", 1, "id", c.getString("id"));
    });
    m.on("/view/courseComment/commentLike.do", r -> {
      var c = get("courseComments", "id", r.need("commentId", "id"));
      return o("state", toggle("courseCommentLikes", r.mid(), c.getString("id"), c, "likeNumber"));
    });
    m.on("/view/courseComment/deleteComment.do", r -> {
      var c = mine(r, "courseComments", "id", r.need("commentId", "id"));
      db.remove("courseComments", "parentId", c.getString("id"));
      db.remove("courseComments", "id", c.getString("id"));
      return ok();
    });
    m.on("/view/courseComment/getMemberScore.do", r -> {
      var c = starredBy(r.mid(), r.need("courseId"));
      return o("isStar", c == null ? 0 : 1, "star", c == null ? starOf(r.s("courseId")) : c.getIntValue("star"));
    });
    m.on("/view/comment/list.do", r -> {
      var target = r.need("targetId", "courseId");
      List<JSONObject> rows = new ArrayList<>();
      for (var c : sorted(db.where("microComments", "targetId", target), "createTime", true)) if (c.getString("parentId") == null) rows.add(microComment(r, c));
      var o = listed("list", rows, r);
      o.put("score", avgScore(target));
      o.put("state", marked("microApproves", r.mid(), target) ? 1 : 0);
      return o;
    });
    m.on("/view/comment/detail.do", r -> {
      var c = get("microComments", "commentId", r.need("targetId", "commentId"));
      return o("list", Collections.singletonList(microComment(r, c)), "score", avgScore(c.getString("targetId")), "state", 1);
    });
    m.on("/view/comment/publishComment.do", r -> {
      var target = r.need("courseId", "targetId");
      var c = db.insert("microComments", o("commentId", db.nextId("mcm"), "targetId", target, "memberId", r.mid(),
          "content", r.need("content", "commentContent"), "createTime", now()));
      var course = db.find("tcourses", "courseId", target);
      if (course != null) course.put("commentCount", course.getIntValue("commentCount") + 1);
      return o("id", c.getString("commentId"), "courseId", target, "state", 1, "score", 0);
    });
    m.on("/view/comment/reply.do", r -> {
      var p = get("microComments", "commentId", r.need("commentId"));
      var c = db.insert("microComments", o("commentId", db.nextId("mcm"), "targetId", p.getString("targetId"),
          "parentId", p.getString("commentId"), "toMemberId", p.getString("memberId"), "memberId", r.mid(),
          "content", r.need("content"), "createTime", now()));
      return o("id", c.getString("commentId"), "courseId", p.getString("targetId"), "state", 1, "score", 0);
    });
    m.on("/view/comment/approve.do", r -> {
      var target = r.need("targetId");
      if ("APPROVE".equals(r.s("targetType"))) {
        var c = db.find("microComments", "commentId", target);
        if (c == null) return o("state", 1, "score", 0);
        if (!marked("microApproves", r.mid(), target)) {
          db.insert("microApproves", o("target", target, "userId", r.mid(), "time", now()));
          c.put("approveCount", c.getIntValue("approveCount") + 1);
        }
        return o("state", 0, "score", 0);
      }
      var course = db.find("tcourses", "courseId", target);
      var comment = db.find("microComments", "commentId", target);
      var log = db.find("workLogs", "id", target);
      var row = course != null ? course : comment != null ? comment : log;
      if (row == null) throw new Main.ApiError(Main.NOT_FOUND, "对象不存在");
      return o("state", toggle("microApproves", r.mid(), target, row, "approveCount"));
    });
    m.on("/view/comment/disableByIds.do", r -> {
      Object ids = r.p.get("ids");
      List<String> list = new ArrayList<>();
      if (ids instanceof JSONArray) for (Object x : (JSONArray) ids) list.add(String.valueOf(x));
      else for (String x : String.valueOf(ids).split(",")) list.add(x.trim());
      for (String id : list) {
        var c = db.find("microComments", "commentId", id);
        var course = c == null ? null : db.find("tcourses", "courseId", c.getString("targetId"));
        boolean owner = c != null && (r.mid().equals(c.getString("memberId")) || (course != null && r.mid().equals(course.getString("memberId"))));
        if (!owner) throw new Main.ApiError(Main.FAILED, "无权删除该评论");
        for (var reply : replies(id)) db.remove("microComments", "commentId", reply.getString("commentId"));
        db.remove("microComments", "commentId", id);
      }
      return ok();
    });
    m.on("view/case/tag/list.do", r -> {
      var type = r.s("type") == null ? "0" : r.s("type");
      List<JSONObject> rows = new ArrayList<>();
      for (var t : db.where("caseTags", "type", type)) {
        var field = "0".equals(type) ? "categoryName" : "areaName";
        int n = tenantCourses(r, c -> c.getIntValue("isCase") == 1 && t.getString("categoryName").equals(c.getString(field))).size();
        rows.add(o("categoryId", t.getString("categoryId"), "categoryName", t.getString("categoryName"), "courseNum", n));
      }
      return o("list", rows);
    });
    m.pub("/wxservice/fission/categoryAndCourseNum.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var c : db.all("categories")) {
        rows.add(o("categoryId", c.getString("categoryId"), "categoryName", c.getString("categoryName"),
            "courseNum", filter(db.where("courses", "categoryId", c.getString("categoryId")), x -> x.getIntValue("isVip") == 1).size()));
      }
      return o("list", rows);
    });
    m.pub("/wxservice/fission/teacherIdAndCourseNum.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var t : db.all("teachers")) {
        rows.add(o("categoryId", t.getString("teacherId"), "categoryName", t.getString("teacherName"),
            "courseNum", filter(db.where("courses", "teacherId", t.getString("teacherId")), x -> x.getIntValue("isVip") == 1).size()));
      }
      return o("list", rows);
    });
    m.on("/view/tenant/members.do", r -> {
      var tid = r.s("tenantId") == null ? r.tid() : r.s("tenantId");
      List<JSONObject> rows = new ArrayList<>();
      for (var mem : db.where("members", "tenantId", tid)) rows.add(memberRef(mem));
      return o("list", rows);
    });
    m.on("/view/member/recentReport.do", r -> {
      List<String> seen = new ArrayList<>();
      List<JSONObject> rows = new ArrayList<>();
      for (var l : sorted(db.where("workLogs", "memberId", r.mid()), "createTime", true)) {
        for (Object id : l.getJSONArray("memberIds")) {
          var mem = db.find("members", "memberId", id);
          if (mem != null && !seen.contains(String.valueOf(id))) {
            seen.add(String.valueOf(id));
            rows.add(o("id", id, "memberId", id, "avatarPreview", preview(mem, false)));
          }
        }
      }
      return o("list", rows);
    });
    m.on("/view/member/createRule.do", r -> saveRule(r, null));
    m.on("/view/member/editRule.do", r -> saveRule(r, mine(r, "logRules", "id", r.need("id"))));
    m.on("/view/member/deleteRule.do", r -> {
      db.remove("logRules", "id", mine(r, "logRules", "id", r.need("id")).getString("id"));
      return ok();
    });
    m.on("/view/member/selectRule.do", r -> {
      var rule = r.s("id") != null ? get("logRules", "id", r.s("id")) : null;
      if (rule == null) for (var x : db.where("logRules", "memberId", r.mid())) rule = x;
      List<JSONObject> members = new ArrayList<>();
      if (rule != null) for (Object id : rule.getJSONArray("memberIds")) {
        var mem = db.find("members", "memberId", id);
        if (mem != null) members.add(memberRef(mem));
      }
      return o("workLogRuleDTO", rule, "list", members);
    });
    m.on("/view/member/createWorkLog.do", r -> saveLog(r, null));
    m.on("/view/member/editWorkLog.do", r -> saveLog(r, mine(r, "workLogs", "id", r.need("id"))));
    m.on("/view/member/deleteWorkLog.do", r -> {
      var l = mine(r, "workLogs", "id", r.need("id"));
      db.remove("logComments", "workLogId", l.getString("id"));
      db.remove("workLogs", "id", l.getString("id"));
      return ok();
    });
    m.on("/view/member/detailWorkLog.do", r -> {
      var l = get("workLogs", "id", r.need("id"));
      if (!marked("logReads", r.mid(), l.getString("id"))) db.insert("logReads", o("target", l.getString("id"), "userId", r.mid(), "time", now()));
      return log(r, l, true);
    });
    m.on("/view/member/queryWorkLog.do", r -> {
      // flag: 0 all (mine and sent to me), 1 mine, 2 sent to me, 3 visit records; queryLogTime
      // narrows to a month ("yyyy-MM") or a day ("yyyy-MM-dd").
      var flag = r.s("flag") == null ? "0" : r.s("flag");
      var when = r.s("queryLogTime");
      List<JSONObject> rows = new ArrayList<>();
      for (var l : sorted(db.where("workLogs", "tenantId", r.tid()), "createTime", true)) {
        boolean mineLog = r.mid().equals(l.getString("memberId")), toMe = to(l, r.mid());
        boolean keep = "1".equals(flag) ? mineLog : "2".equals(flag) ? toMe
            : "3".equals(flag) ? l.getIntValue("logType") == 4 && (mineLog || toMe) : mineLog || toMe;
        if (!keep) continue;
        if (when != null && !when.isEmpty() && !day(l.getLongValue("createTime")).startsWith(when.length() > 10 ? when.substring(0, 10) : when)) continue;
        rows.add(log(r, l, false));
      }
      var o = listed("list", rows, r);
      JSONObject plan = null;
      for (var l : sorted(db.where("workLogs", "memberId", r.mid()), "createTime", true)) if (plan == null && l.getString("workPlan") != null) plan = l;
      o.put("dayPlan", plan == null ? "" : plan.getString("workPlan"));
      double amount = 0;
      for (var l : rows) amount += l.getDoubleValue("totalAmount");
      o.put("totalAmount", (int) amount);
      return o;
    });
    m.on("/view/member/detailWorkLogList.do", r -> {
      // One member's logs that the asker may read: their own, or those sent to the asker.
      var who = r.s("queryMemberId") == null ? r.mid() : r.s("queryMemberId");
      List<JSONObject> rows = new ArrayList<>();
      for (var l : sorted(db.where("workLogs", "memberId", who), "createTime", true)) {
        if (who.equals(r.mid()) || to(l, r.mid())) rows.add(log(r, l, false));
      }
      return listed("list", rows, r);
    });
    m.on("/view/member/statisticalWorkLog.do", r -> {
      // The asker's rule of this log type names who reports; each of them counts with their last
      // log of the type in the period: on time (1), late (3, after the rule's deadline) or none (0).
      // The period is dateTime..endTime, or the day / month that dateTime names when endTime is empty.
      int type = r.i("logType", 1);
      String from = r.s("dateTime"), to = r.s("endTime");
      from = from == null ? "" : from.substring(0, Math.min(10, from.length()));
      to = to == null ? "" : to.substring(0, Math.min(10, to.length()));
      JSONObject rule = null;
      for (var x : db.where("logRules", "memberId", r.mid())) if (x.getIntValue("logType") == type) rule = x;
      List<JSONObject> rows = new ArrayList<>();
      var members = rule == null ? new JSONArray() : rule.getJSONArray("memberIds");
      int committed = 0;
      for (Object id : members) {
        var mem = db.find("members", "memberId", id);
        if (mem == null) continue;
        JSONObject last = null;
        for (var l : db.where("workLogs", "memberId", id)) {
          var d = day(l.getLongValue("createTime"));
          boolean in = to.isEmpty() ? d.startsWith(from) : d.compareTo(from) >= 0 && d.compareTo(to) <= 0;
          if (l.getIntValue("logType") == type && in && (last == null || l.getLongValue("createTime") > last.getLongValue("createTime"))) last = l;
        }
        if (last != null) committed++;
        int state = last == null ? 0 : late(rule, last.getLongValue("createTime"), type) ? 3 : 1;
        rows.add(o("memberId", id, "memberName", mem.getString("memberName"), "avatarPreview", preview(mem, false),
            "workLogId", last == null ? null : last.getString("id"), "commitTime", last == null ? null : last.getLongValue("createTime"),
            "createTime", last == null ? null : last.getLongValue("createTime"), "commitState", state));
      }
      return o("workLogRuleDTO", rule, "number", committed, "list", rows);
    });
    m.on("/view/member/workLogComment.do", r -> {
      var l = get("workLogs", "id", r.need("logId"));
      db.insert("logComments", o("id", db.nextId("lc"), "workLogId", l.getString("id"), "memberId", r.mid(), "content", r.need("content"),
          "detailUrl", r.s("detailUrl"), "createTime", now()));
      return ok();
    });
    m.on("/view/member/workLogCommentAnswer.do", r -> {
      var c = get("logComments", "id", r.need("commentId"));
      db.insert("logComments", o("id", db.nextId("lc"), "workLogId", c.getString("workLogId"), "memberId", r.mid(), "content", r.need("content"),
          "commentId", c.getString("id"), "toMemberId", r.s("toMemberId") == null ? c.getString("memberId") : r.s("toMemberId"), "createTime", now()));
      return ok();
    });
    m.on("/view/member/deleteWorkLogComment.do", r -> {
      var c = mine(r, "logComments", "id", r.need("commentId"));
      db.remove("logComments", "commentId", c.getString("id"));
      db.remove("logComments", "id", c.getString("id"));
      return ok();
    });
    m.on("/view/member/deleteWorkLogAnswer.do", r -> {
      db.remove("logComments", "id", mine(r, "logComments", "id", r.need("answerId")).getString("id"));
      return ok();
    });
    m.on("view/extrationManage/list.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var x : filter(db.where("exModels", "tenantId", r.tid()), x -> has(x, r.s("enterQuery"), "title", "taskName"))) {
        var y = copy(x);
        y.put("createTime", x.getLongValue("createTime") / 1000);
        rows.add(y);
      }
      return listed("list", rows, r);
    });
    m.on("view/extrationManage/getTask/{templateId}.do", r -> {
      var t = get("exModels", "extrationId", r.s("templateId").trim());
      var task = db.insert("exTasks", o("taskId", db.nextId("ext"), "memberId", r.mid(), "tenantId", r.tid(),
          "extrationId", t.getString("extrationId"), "title", t.getString("title"), "name", t.getString("taskName"),
          "isComplete", 0, "continueShare", 0, "score", t.getIntValue("score"), "createTime", now()));
      return exTask(r, task);
    });
    m.on("/view/extrationManage/getMyExtrationTasks.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var t : sorted(db.where("exTasks", "memberId", r.mid()), "createTime", true)) if (has(t, r.s("keyword"), "title", "name")) rows.add(exTask(r, t));
      return listed("list", rows, r);
    });
    m.on("/view/extrationManage/getExtrationQusetion.do", r -> {
      var t = myTask(r, r.need("extrationTaskId", "taskId"));
      var task = exTask(r, t);
      var qs = task.getJSONArray("questions").toJavaList(JSONObject.class);
      int index = r.i("pageNo", 0);
      List<JSONObject> page = new ArrayList<>();
      if (index >= 0 && index < qs.size()) {
        var q = qs.get(index);
        q.put("name", t.getString("name"));
        q.put("title", t.getString("title"));
        q.put("answerType", task.get("answerType"));
        q.put("isComplete", task.get("isComplete"));
        if (q.getString("previewUrl") == null) q.put("previewUrl", task.getString("previewUrl"));
        page.add(q);
      }
      var o = o("list", page, "total", qs.size());
      o.put("taskId", t.getString("taskId"));
      o.put("title", t.getString("title"));
      o.put("score", t.getIntValue("score"));
      o.put("continueShare", t.getIntValue("continueShare"));
      return o;
    });
    m.on("/view/extrationManage/saveQuestionAnswer.do", r -> {
      var t = myTask(r, r.need("taskId"));
      if (r.s("title") != null) t.put("title", r.s("title"));
      JSONObject last = null;
      for (String kind : new String[]{"textAnswers", "voiceAnswers"}) {
        var list = r.p.getJSONArray(kind);
        for (int i = 0; list != null && i < list.size(); i++) {
          var a = list.getJSONObject(i);
          var row = a.getString("answerId") == null ? null : db.find("exAnswers", "answerId", a.getString("answerId"));
          if (row == null) row = db.insert("exAnswers", o("answerId", db.nextId("ea"), "taskId", t.getString("taskId"),
              "questionId", r.s("questionId"), "kind", kind, "createTime", now()));
          row.put("answer", a.getString("answer"));
          row.put("resourceUrl", a.getString("resourceUrl"));
          row.put("duration", a.getIntValue("duration"));
          last = row;
        }
      }
      if (last == null) throw new Main.ApiError(Main.MISSING, "缺少回答");
      if (t.get("answerType") == null) t.put("answerType", "textAnswers".equals(last.getString("kind")) ? 0 : 1);
      if (t.getIntValue("isComplete") == 0) t.put("isComplete", 1);
      var out = copy(last);
      out.put("title", t.getString("title"));
      return out;
    });
    m.on("/view/extrationManage/deleteQuestionAnswer.do", r -> {
      var a = get("exAnswers", "answerId", r.need("answerId"));
      myTask(r, a.getString("taskId"));
      db.remove("exAnswers", "answerId", a.getString("answerId"));
      return ok();
    });
    m.on("/view/extrationManage/continueShare.do", r -> {
      var t = myTask(r, r.need("taskId"));
      var task = db.insert("exTasks", o("taskId", db.nextId("ext"), "memberId", r.mid(), "tenantId", r.tid(),
          "extrationId", t.getString("extrationId"), "title", t.getString("title"), "name", t.getString("name"),
          "answerType", t.get("answerType"), "isComplete", 0, "continueShare", 1, "score", t.getIntValue("score"),
          "createTime", now()));
      return o("taskId", task.getString("taskId"), "title", task.getString("title"));
    });
    m.on("/view/extrationManage/finishTask.do", r -> {
      var t = myTask(r, r.need("extrationTaskId", "taskId"));
      if (r.s("title") != null) t.put("title", r.s("title"));
      if (t.getIntValue("isComplete") == 2) throw new Main.ApiError(Main.FAILED, "该分享已发布");
      t.put("isComplete", 2);
      r.member().put("score", r.member().getIntValue("score") + t.getIntValue("score"));
      var model = db.find("exModels", "extrationId", t.getString("extrationId"));
      return o("score", t.getIntValue("score"), "continueShare", model != null && model.getIntValue("isCommonly") == 1 ? 1 : 0);
    });
    m.on("/view/extrationManage/myTask/{taskId}.do", r -> {
      var t = myTask(r, r.s("taskId"));
      db.remove("exAnswers", "taskId", t.getString("taskId"));
      db.remove("exTasks", "taskId", t.getString("taskId"));
      return ok();
    });
    m.on("/view/tenant/createPassCourseWork.do", r -> {
      var f = r.s("fileId") == null ? null : db.find("resources", "fileId", r.s("fileId"));
      db.insert("courseWorks", o("id", db.nextId("cw"), "courseId", r.need("courseId"), "passId", r.s("passId"), "memberId", r.mid(),
          "fileId", r.s("fileId"), "content", r.s("content"), "rawUrl", f == null ? null : f.getString("previewUrl"),
          "simpleUrl", f == null ? null : f.getString("previewUrl"), "createTime", now()));
      return ok();
    });
    m.on("/view/tenant/selectPassCourseWork.do", r -> {
      var cid = r.need("courseId");
      List<JSONObject> rows = new ArrayList<>();
      for (var w : sorted(db.where("courseWorks", "courseId", cid), "createTime", true)) {
        if (!eq(w, "passId", r.s("passId"))) continue;
        var mem = db.find("members", "memberId", w.getString("memberId"));
        var x = copy(w);
        x.put("memberName", mem == null ? "" : mem.getString("memberName"));
        x.put("avatar", mem == null ? "" : avatar(mem).getString("url"));
        rows.add(x);
      }
      var c = db.find("tcourses", "courseId", cid);
      var o = listed("list", rows, r);
      o.put("courseFile", o("content", c == null ? "" : c.getString("homework")));
      return o;
    });
    m.on("/view/tenantNotice/listByMemberIds.do", r -> {
      List<JSONObject> rows = new ArrayList<>();
      for (var n : sorted(db.where("notices", "tenantId", r.tid()), "createTime", true)) {
        var x = notice(r, n);
        // the notice list opens every notice through its page; a notice without a file gets one
        if (x.get("noticeFile") == null) x.put("noticeFile", o("fileId", n.getString("noticeId"), "fileUrl", "/img/notice-" + n.getString("noticeId") + ".png"));
        if (!x.containsKey("startTime")) x.put("startTime", n.getLongValue("createTime"));
        rows.add(x);
      }
      var o = listed("list", rows, r);
      o.put("noticeList", o.get("list"));
      return o;
    });
    m.on("/view/tenantNotice/readNotices.do", r -> {
      Object ids = r.p.get("noticeIds") != null ? r.p.get("noticeIds") : r.need("noticeId", "id");
      for (String id : String.valueOf(ids).replaceAll("[\\[\\]\" ]", "").split(",")) {
        if (!id.isEmpty() && !marked("noticeReads", r.mid(), id)) db.insert("noticeReads", o("target", id, "userId", r.mid(), "time", now()));
      }
      return ok();
    });
    m.on("/view/member/getTicket.do", r -> {
      var ticket = db.nextId("tkt") + Store.md5(r.mid()).substring(0, 8);
      db.insert("tickets", o("ticket", ticket, "memberId", r.mid(), "token", r.session().getString("token")));
      return o("ticket", ticket);
    });
    m.pub("/loginToken", r -> {
      var ticket = r.ex.getRequestHeaders().getFirst("ticket");
      var t = db.find("tickets", "ticket", ticket == null ? r.s("ticket") : ticket);
      if (t == null) throw new Main.ApiError(Main.NEED_LOGIN, "ticket无效");
      return token(t);
    });
    m.pub("/oauth/token", r -> {
      var t = db.find("tickets", "refresh_token", r.need("refresh_token"));
      if (t == null) throw new Main.ApiError(Main.NEED_LOGIN, "refresh_token无效");
      return token(t);
    });
    m.on("/appView/examRCourse/{courseId}", r -> o("list", exams(r, "exam", r.s("courseId"))));
    m.on("/exam/bind", r -> {
      var e = get("exams", "id", r.need("id", "examId"));
      if (!marked("examBinds", r.mid(), e.getString("id"))) db.insert("examBinds", o("target", e.getString("id"), "userId", r.mid()));
      return ok();
    });
    m.on("/appView/examTasks", r -> examTasks(r, "exam"));
    m.on("/appView/works", r -> examTasks(r, "work"));
    m.on("/questionnaireAppView/questionnaireTasks", r -> examTasks(r, "survey"));
    m.on("/courseRTasks/{courseCode}", r -> {
      var c = db.find("tcourses", "courseId", r.s("courseCode"));
      if (c == null) c = get("tcourses", "courseCode", r.s("courseCode"));
      return o("studyProgress", courseProgress(r.mid(), c), "exam", exams(r, "exam", c.getString("courseId")),
          "work", exams(r, "work", c.getString("courseId")));
    });
    m.on("jf/opp/wmzx/wmzxApplication/getListByTenantId", r -> {
      var tid = r.s("tenantId") == null ? r.tid() : r.s("tenantId");
      return o("resultCode", "1", "list", db.where("crmApps", "tenantId", tid));
    });
    m.on("/sr-mini-boot/sys/user/getAppMenuByMemberId", r -> o("result", db.all("crmMenus")));
  }


  static boolean micro(JSONObject c) {
    return c.getIntValue("isMicro") == 1;
  }

  static boolean draft(JSONObject c) {
    return "draft".equals(c.getString("status"));
  }

  List<JSONObject> tenantCourses(Main.Req r, java.util.function.Predicate<JSONObject> keep) {
    var tid = r.tid();
    return filter(db.all("tcourses"), c -> tid.equals(c.getString("tenantId")) && keep.test(c));
  }

  JSONObject course(Main.Req r) {
    var c = get("tcourses", "courseId", r.need("courseId", "orgid", "id"));
    if (!r.tid().equals(c.getString("tenantId"))) throw new Main.ApiError(Main.NOT_FOUND, "课程不存在");
    if (draft(c) && !r.mid().equals(c.getString("memberId"))) throw new Main.ApiError(Main.NOT_FOUND, "课程不存在");
    return c;
  }

  JSONObject[] lesson(Main.Req r, String lessonId) {
    for (var c : db.all("tcourses")) {
      for (Object x : c.getJSONArray("lessonList")) {
        if (lessonId.equals(((JSONObject) x).getString("lessonId"))) return new JSONObject[]{c, (JSONObject) x};
      }
    }
    throw new Main.ApiError(Main.NOT_FOUND, "课时不存在");
  }

  JSONObject progress(String mid, String lessonId) {
    var p = db.find("progress", "key", mid + ":" + lessonId);
    return p == null ? o("percent", 0, "position", 0, "seconds", 0) : p;
  }

  int courseProgress(String mid, JSONObject c) {
    if (c == null) return 0;
    var ls = c.getJSONArray("lessonList");
    if (ls == null || ls.isEmpty()) return 0;
    int sum = 0;
    for (Object l : ls) sum += progress(mid, ((JSONObject) l).getString("lessonId")).getIntValue("percent");
    return sum / ls.size();
  }

  JSONObject courseInfo(Main.Req r, JSONObject c, boolean withLessons) {
    var x = copy(c);
    var mid = r.mid();
    var ls = c.getJSONArray("lessonList");
    List<JSONObject> lessons = new ArrayList<>();
    for (int i = 0; ls != null && i < ls.size(); i++) {
      var l = copy(ls.getJSONObject(i));
      var p = progress(mid, l.getString("lessonId"));
      l.remove("video");
      l.put("lessonStudyProgress", p.getIntValue("percent"));
      l.put("seeProgress", p.getIntValue("position"));
      l.put("lessonIndex", i);
      l.put("isUnlock", 1);
      liveLesson(c, l);
      lessons.add(l);
    }
    x.put("lessonList", withLessons ? lessons : new ArrayList<>());
    x.put("lessonCount", lessons.size());
    x.put("studyProgress", courseProgress(mid, c));
    x.put("isHaveIt", 1);
    x.put("isUnicorn", true);
    x.put("isDeniedStudy", 0);
    // the app reads both always: the download switch as an int, the study period as a text
    x.put("allowedDownload", c.getIntValue("allowedDownload"));
    if (x.getString("studyTime") == null) x.put("studyTime", "不限");
    x.put("isApproval", marked("microApproves", mid, c.getString("courseId")) ? 1 : 0);
    x.put("createTimeStr", day(c.getLongValue("createTime")));
    if ("COURSE_LIVE".equals(c.getString("courseType"))) x.put("isRecord", 1);
    x.put("learningNumber", learners(c));
    x.put("avgScore", courseScore(c));
    if (x.getString("courseCode") == null) x.put("courseCode", c.getString("courseId"));
    return x;
  }

  /**
   * A timed lesson of a live course: times in seconds, its state by the clock (LIVE_NOT_START,
   * LIVE, LIVE_END) and its chat group; the course is recorded, so an ended lesson replays.
   */
  private void liveLesson(JSONObject c, JSONObject l) {
    if (!"COURSE_LIVE".equals(c.getString("courseType")) || !l.containsKey("startTime")) return;
    long start = l.getLongValue("startTime"), end = l.getLongValue("endTime");
    l.put("liveType", now() < start ? "LIVE_NOT_START" : now() <= end ? "LIVE" : "LIVE_END");
    l.put("startTime", start / 1000);
    l.put("endTime", end / 1000);
    l.put("chatGroupId", "group-" + l.getString("lessonId"));
  }

  int learners(JSONObject c) {
    int n = c.getIntValue("learningNumber");
    for (var mem : db.where("members", "tenantId", c.getString("tenantId"))) if (courseProgress(mem.getString("memberId"), c) > 0) n++;
    return n;
  }

  List<JSONObject> courses(Main.Req r, List<JSONObject> rows) {
    List<JSONObject> out = new ArrayList<>();
    for (var c : rows) out.add(courseInfo(r, c, false));
    return out;
  }

  List<JSONObject> lives(Main.Req r) {
    var today = day(now());
    List<JSONObject> out = new ArrayList<>();
    for (var c : tenantCourses(r, c -> "COURSE_LIVE".equals(c.getString("courseType")))) {
      for (Object o : c.getJSONArray("lessonList")) {
        var l = (JSONObject) o;
        if (!today.equals(day(l.getLongValue("startTime")))) continue;
        out.add(o("courseId", c.getString("courseId"), "courseName", c.getString("courseName"), "lessonId", l.getString("lessonId"),
            "lessonName", l.getString("lessonName"), "cover", c.get("cover"), "startTime", l.getLongValue("startTime"),
            "endTime", l.getLongValue("endTime"), "isRecord", 0, "liveType", l.getString("liveType"),
            "teacherList", c.get("teacherList"), "teacherName", c.getString("teacherName")));
      }
    }
    return out;
  }

  private Object progressReport(Main.Req r) {
    var list = r.p.getJSONArray("studyProgressList");
    for (int i = 0; list != null && i < list.size(); i++) {
      var s = list.getJSONObject(i);
      var mid = s.getString("memberId") == null ? r.mid() : s.getString("memberId");
      var lid = s.getString("lessonId");
      var p = db.find("progress", "key", mid + ":" + lid);
      if (p == null) p = db.insert("progress", o("key", mid + ":" + lid, "memberId", mid, "courseId", s.getString("courseId"),
          "lessonId", lid, "percent", 0, "position", 0, "seconds", 0));
      int total = s.getIntValue("totalProgress"), pos = s.getIntValue("startProgress");
      p.put("position", pos);
      if (total > 0) p.put("percent", Math.max(p.getIntValue("percent"), Math.min(100, pos * 100 / total)));
      p.put("seconds", p.getIntValue("seconds") + s.getIntValue("duration"));
      p.put("time", now());
      var key = mid + ":" + day(now());
      var d = db.find("studyDays", "key", key);
      if (d == null) d = db.insert("studyDays", o("key", key, "memberId", mid, "day", day(now()), "createTime", now(), "seconds", 0));
      d.put("seconds", d.getIntValue("seconds") + s.getIntValue("duration"));
    }
    return ok();
  }

  static List<JSONObject> duration(int seconds) {
    List<JSONObject> out = new ArrayList<>();
    if (seconds >= 3600) out.add(o("value", String.valueOf(seconds / 3600), "unit", "小时"));
    out.add(o("value", String.valueOf(seconds % 3600 / 60), "unit", "分钟"));
    return out;
  }

  int studied(String mid, int days) {
    long since = now() - days * 86400000L;
    int s = 0;
    for (var d : db.where("studyDays", "memberId", mid)) if (days == 0 || d.getLongValue("createTime") >= since) s += d.getIntValue("seconds");
    return s;
  }

  List<JSONObject> ranking(Main.Req r, String by, int days) {
    List<JSONObject> rows = new ArrayList<>();
    for (var mem : db.where("members", "tenantId", r.tid())) {
      int secs = studied(mem.getString("memberId"), days);
      rows.add(o("memberId", mem.getString("memberId"), "memberName", mem.getString("memberName"), "memberAvatar", avatar(mem),
          "score", mem.getIntValue("score"), "studyDuration", secs, "studyDurationDetail", duration(secs),
          "isSelf", mem.getString("memberId").equals(r.mid()), "sort", "score".equals(by) ? mem.getIntValue("score") : secs));
    }
    rows = sorted(rows, "sort", true);
    for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
    return rows;
  }

  private Object rank(Main.Req r, String by, int days) {
    var rows = ranking(r, by, days);
    JSONObject me = null;
    for (var x : rows) if (x.getBooleanValue("isSelf")) me = x;
    return o("meRank", me, "rankList", page(rows, r), "total", rows.size());
  }

  private Object home(Main.Req r) {
    var t = get("tenants", "tenantId", r.tid());
    var mid = r.mid();
    var rank = ranking(r, "time", 7);
    JSONObject me = null;
    for (var x : rank) if (x.getBooleanValue("isSelf")) me = x;
    var wait = courses(r, tenantCourses(r, c -> c.getIntValue("isMain") == 1 && courseProgress(mid, c) < 100));
    List<JSONObject> best = new ArrayList<>();
    for (var c : sorted(tenantCourses(r, c -> micro(c) && !draft(c)), "approveCount", true)) {
      best.add(o("courseId", c.getString("courseId"), "cover", c.get("cover"), "mediaType", c.getString("mediaType"), "title", c.getString("courseName")));
    }
    List<JSONObject> files = new ArrayList<>();
    for (var f : db.where("files", "tenantId", r.tid())) files.add(file(r, f));
    List<JSONObject> notices = new ArrayList<>();
    for (var n : sorted(db.where("notices", "tenantId", r.tid()), "createTime", true)) notices.add(notice(r, n));
    List<JSONObject> surveys = new ArrayList<>();
    for (var e : db.where("exams", "tenantId", r.tid())) {
      if ("survey".equals(e.getString("type")) && !marked("examDone", mid, e.getString("id"))) surveys.add(survey(e));
    }
    List<JSONObject> positions = new ArrayList<>();
    for (var g : db.where("positionGroups", "tenantId", r.tid())) positions.addAll(positions(r, g));
    var pass = db.where("passes", "tenantId", r.tid()).isEmpty() ? null : db.where("passes", "tenantId", r.tid()).get(0);
    int today = studied(mid, 1), week = studied(mid, 7);
    return o("isOpenPass", t.getIntValue("isOpenPass"), "isOpenScrm", t.getIntValue("isOpenScrm"), "isClass", t.getIntValue("isClass"),
        "passId", pass == null ? null : pass.getString("id"), "mapName", pass == null ? null : pass.getString("mapName"),
        "abbreviation", t.getString("abbreviation"), "score", r.member().getIntValue("score"),
        "rank", me == null ? 0 : me.getIntValue("rank"), "total", rank.size(),
        "noticeList", notices, "waitStudyList", wait, "todayLiveList", lives(r), "bestMicrolectureList", best,
        "waitFinishQuestion", surveys, "homePicture", o("resourceUrl", t.getString("homePicture")),
        "isDefaultHomePicture", t.getString("homePicture") == null ? 1 : 0, "scrmPicture", t.getString("scrmPicture"),
        "todayStudyTime", today / 60, "todayStudyTimeStr", today / 60 + "分钟", "weekStudyTime", week / 60,
        "weekStudyTimeStr", week / 60 + "分钟", "resourceFileList", files, "list", files, "positionInfoList", positions,
        "studyRank", o("value", String.valueOf(week / 60), "unit", "分钟", "rankList", rank.subList(0, Math.min(5, rank.size()))));
  }

  private Object report(Main.Req r) {
    var mid = r.mid();
    int done = 0, started = 0;
    for (var c : tenantCourses(r, c -> true)) {
      int p = courseProgress(mid, c);
      if (p > 0) started++;
      if (p >= 100) done++;
    }
    int total = studied(mid, 0);
    return o("totalStudyTime", total / 60, "totalStudyTimeDetail", duration(total), "weekStudyTime", studied(mid, 7) / 60,
        "courseCount", started, "completeCount", done, "score", r.member().getIntValue("score"),
        "studyDays", db.where("studyDays", "memberId", mid).size(), "badgeList", done > 0 ? Collections.singletonList(o("name", "学习达人", "count", done)) : new ArrayList<>());
  }

  /** A personal user's studied courses (from the study reports), today's and earlier ones. */
  private Object personalHistory(Main.Req r) {
    var today = day(now());
    Map<String, Long> last = new HashMap<>();
    for (var x : db.where("studyLogs", "userId", r.uid())) last.merge(x.getString("courseCode"), x.getLongValue("time"), Math::max);
    List<JSONObject> todayList = new ArrayList<>(), more = new ArrayList<>();
    for (Map.Entry<String, Long> e : last.entrySet()) {
      var c = db.find("courses", "courseCode", e.getKey());
      if (c == null) continue;
      var t = db.find("teachers", "teacherId", c.getString("teacherId"));
      var x = o("courseId", c.getString("courseCode"), "courseCode", c.getString("courseCode"), "courseName", c.getString("courseName"),
          "courseType", "SRYJ_ITEM", "teacherName", t == null ? "" : t.getString("teacherName"),
          "cover", o("coverUrl", c.getString("cover"), "url", c.getString("cover")),
          "isLive", "LIVE".equals(c.getString("courseType")) ? 1 : 0, "isOpen", 0, "isHaveIt", 1, "isUnicorn", false,
          "studyTime", time(e.getValue()), "studyEndTime", e.getValue());
      (today.equals(day(e.getValue())) ? todayList : more).add(x);
    }
    return o("todayStudyList", sorted(todayList, "studyEndTime", true), "moreStudyList", page(sorted(more, "studyEndTime", true), r));
  }

  private Object history(Main.Req r) {
    var mid = r.mid();
    var today = day(now());
    Map<String, Long> last = new HashMap<>();
    for (var p : db.where("progress", "memberId", mid)) last.merge(p.getString("courseId"), p.getLongValue("time"), Math::max);
    List<JSONObject> todayList = new ArrayList<>(), more = new ArrayList<>();
    for (Map.Entry<String, Long> e : last.entrySet()) {
      var c = db.find("tcourses", "courseId", e.getKey());
      if (c == null || !r.tid().equals(c.getString("tenantId"))) continue;
      var x = courseInfo(r, c, false);
      x.put("studyTime", time(e.getValue()));
      x.put("studyEndTime", e.getValue());
      (today.equals(day(e.getValue())) ? todayList : more).add(x);
    }
    return o("todayStudyList", sorted(todayList, "studyEndTime", true), "moreStudyList", page(sorted(more, "studyEndTime", true), r),
        "isUnicorn", true, "isOpen", 1, "isHaveIt", 1, "isDeniedStudy", 0);
  }


  List<JSONObject> positions(Main.Req r, JSONObject g) {
    List<JSONObject> out = new ArrayList<>();
    for (Object o : g.getJSONArray("positions")) {
      var p = (JSONObject) o;
      List<JSONObject> items = new ArrayList<>();
      boolean prevDone = true;
      for (Object i : p.getJSONArray("items")) {
        var it = (JSONObject) i;
        int done = 0, all = 0;
        for (var route : routes(r, it)) for (Object c : route.getJSONArray("courseList")) {
          all++;
          if (((JSONObject) c).getIntValue("studyProgress") >= 100) done++;
        }
        items.add(o("positionItemId", it.getString("positionItemId"), "positionItemName", it.getString("name"),
            "studyProgress", all == 0 ? 0 : done * 100 / all, "isCanPass", prevDone ? 1 : 0));
        prevDone = all > 0 && done == all;
      }
      out.add(o("positionId", p.getString("positionId"), "positionName", p.getString("positionName"),
          "positionType", p.getString("positionType"), "isSelf", p.getString("positionName").equals(r.member().getString("position")) ? 1 : 0,
          "isCanPass", 1, "positionItemList", items, "positionItemName", items.isEmpty() ? "" : items.get(0).getString("positionItemName")));
    }
    return out;
  }

  JSONObject position(String id) {
    for (var g : db.all("positionGroups")) for (Object p : g.getJSONArray("positions")) {
      if (id.equals(((JSONObject) p).getString("positionId"))) return (JSONObject) p;
    }
    throw new Main.ApiError(Main.NOT_FOUND, "岗位不存在");
  }

  JSONObject item(String id) {
    for (var g : db.all("positionGroups")) for (Object p : g.getJSONArray("positions")) {
      for (Object it : ((JSONObject) p).getJSONArray("items")) if (id.equals(((JSONObject) it).getString("positionItemId"))) return (JSONObject) it;
    }
    throw new Main.ApiError(Main.NOT_FOUND, "岗位项不存在");
  }

  List<JSONObject> routes(Main.Req r, JSONObject item) {
    List<JSONObject> out = new ArrayList<>();
    for (Object o : item.getJSONArray("routes")) {
      var route = (JSONObject) o;
      List<JSONObject> cs = new ArrayList<>();
      boolean open = true;
      for (Object id : route.getJSONArray("courseIds")) {
        var c = db.find("tcourses", "courseId", id);
        if (c == null) continue;
        var x = courseInfo(r, c, false);
        x.put("allowedStudyInfo", o("status", open ? 1 : 0, "tipMessage", open ? "" : "请先完成上一门课程"));
        open = open && x.getIntValue("studyProgress") >= 100;
        cs.add(x);
      }
      out.add(o("routeId", route.getString("routeId"), "title", route.getString("routeName"), "courseList", cs));
    }
    return out;
  }

  boolean isCreator(Main.Req r) {
    var t = get("tenants", "tenantId", r.tid());
    return r.uid().equals(t.getString("creatorId"));
  }


  JSONObject avatar(JSONObject mem) {
    var u = db.find("users", "userId", mem.getString("userId"));
    return o("avatarId", mem.getString("memberId"), "url", u == null ? mem.getString("avatar") : u.getString("avatar"));
  }

  JSONObject memberRef(JSONObject mem) {
    var a = avatar(mem);
    return o("memberId", mem.getString("memberId"), "memberName", mem.getString("memberName"), "url", a.getString("url"),
        "avatar", a, "isSelected", false);
  }

  JSONObject preview(JSONObject mem, boolean read) {
    return o("avatarId", mem.getString("memberId"), "memberId", mem.getString("memberId"), "memberName", mem.getString("memberName"),
        "url", avatar(mem).getString("url"), "isRead", read);
  }

  JSONObject member(String mid) {
    var mem = db.find("members", "memberId", mid);
    return mem == null ? o("memberId", mid, "memberName", "") : mem;
  }

  private JSONObject file(Main.Req r, JSONObject f) {
    var x = copy(f);
    var url = f.getString("path").startsWith("http") ? f.getString("path") : r.base() + f.getString("path");
    x.put("url", url);
    x.put("file", o("fileId", f.getString("fileId"), "url", url, "previewUrl", url));
    x.put("media", o("mediaType", f.getString("fileType")));
    x.put("uploadTimeInfo", o("uploadYear", day(f.getLongValue("uploadTime")).substring(0, 4), "uploadMonth", day(f.getLongValue("uploadTime")).substring(5, 7)));
    x.put("studyProgress", progress(r.mid(), f.getString("fileId")).getIntValue("percent"));
    return x;
  }

  private List<JSONObject> micros(Main.Req r, String status) {
    List<JSONObject> out = new ArrayList<>();
    for (var c : sorted(tenantCourses(r, c -> micro(c) && r.mid().equals(c.getString("memberId")) && status.equals(c.getString("status"))), "createTime", true)) {
      var x = courseInfo(r, c, true);
      x.put("title", c.getString("courseName"));
      var cover = c.getJSONObject("cover");
      x.put("cover", cover == null ? null : cover.getString("url"));
      x.put("isCheck", 1);
      out.add(x);
    }
    return out;
  }

  private JSONObject myMicro(Main.Req r, String id) {
    var c = get("tcourses", "courseId", id);
    if (!micro(c) || !r.mid().equals(c.getString("memberId"))) throw new Main.ApiError(Main.NOT_FOUND, "微课不存在");
    return c;
  }

  private int courseScore(JSONObject c) {
    var ls = c.getJSONArray("lessonList");
    int n = 0, sum = 0;
    for (int i = 0; ls != null && i < ls.size(); i++) {
      var lid = ls.getJSONObject(i).getString("lessonId");
      for (var s : db.where("lessonScores", "lessonId", lid)) {
        n++;
        sum += s.getIntValue("score");
      }
    }
    return n == 0 ? 0 : Math.round((float) sum / n);
  }

  private int avgScore(String lessonOrCourse) {
    int n = 0, sum = 0;
    for (var s : db.all("lessonScores")) {
      if (lessonOrCourse.equals(s.getString("lessonId"))) {
        n++;
        sum += s.getIntValue("score");
      }
    }
    return n == 0 ? 0 : sum / n;
  }

  private JSONObject mine(Main.Req r, String coll, String field, String id) {
    var x = get(coll, field, id);
    if (!r.mid().equals(x.getString("memberId"))) throw new Main.ApiError(Main.NOT_FOUND, "对象不存在");
    return x;
  }

  private JSONObject question(Main.Req r, JSONObject q) {
    var x = copy(q);
    var mem = member(q.getString("memberId"));
    x.put("memberName", mem.getString("memberName"));
    x.put("memberAvatar", avatar(mem).getString("url"));
    x.put("isLike", marked("questionLikes", r.mid(), q.getString("questionId")) ? 1 : 0);
    x.put("isCollect", marked("questionCollects", r.mid(), q.getString("questionId")) ? 1 : 0);
    x.put("isSelf", r.mid().equals(q.getString("memberId")));
    x.put("id", q.getString("questionId"));
    x.put("fileUrl", x.getString("memberAvatar"));
    x.put("approval", x.getIntValue("isLike") == 1);
    x.put("createTimeStr", time(q.getLongValue("createTime")));
    if (x.get("fileUrls") == null) x.put("fileUrls", new ArrayList<>());
    return x;
  }

  private JSONObject qaComment(Main.Req r, JSONObject c) {
    var x = copy(c);
    x.put("memberName", member(c.getString("memberId")).getString("memberName"));
    x.put("memberAvatar", avatar(member(c.getString("memberId"))).getString("url"));
    if (c.getString("replyMemberId") != null) x.put("parentMemberName", member(c.getString("replyMemberId")).getString("memberName"));
    x.put("approval", marked("qaLikes", r.mid(), c.getString("commentId")) ? 1 : 0);
    x.put("commentCount", db.where("qaComments", "parentId", c.getString("commentId")).size());
    x.put("isSelf", r.mid().equals(c.getString("memberId")));
    x.put("id", c.getString("commentId"));
    x.put("fileUrl", x.getString("memberAvatar"));
    return x;
  }

  private Object deleteQa(Main.Req r) {
    var c = mine(r, "qaComments", "commentId", r.need("commentId", "answerId", "id"));
    var q = db.find("questions", "questionId", c.getString("questionId"));
    if (q != null && c.getString("parentId") == null) q.put("commentCount", Math.max(0, q.getIntValue("commentCount") - 1));
    db.remove("qaComments", "parentId", c.getString("commentId"));
    db.remove("qaComments", "commentId", c.getString("commentId"));
    return ok();
  }

  private JSONObject courseComment(Main.Req r, JSONObject c) {
    var x = copy(c);
    var mem = member(c.getString("memberId"));
    x.put("memberName", mem.getString("memberName"));
    x.put("memberAvatar", avatar(mem));
    x.put("like", marked("courseCommentLikes", r.mid(), c.getString("id")));
    x.put("toName", c.getString("toMemberId") == null ? null : member(c.getString("toMemberId")).getString("memberName"));
    x.put("commentCount", db.where("courseComments", "parentId", c.getString("id")).size());
    return x;
  }

  private JSONObject starredBy(String mid, String courseId) {
    for (var c : db.where("courseComments", "courseId", courseId)) {
      if (mid.equals(c.getString("memberId")) && c.getString("parentId") == null && c.getIntValue("star") > 0) return c;
    }
    return null;
  }

  private int starOf(String courseId) {
    int n = 0, sum = 0;
    for (var c : db.where("courseComments", "courseId", courseId)) {
      if (c.getIntValue("star") > 0) {
        n++;
        sum += c.getIntValue("star");
      }
    }
    return n == 0 ? 0 : Math.round((float) sum / n);
  }

  private JSONObject microComment(Main.Req r, JSONObject c) {
    var x = copy(c);
    x.put("memberInfo", memberRef(member(c.getString("memberId"))));
    if (c.getString("toMemberId") != null) x.put("byMemberInfo", memberRef(member(c.getString("toMemberId"))));
    x.put("commentApproveInfo", o("approvedCount", c.getIntValue("approveCount"), "isApproved", marked("microApproves", r.mid(), c.getString("commentId")) ? 1 : 0));
    if (c.getString("parentId") == null) {
      // A top comment lists every reply under it, replies to replies included.
      List<JSONObject> subs = new ArrayList<>();
      for (var s : sorted(replies(c.getString("commentId")), "createTime", false)) subs.add(microComment(r, s));
      x.put("subCommentList", subs);
    }
    return x;
  }

  private List<JSONObject> replies(String commentId) {
    List<JSONObject> out = new ArrayList<>();
    for (var s : db.where("microComments", "parentId", commentId)) {
      out.add(s);
      out.addAll(replies(s.getString("commentId")));
    }
    return out;
  }


  /**
   * Whether a log written at t came after its rule's end time (HH:mm) on the day it was written.
   * A daily rule that ends the next day (endTimeType 1) takes every log of the day as in time.
   */
  static boolean late(JSONObject rule, long t, int type) {
    var end = rule.getString("commitEndTime");
    if (end == null || !end.matches("\\d{1,2}:\\d{2}")) return false;
    if (type == 1 && rule.getIntValue("endTimeType") == 1) return false;
    var written = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(t));
    return written.compareTo(end.length() == 4 ? "0" + end : end) > 0;
  }

  static boolean to(JSONObject log, String mid) {
    var ids = log.getJSONArray("memberIds");
    return ids != null && ids.contains(mid);
  }

  private Object saveRule(Main.Req r, JSONObject rule) {
    if (rule == null) rule = db.insert("logRules", o("id", db.nextId("rule"), "tenantId", r.tid(), "memberId", r.mid(), "createTime", now(),
        "logType", r.i("logType", 1), "memberIds", new JSONArray()));
    assign(rule, r, "commitDate", "commitStartTime", "commitEndTime", "logType", "endTimeType", "memberIds");
    rule.put("updateTime", now());
    return ok();
  }

  private Object saveLog(Main.Req r, JSONObject log) {
    if (log == null) {
      // A visit record names whom it visited; the other logs say what was done.
      if (r.i("logType", 1) == 4) r.need("callName");
      else r.need("finishWork");
      log = db.insert("workLogs", o("id", db.nextId("log"), "tenantId", r.tid(), "memberId", r.mid(), "createTime", now(),
          "memberIds", new JSONArray()));
    }
    assign(log, r, "finishWork", "unfinishWork", "workPlan", "logType", "memberIds", "address", "url", "finshAmount", "totalAmount",
        "targetAmount", "remark", "save", "callContent", "callName", "callSummary", "callWay");
    return ok();
  }

  private JSONObject log(Main.Req r, JSONObject l, boolean comments) {
    var x = copy(l);
    var writer = member(l.getString("memberId"));
    x.put("avatarPreview", preview(writer, true));
    List<JSONObject> to = new ArrayList<>();
    int read = 0;
    var ids = l.getJSONArray("memberIds");
    for (int i = 0; ids != null && i < ids.size(); i++) {
      boolean seen = marked("logReads", ids.getString(i), l.getString("id"));
      if (seen) read++;
      to.add(preview(member(ids.getString(i)), seen));
    }
    x.put("toMemberList", to);
    // A list row shows the readers' avatars; the detail (whose bean types this member loosely)
    // reads them from toMemberList.
    if (!comments) x.put("avatarPreviewList", to);
    x.put("readCount", read);
    x.put("readFinish", ids != null && read == ids.size());
    x.put("read", marked("logReads", r.mid(), l.getString("id")));
    List<JSONObject> cs = new ArrayList<>();
    for (var c : sorted(db.where("logComments", "workLogId", l.getString("id")), "createTime", false)) {
      if (c.getString("commentId") != null) continue;
      var y = copy(c);
      y.put("avatarPreview", preview(member(c.getString("memberId")), true));
      List<JSONObject> answers = new ArrayList<>();
      for (var a : db.where("logComments", "commentId", c.getString("id"))) {
        var z = copy(a);
        z.put("avatarPreview", preview(member(a.getString("memberId")), true));
        z.put("toMemberName", member(a.getString("toMemberId")).getString("memberName"));
        answers.add(z);
      }
      y.put("answerDTOList", answers);
      cs.add(y);
    }
    x.put("workLogCommentDTOList", comments ? cs : cs.subList(0, Math.min(2, cs.size())));
    return x;
  }


  private JSONObject myTask(Main.Req r, String id) {
    var t = get("exTasks", "taskId", id);
    if (!r.mid().equals(t.getString("memberId"))) throw new Main.ApiError(Main.NOT_FOUND, "任务不存在");
    return t;
  }

  private JSONObject exTask(Main.Req r, JSONObject t) {
    var x = copy(t);
    var model = db.find("exModels", "extrationId", t.getString("extrationId"));
    List<JSONObject> qs = new ArrayList<>();
    for (Object o : model == null ? new JSONArray() : model.getJSONArray("questions")) {
      var q = copy((JSONObject) o);
      List<JSONObject> text = new ArrayList<>(), voice = new ArrayList<>();
      for (var a : db.where("exAnswers", "taskId", t.getString("taskId"))) {
        if (q.getString("questionId").equals(a.getString("questionId"))) ("voiceAnswers".equals(a.getString("kind")) ? voice : text).add(a);
      }
      q.put("taskId", t.getString("taskId"));
      q.put("title", q.getString("questionTitle"));
      q.put("textAnswers", text);
      q.put("voiceAnswers", voice);
      q.put("isComplete", text.isEmpty() && voice.isEmpty() ? 0 : 1);
      qs.add(q);
    }
    x.put("questions", qs);
    x.put("answerType", t.get("answerType"));
    x.put("previewUrl", model == null ? null : model.getString("previewUrl"));
    return x;
  }

  private JSONObject notice(Main.Req r, JSONObject n) {
    var x = copy(n);
    var t = db.find("tenants", "tenantId", n.getString("tenantId"));
    x.put("tenantName", t == null ? "" : t.getString("tenantName"));
    x.put("tenantLogo", t == null ? "" : t.getString("logo"));
    x.put("isRead", marked("noticeReads", r.mid(), n.getString("noticeId")) ? 1 : 0);
    // The app tells notices from questionnaires by name and opens a notice's file by its url.
    x.put("noticeType", n.getIntValue("noticeType") == 3 ? "ANSWER" : "NOTICE");
    var file = n.getString("noticeFile");
    x.put("noticeFile", file == null || file.isEmpty() ? null : o("fileId", n.getString("noticeId"), "fileUrl", file));
    return x;
  }

  private JSONObject token(JSONObject t) {
    t.put("access_token", Store.md5("a" + t.getString("ticket") + now()));
    t.put("refresh_token", Store.md5("r" + t.getString("ticket") + now()));
    return o("access_token", t.getString("access_token"), "refresh_token", t.getString("refresh_token"), "ticket", t.getString("ticket"),
        "token_type", "bearer", "expires_in", 7200);
  }

  private JSONObject survey(JSONObject e) {
    return o("noticeId", e.getString("id"), "id", e.getString("id"), "title", e.getString("name"), "type", e.getString("type"),
        "startTime", e.getLongValue("startTime"), "endTime", e.getLongValue("endTime"), "target", e.getString("target"),
        "takeQuestionnaireNum", db.where("examDone", "target", e.getString("id")).size(), "totalQuestionnaireNum", e.getIntValue("totalNum"),
        "questionnaireTimeType", e.getLongValue("endTime") == 0 ? "NO" : "LIMIT", "noticeType", "ANSWER");
  }

  private List<JSONObject> exams(Main.Req r, String type, String courseId) {
    List<JSONObject> out = new ArrayList<>();
    for (var e : db.where("exams", "tenantId", r.tid())) {
      if (!type.equals(e.getString("type")) || (courseId != null && !courseId.equals(e.getString("courseId")))) continue;
      var x = copy(e);
      boolean done = marked("examDone", r.mid(), e.getString("id"));
      x.put("isBinding", marked("examBinds", r.mid(), e.getString("id")) ? 1 : 0);
      x.put("isFinish", done ? 1 : 0);
      x.put("hasTakeExam", done ? 1 : 0);
      x.put("isPass", done ? 1 : 0);
      out.add(x);
    }
    return out;
  }

  private Object examTasks(Main.Req r, String type) {
    var status = r.s("taskStatus");
    List<JSONObject> rows = new ArrayList<>();
    for (var e : exams(r, type, null)) {
      var st = e.getIntValue("isFinish") == 1 ? "DO" : e.getLongValue("endTime") != 0 && e.getLongValue("endTime") < now() ? "OVERDUE" : "UNDO";
      e.put("taskStatus", st);
      if (status != null && !status.isEmpty() && !"ALL".equals(status) && !status.equals(st)) continue;
      e.put("takeExamNum", db.where("examDone", "target", e.getString("id")).size());
      e.put("totalExamNum", e.getIntValue("totalNum"));
      if ("survey".equals(type)) e.putAll(survey(e));
      rows.add(e);
    }
    return listed("list", rows, r);
  }
}
