/*
 * Replacement server: a stand-in for the app's backends (the course, login, "unicorn" company
 * study, exam, distribution/clerk and information services). One JDK HTTP server answers every
 * path that the app's Retrofit interfaces declare, over one in-memory store seeded at start from
 * seed.json (class path resource server/seed.json, else the file beside this source).
 *
 * Every answer is the app's envelope {"resultCode":1,"errorMessage":"","timestamp":..,"data":..};
 * the POST body's "params" is unwrapped (its "sign" is not checked), login endpoints set the
 * session cookie, and calls that need a user answer resultCode 2000 without it. The SMS gateway
 * is a stand-in: each code is written to this server's log (System.out).
 *
 * Run:  java -cp <classes>:<fastjson jar> server.Main 8080
 * In a test: Main s = Main.start(0); ... s.port() ... s.stop();
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Requests go through serve: paths under /files/, /media/, /img/ and /h5/ get bytes or HTML
 * directly, and any other path is looked up among exact routes, then among templated ones in the
 * order they were added, the first match putting its decoded path parts into Req.p. The handler
 * runs holding the store's lock, and JSON strings that begin with /img/, /media/ or /h5/ are made
 * absolute from the request's Host header. Req finds the session by the SESSION cookie, else by a
 * userId in the body. port and stop need a Main made by start.
 */
public class Main {

  public interface Handler {
    Object handle(Req r) throws Exception;
  }

  public static class ApiError extends RuntimeException {
    final int code;

    public ApiError(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static final int NEED_LOGIN = 2000, NOT_FOUND = 1002, FAILED = 1005, MISSING = 1001;

  private static class Route {
    final Pattern pattern;
    final List<String> names = new ArrayList<>();
    final boolean login;
    final Handler handler;

    Route(String path, boolean login, Handler handler) {
      StringBuilder re = new StringBuilder();
      Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
      int last = 0;
      while (m.find()) {
        re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+?)");
        names.add(m.group(1));
        last = m.end();
      }
      re.append(Pattern.quote(path.substring(last)));
      this.pattern = Pattern.compile(re.toString());
      this.login = login;
      this.handler = handler;
    }
  }

  private final Map<String, Route> exact = new HashMap<>();
  private final List<Route> patterns = new ArrayList<>();
  final Store store;
  final Map<String, JSONObject> sessions = new HashMap<>();
  final Map<String, byte[]> files = new HashMap<>();
  private HttpServer http;

  final AccountApi account;
  final CourseApi course;

  Main(Store store) {
    this.store = store;
    account = new AccountApi(this);
    course = new CourseApi(this);
    new OrderApi(this);
    new ClerkApi(this);
    new UnicornApi(this);
    new LegacyApi(this);
  }

  public static Main start(int port) throws IOException {
    Main m = new Main(Store.load());
    m.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    m.http.createContext("/", m::serve);
    m.http.start();
    log("replacement server listening on port " + m.port());
    return m;
  }

  public int port() {
    return http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
  }

  public static void main(String[] args) throws IOException {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
  }

  static void log(String s) {
    System.out.println("[server] " + s);
  }

  void on(String path, Handler h) {
    add(path, true, h);
  }

  void pub(String path, Handler h) {
    add(path, false, h);
  }

  /** The handler registered for a path, so that another path can do the same work. */
  Handler handler(String path) {
    Route r = exact.get(path);
    if (r == null) throw new IllegalStateException("no route " + path);
    return r.login ? req -> {
      req.session();
      return r.handler.handle(req);
    } : r.handler;
  }

  private void add(String path, boolean login, Handler h) {
    int q = path.indexOf('?');
    if (q >= 0) path = path.substring(0, q);
    path = path.trim();
    if (!path.startsWith("/")) path = "/" + path;
    Route r = new Route(path, login, h);
    if (r.names.isEmpty()) exact.put(path, r);
    else patterns.add(r);
  }


