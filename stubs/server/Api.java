/* Replacement server (stand-in for the app's backends): shared behaviours of the domain handlers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/** Base of the domain handler classes: store access, paging, filtering and JSON building. */
abstract class Api {
  final Main m;
  final Store db;

  Api(Main m) {
    this.m = m;
    this.db = m.store;
  }

  static JSONObject o(Object... kv) {
    var o = new JSONObject(true);
    for (int i = 0; i + 1 < kv.length; i += 2) o.put(String.valueOf(kv[i]), kv[i + 1]);
    return o;
  }

  static JSONArray arr(Collection<?> c) {
    return new JSONArray(new ArrayList<>(c));
  }

  static long now() {
    return System.currentTimeMillis();
  }

  static String day(long t) {
    return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
  }

  static String time(long t) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
  }

  static JSONObject copy(JSONObject row) {
    return row == null ? null : row.clone();
  }

  /** 1-based page from whichever paging names the caller used (pageNo, pageIndex, index, page...). */
  static int pageNo(Main.Req r) {
    var v = r.s("pageNo", "pageNum", "pageIndex", "currentPage", "current", "page");
    if (v != null) return Math.max(1, (int) Double.parseDouble(v));
    var idx = r.s("index", "start");
    return idx == null ? 1 : Math.max(1, (int) Double.parseDouble(idx) + (idx.equals("0") ? 1 : 0));
  }

  static int pageSize(Main.Req r) {
    int n = r.i("pageSize", r.i("count", r.i("rows", r.i("size", 20))));
    return n <= 0 ? 20 : n;
  }

  static List<JSONObject> page(List<JSONObject> rows, Main.Req r) {
    int size = pageSize(r), from = (pageNo(r) - 1) * size;
    if (from >= rows.size()) return new ArrayList<>();
    return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
  }

  static JSONObject listed(String key, List<JSONObject> rows, Main.Req r) {
    var pg = page(rows, r);
    boolean end = (pageNo(r) - 1) * pageSize(r) + pg.size() >= rows.size();
    return o(key, pg, "total", rows.size(), "isEnd", end ? 1 : 0, "pageNo", pageNo(r));
  }

  static List<JSONObject> filter(List<JSONObject> rows, Predicate<JSONObject> keep) {
    List<JSONObject> out = new ArrayList<>();
    for (var r : rows) if (keep.test(r)) out.add(r);
    return out;
  }

  static boolean has(JSONObject row, String kw, String... fields) {
    if (kw == null || kw.isEmpty()) return true;
    for (String f : fields) {
      var v = row.getString(f);
      if (v != null && v.contains(kw)) return true;
    }
    return false;
  }

  static boolean eq(JSONObject row, String field, String want) {
    return want == null || want.isEmpty() || want.equals(row.getString(field));
  }

  static List<JSONObject> sorted(List<JSONObject> rows, String field, boolean desc) {
    List<JSONObject> out = new ArrayList<>(rows);
    Comparator<JSONObject> c = Comparator.comparingDouble(x -> x.getDoubleValue(field));
    out.sort(desc ? c.reversed() : c);
    return out;
  }

  JSONObject get(String coll, String field, String value) {
    var row = db.find(coll, field, value);
    if (row == null) throw new Main.ApiError(Main.NOT_FOUND, "对象不存在");
    return row;
  }

  static JSONObject assign(JSONObject row, Main.Req r, String... names) {
    for (String n : names) if (r.p.containsKey(n) && r.p.get(n) != null) row.put(n, r.p.get(n));
    return row;
  }

  int toggle(String marks, String uid, String target, JSONObject row, String counter) {
    for (var x : db.where(marks, "target", target)) {
      if (uid.equals(x.getString("userId"))) {
        db.db.getJSONArray(marks).remove(x);
        if (row != null && counter != null) row.put(counter, Math.max(0, row.getIntValue(counter) - 1));
        return 0;
      }
    }
    db.insert(marks, o("target", target, "userId", uid, "time", now()));
    if (row != null && counter != null) row.put(counter, row.getIntValue(counter) + 1);
    return 1;
  }

  boolean marked(String marks, String uid, String target) {
    for (var x : db.where(marks, "target", target)) if (x.getString("userId").equals(uid)) return true;
    return false;
  }

  static JSONObject ok() {
    return new JSONObject();
  }
}
