/* Replacement server (stand-in for the app's backends): the in-memory store, seeded from seed.json. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Named collections of JSON rows plus named singleton objects, as loaded from the seed. */
public class Store {
  final JSONObject db;
  private int seq = 1000;

  Store(JSONObject db) {
    this.db = db;
    relativeTimes(db, System.currentTimeMillis());
    for (var u : all("users")) {
      if (u.getString("password") != null) u.put("passwordMd5", twiceMd5(u.getString("password")));
    }
  }

  /**
   * Seed times are relative to the start: "ago" days (createTime), "startIn" minutes (startTime, and endTime
   * after duration seconds or an hour), "endIn" days (endTime), "expireIn" days (expireTime), "sentIn"
   * minutes (a chat message's msgTimeStamp). A start less than a day away stays within today, so that the lives
   * of today are today's at any hour of the run.
   */
  private static void relativeTimes(Object node, long now) {
    if (node instanceof JSONArray) {
      for (Object o : (JSONArray) node) relativeTimes(o, now);
    } else if (node instanceof JSONObject) {
      var o = (JSONObject) node;
      long day = 86400000L;
      if (o.containsKey("ago")) o.put("createTime", now - (long) (o.getDoubleValue("ago") * day));
      if (o.containsKey("startIn")) {
        long start = now + o.getLongValue("startIn") * 60000L;
        if (Math.abs(o.getLongValue("startIn")) < 1440) {
          Calendar today = Calendar.getInstance();
          today.setTimeInMillis(now);
          today.set(Calendar.HOUR_OF_DAY, 0);
          today.set(Calendar.MINUTE, 0);
          today.set(Calendar.SECOND, 0);
          today.set(Calendar.MILLISECOND, 0);
          start = Math.min(Math.max(start, today.getTimeInMillis()), today.getTimeInMillis() + day - 1);
        }
        o.put("startTime", start);
        o.put("endTime", start + (o.getIntValue("duration") > 0 ? o.getIntValue("duration") * 1000L : 3600000L));
      }
      if (o.containsKey("endIn")) o.put("endTime", now + o.getLongValue("endIn") * day);
      if (o.containsKey("sentIn")) o.put("msgTimeStamp", now + o.getLongValue("sentIn") * 60000L);
      if (o.containsKey("expireIn")) {
        o.put("startTime", now - day);
        o.put("expireTime", now + o.getLongValue("expireIn") * day);
      }
      for (String k : new String[]{"ago", "startIn", "endIn", "expireIn", "sentIn"}) o.remove(k);
      for (Object v : o.values()) relativeTimes(v, now);
    }
  }

  static Store load() throws IOException {
    String text;
    try (InputStream in = Store.class.getClassLoader().getResourceAsStream("server/seed.json")) {
      if (in != null) {
        text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      } else {
        Path p = Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"));
        text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
      }
    }
    return new Store(JSON.parseObject(text, Feature.OrderedField));
  }

  List<JSONObject> all(String coll) {
    var a = db.getJSONArray(coll);
    if (a == null) {
      a = new JSONArray();
      db.put(coll, a);
    }
    List<JSONObject> out = new ArrayList<>();
    for (int i = 0; i < a.size(); i++) out.add(a.getJSONObject(i));
    return out;
  }

  JSONObject obj(String name) {
    var o = db.getJSONObject(name);
    if (o == null) {
      o = new JSONObject();
      db.put(name, o);
    }
    return o;
  }

  JSONObject find(String coll, String field, Object value) {
    if (value == null) return null;
    for (var r : all(coll)) if (String.valueOf(value).equals(r.getString(field))) return r;
    return null;
  }

  List<JSONObject> where(String coll, String field, Object value) {
    List<JSONObject> out = new ArrayList<>();
    for (var r : all(coll)) if (value != null && String.valueOf(value).equals(r.getString(field))) out.add(r);
    return out;
  }

  JSONObject insert(String coll, JSONObject row) {
    all(coll);
    db.getJSONArray(coll).add(row);
    return row;
  }

  int remove(String coll, String field, Object value) {
    var a = db.getJSONArray(coll);
    if (a == null || value == null) return 0;
    int n = a.size();
    a.removeIf(o -> String.valueOf(value).equals(((JSONObject) o).getString(field)));
    return n - a.size();
  }

  String nextId(String prefix) {
    return prefix + (++seq);
  }

  static String twiceMd5(String s) {
    return md5(md5(s));
  }

  static String md5(String s) {
    try {
      StringBuilder sb = new StringBuilder();
      for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
        sb.append(String.format("%02x", b));
      }
      return sb.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