  private void serve(HttpExchange ex) throws IOException {
    var path = ex.getRequestURI().getRawPath();
    // The exam service's base URL has an /ex path; registered as a domain, its calls arrive prefixed.
    if (path.startsWith("/ex/")) path = path.substring(3);
    try {
      if (path.startsWith("/files/") || path.startsWith("/media/") || path.startsWith("/img/")) {
        serveFile(ex, path);
        return;
      }
      if (path.startsWith("/h5/")) {
        servePage(ex, path);
        return;
      }
      Object out;
      String cookie = null;
      Req r = new Req(this, ex);
      try {
        Route route = exact.get(path);
        if (route == null) {
          for (Route p : patterns) {
            Matcher m = p.pattern.matcher(path);
            if (m.matches()) {
              route = p;
              for (int i = 0; i < p.names.size(); i++) {
                r.p.put(p.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
              }
              break;
            }
          }
        }
        if (route == null) throw new ApiError(1003, "无效的请求: " + path);
        if (route.login) r.session();
        Object data;
        synchronized (store) {
          data = route.handler.handle(r);
        }
        out = envelope(1, "", data == null ? new JSONObject() : data);
        cookie = r.newCookie;
      } catch (ApiError e) {
        out = envelope(e.code, e.getMessage(), null);
      }
      var json = JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect)
          .replace("\"/img/", "\"" + r.base() + "/img/").replace("\"/media/", "\"" + r.base() + "/media/")
          .replace("\"/h5/", "\"" + r.base() + "/h5/");
      log(ex.getRequestMethod() + " " + path + " " + r.p.toJSONString() + " -> "
          + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
      if (cookie != null) ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + cookie + "; Path=/");
      send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) {
      e.printStackTrace(System.out);
      var json = JSON.toJSONString(envelope(0, "服务器错误: " + e, null));
      send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }
  }

  private static JSONObject envelope(int code, String message, Object data) {
    var o = new JSONObject(new LinkedHashMap<>());
    o.put("resultCode", code);
    o.put("errorMessage", message);
    o.put("errorCode", code == 1 ? 0 : code);
    o.put("timestamp", System.currentTimeMillis());
    if (data != null) o.put("data", data);
    return o;
  }

  /** The H5 pages that the app opens in its web view: an article shows its title and text, any other page its path. */
  private void servePage(HttpExchange ex, String path) throws IOException {
    String title = path, text = "";
    if (path.startsWith("/h5/article/")) {
      JSONObject a;
      synchronized (store) {
        a = store.find("articles", "id", path.substring("/h5/article/".length()));
      }
      if (a == null) {
        send(ex, 404, "text/html;charset=UTF-8", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
        return;
      }
      title = a.getString("title");
      text = a.getString("content") == null ? "" : a.getString("content");
    }
    String html = "<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title)
        + "</h3><p>" + esc(text) + "</p></body></html>";
    send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
  }

  private static String esc(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private void serveFile(HttpExchange ex, String path) throws IOException {
    if (path.startsWith("/img/")) {
      send(ex, 200, "image/png", picture(path));
      return;
    }
    byte[] b = files.get(path.substring(path.indexOf('/', 1) + 1));
    // The course intro (COURSE_AD_URL) lasts 5 seconds, so the lesson starts after it.
    if (b == null && path.startsWith("/media/")) b = placeholderVideo(path.equals("/media/course-ad.mp4") ? 5 : 0);
    if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    else send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", b);
  }

  /** A stand-in media file: an MP4 header ("ftyp") and a padding box, so downloads have content;
   *  with seconds, a movie header (moov/mvhd) gives its length. */
  private static byte[] placeholderVideo(int seconds) {
    var out = java.nio.ByteBuffer.allocate(32 + 1024 + (seconds > 0 ? 116 : 0));
    out.putInt(32).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
        .put("isomiso2avc1mp41".getBytes(StandardCharsets.US_ASCII));
    out.putInt(1024).put("free".getBytes(StandardCharsets.US_ASCII));
    if (seconds > 0) {
      out.position(32 + 1024);
      out.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII));
      out.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
          .putInt(1000).putInt(seconds * 1000);
    }
    return out.array();
  }

  private static byte[] picture(String path) throws IOException {
    BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(new Color(0x404040 | (path.hashCode() & 0xBFBFBF)));
    g.fillRect(0, 0, 160, 90);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(body);
    }
  }


  /** Starts a session for the user; the cookie goes out with the answer. */
  JSONObject login(Req r, JSONObject user) {
    var sid = UUID.randomUUID().toString().replace("-", "");
    var s = new JSONObject();
    s.put("userId", user.getString("userId"));
    s.put("token", sid);
    sessions.put(sid, s);
    r.newCookie = sid;
    r.sess = s;
    user.put("token", sid);
    return s;
  }

  /** Keeps base64 data as a file served under /files/ and returns its URL. */
  String saveFile(Req r, String base64, String suffix) {
    var name = store.nextId("f") + "." + (suffix == null || suffix.isEmpty() ? "jpg" : suffix.replace(".", ""));
    byte[] b;
    try {
      b = Base64.getMimeDecoder().decode(base64 == null ? "" : base64.replaceFirst("^data:[^,]*,", ""));
    } catch (IllegalArgumentException e) {
      throw new ApiError(1003, "文件数据无效");
    }
    files.put(name, b);
    return r.base() + "/files/" + name;
  }

  /** Encodes a media URL as VideoHelper.getDecodeUrl decodes it: Base64 (no dots) with five filler chars at index 5. */
  static String encodeVideo(String url) {
    var b = Base64.getEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8));
    return b.substring(0, 5) + "PTAYA" + b.substring(5);
  }

  /** A request: merged params (query, ?param= JSON, the body's params, path parts) and the session. */
  public static class Req {
    final Main server;
    final HttpExchange ex;
    final JSONObject p = new JSONObject(new LinkedHashMap<>());
    final String method;
    JSONObject body;
    JSONObject sess;
    String newCookie;

    Req(Main server, HttpExchange ex) throws IOException {
      this.server = server;
      this.ex = ex;
      this.method = ex.getRequestMethod();
      var q = ex.getRequestURI().getRawQuery();
      if (q != null) {
        for (String kv : q.split("&")) {
          int i = kv.indexOf('=');
          String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
          if (k.equals("param")) {
            var j = v.trim().startsWith("{") ? v : dec(v);
            // The old clients send their whole request envelope (with its userId) here on GET.
            body = JSON.parseObject(j);
            merge(body);
          } else {
            p.put(k, v);
          }
        }
      }
      byte[] raw = readAll(ex.getRequestBody());
      var text = new String(raw, StandardCharsets.UTF_8).trim();
      if (text.startsWith("{")) {
        body = JSON.parseObject(text);
        merge(body);
      }
      for (String c : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
        for (String part : c.split(";")) {
          String[] kv = part.trim().split("=", 2);
          if (kv.length == 2 && kv[0].equals("SESSION")) sess = server.sessions.get(kv[1]);
        }
      }
      if (sess == null && body != null && body.getString("userId") != null) {
        for (var s : server.sessions.values()) {
          if (body.getString("userId").equals(s.getString("userId"))) sess = s;
        }
      }
    }

    private void merge(JSONObject o) {
      if (o == null) return;
      Object params = o.get("params");
      if (params instanceof JSONObject) p.putAll((JSONObject) params);
      else if (params instanceof String && ((String) params).trim().startsWith("{"))
        p.putAll(JSON.parseObject((String) params));
      for (Map.Entry<String, Object> e : o.entrySet()) {
        if (!e.getKey().equals("params") && !e.getKey().equals("sign") && !p.containsKey(e.getKey())) {
          p.put(e.getKey(), e.getValue());
        }
      }
    }

    private static String dec(String s) {
      try {
        return URLDecoder.decode(s, "UTF-8");
      } catch (Exception e) {
        return s;
      }
    }

    private static byte[] readAll(InputStream in) throws IOException {
      ByteArrayOutputStream bo = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      int n;
      while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
      return bo.toByteArray();
    }

    JSONObject session() {
      if (sess == null) throw new ApiError(NEED_LOGIN, "请先登录");
      return sess;
    }

    JSONObject user() {
      var u = server.store.find("users", "userId", session().getString("userId"));
      if (u == null) throw new ApiError(NEED_LOGIN, "请先登录");
      return u;
    }

    JSONObject userOrNull() {
      return sess == null ? null : server.store.find("users", "userId", sess.getString("userId"));
    }

    String uid() {
      return session().getString("userId");
    }

    JSONObject member() {
      var s = session();
      var tid = s.getString("tenantId");
      for (var m : server.store.where("members", "userId", s.getString("userId"))) {
        if (tid == null || tid.equals(m.getString("tenantId"))) return m;
      }
      throw new ApiError(NOT_FOUND, "请先选择企业");
    }

    String mid() {
      return member().getString("memberId");
    }

    String tid() {
      return member().getString("tenantId");
    }

    String s(String... names) {
      for (String n : names) {
        Object v = p.get(n);
        if (v != null && !(v instanceof JSONObject) && !String.valueOf(v).isEmpty()) {
          return v instanceof JSONArray ? ((JSONArray) v).getString(0) : String.valueOf(v);
        }
      }
      return null;
    }

    String need(String... names) {
      var v = s(names);
      if (v == null) throw new ApiError(MISSING, "缺少参数: " + names[0]);
      return v;
    }

    int i(String name, int def) {
      var v = s(name);
      try {
        return v == null ? def : (int) Double.parseDouble(v);
      } catch (NumberFormatException e) {
        return def;
      }
    }

    List<String> values() {
      List<String> out = new ArrayList<>();
      for (Object v : p.values()) if (v != null && !(v instanceof JSONObject)) out.add(String.valueOf(v));
      return out;
    }

    String base() {
      var host = ex.getRequestHeaders().getFirst("Host");
      return "http://" + (host == null ? "localhost:" + server.port() : host);
    }

    String video(String path) {
      if (path == null) return null;
      return encodeVideo(path.startsWith("http") || path.startsWith("rtmp") ? path : base() + path);
    }
  }
}
