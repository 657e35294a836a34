// Stand-in for the app's server: an HTTP server on 127.0.0.1 serving every ApiService endpoint and the files behind its URLs.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lz.smartlock.http.common.HttpUrlConstant;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Binds an HTTP server to the loopback address and answers every path under PREFIX from one Store,
 * which is read or changed only inside synchronized (store) blocks. A path under files/ gives the
 * bytes of a media file by id, an unlock photo of a known request, or the APK of the current
 * version, and otherwise 404. Any other path is parsed as a UTF-8 form body. It must carry an MD5
 * sign over its sorted parameters plus SECRET_CODE, and APP_KEY. It is then dispatched, and
 * endpoints past login first resolve a user from memberencode. Every reply, success or Store.Fail,
 * is HTTP 200 JSON with code and msg.
 */
public class ApiServer {
    static final String APP_KEY = "YOUR_APP_KEY";
    static final String SECRET_CODE = "YOUR_SECRET_CODE";
    /** The path part of the app's server address, under which every endpoint lies. */
    static final String PREFIX = URI.create(HttpUrlConstant.BASE_URL).getPath();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile Store store;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String baseUrl;

    private ApiServer(int port) throws Exception {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, this::serve);
        http.setExecutor(executor);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    /** Starts a server with the seed data on the port (0 = a free one). */
    public static ApiServer start(int port) throws Exception {
        return new ApiServer(port);
    }

    /** The address the app's BASE_URL is to be replaced with, ending in '/'. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last verification code sent to the phone for the purpose (1 register, 2 reset), or null. */
    public String lastCode(String phone, int type) {
        synchronized (store) {
            return store.lastCode(phone, type);
        }
    }

    /** Back to the seed data: every change and every token is dropped. */
    public void reset() throws Exception {
        store = new Store();
    }

    /** Logs the account in as user/login.do does (password as its MD5); returns the user's token and uid. */
    public Map<String, Object> login(String phone, String passwordMd5) {
        synchronized (store) {
            return store.login(phone, passwordMd5, null);
        }
    }

    /** A lock asks for a remote unlock with this temporary password; returns the request's id. */
    public String addRemoteRequest(int deviceId, String password) {
        synchronized (store) {
            return store.addRequest(deviceId, password);
        }
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ApiServer listening on " + server.baseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (store) {
                    file = file(path);
                }
                send(exchange, file == null ? 404 : 200, file == null ? "text/plain; charset=utf-8" : contentType(path), file == null ? new byte[0] : file);
                return;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            try {
                Map<String, String> params = form(exchange.getRequestBody());
                synchronized (store) {
                    Object data = handle(path, params);
                    result.put("code", 0);
                    result.put("msg", "成功");
                    result.put("data", data);
                }
            } catch (Store.Fail f) {
                result.put("code", f.code);
                result.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                result.put("code", 500);
                result.put("msg", "服务器内部错误");
            }
            System.out.println("[接口] " + path + " -> " + result.get("code") + " " + result.get("msg"));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object handle(String path, Map<String, String> p) {
        if (!sign(p).equalsIgnoreCase(String.valueOf(p.get("sign")))) {
            throw new Store.Fail(4001, "签名校验失败");
        }
        if (!APP_KEY.equals(p.get("appkey"))) {
            throw new Store.Fail(4002, "应用标识无效");
        }
        switch (path) {
            case HttpUrlConstant.VERSION_CHECK_URL:
                return store.appVersion(baseUrl);
            case HttpUrlConstant.GET_VERTIFYCODE_URL:
                return store.sendCode(p.get("username"), p.get("type"));
            case HttpUrlConstant.LOCK_REGISTER_URL:
                return store.register(p.get("username"), p.get("password"), p.get("verificationCode"));
            case HttpUrlConstant.LOCK_LOGIN_URL:
                return store.login(p.get("username"), p.get("password"), p.get("channelId"));
            case HttpUrlConstant.USER_FORGET_PWD_URL:
                return store.forgetPassword(p.get("username"), p.get("passwordNew"), p.get("verificationCode"));
            default:
        }
        String token = p.get("memberencode");
        Store.User u = store.userByToken(token);
        if (p.containsKey("uid") && !u.uid.equals(p.get("uid"))) {
            throw new Store.Fail(3000, "用户信息不匹配");
        }
        switch (path) {
            case HttpUrlConstant.USER_RESET_PWD_URL:
                return store.modifyPassword(u, p.get("passwordOld"), p.get("passwordNew"));
            case HttpUrlConstant.USER_LOGOUT_URL:
                return store.logout(token);
            case HttpUrlConstant.GET_USER_INFO_URL:
                return store.userInfo(u, token);
            case HttpUrlConstant.GET_DEVICE_LIST_URL:
                return store.deviceList(u);
            case HttpUrlConstant.UPDATE_DEVICE_INFO_URL:
                return store.rename(u, p.get("deviceId"), p.get("newLockName"));
            case HttpUrlConstant.UNBIND_DOOR_LOCK:
                return store.unbind(u, p.get("deviceId"), p.get("newDeviceId"), p.get("isTransferData"));
            case HttpUrlConstant.REQUEST_REMOTE_REQUEST_URL:
                return store.latestRequest(u, p.get("deviceId"), baseUrl);
            case HttpUrlConstant.REQUEST_REMOTE_LIST_URL:
                return store.requestList(u, p.get("deviceId"), p.get("startIndex"), p.get("count"), baseUrl);
            case HttpUrlConstant.UPDATE_REMOTE_REQUEST_URL:
                return store.updateRequest(u, p.get("requestId"), p.get("type"));
            case HttpUrlConstant.GET_DEVICE_MEDIA_URL:
                return store.mediaList(u, p.get("mediaType"), p.get("deviceId"), p.get("startIndex"), p.get("count"), baseUrl);
            case HttpUrlConstant.DELETE_MEDIA_FILE_URL:
                return store.deleteMedia(u, p.get("mediaFileId"));
            case HttpUrlConstant.GET_LOCK_SPACE_URL:
                return store.deviceSpace(u, p.get("deviceId"));
            case HttpUrlConstant.GET_USER_YUN_SPACE_URL:
                return store.userSpace(u);
            case HttpUrlConstant.CLEAR_USER_YUN_SPACE_URL:
                return store.clearSpace(u, p.get("days"));
            case HttpUrlConstant.GET_LOCK_LOG_URL:
                return store.logList(u, p.get("deviceId"), p.get("startTime"), p.get("endTime"));
            case HttpUrlConstant.CLEAR_LOCK_LOG_URL:
                return store.clearLogs(u, p.get("deviceId"), p.get("days"));
            case HttpUrlConstant.UPLOAD_MAINTENANCE_URL:
                return store.repair(u, p);
            case HttpUrlConstant.GET_PUSH_STATUS_URL:
            case HttpUrlConstant.GET_SMS_STATUS_URL:
                return store.pushStatus(u);
            case HttpUrlConstant.SUBMIT_PUSH_STATUS_URL:
                return store.setFlag(u, "sendPush", p.get("sendPush"));
            case HttpUrlConstant.SUBMIT_SMS_STATUS_URL:
                return store.setFlag(u, "sendSMS", p.get("sendSMS"));
            default:
                throw new Store.Fail(404, "接口不存在");
        }
    }

    /** The sign as RequestMapUtils makes it: an empty value is signed empty. */
    static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            String value = "";
            String key = e.getKey().toLowerCase();
            if (key.equals("sign") || key.equals("signmethod")) {
                continue;
            }
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                value = e.getValue();
            }
            sb.append(e.getKey()).append("=").append(value).append("&");
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return Store.md5(sb.append(SECRET_CODE).toString()).toUpperCase();
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private byte[] file(String path) {
        String id = path.replaceAll("\\D", "");
        if (path.matches("files/media/\\d{1,9}\\.(jpg|wav)")) {
            return store.mediaFile(Integer.parseInt(id));
        }
        if (path.matches("files/request/unlock_\\d{1,9}\\.jpg") && store.hasRequest(Integer.parseInt(id))) {
            return MediaFiles.photo(1000 + Integer.parseInt(id));
        }
        if (path.equals("files/app/smartlock-" + store.version.get("versionNum") + ".apk")) {
            return store.apk;
        }
        return null;
    }

    private static String contentType(String path) {
        if (path.endsWith(".jpg")) {
            return "image/jpeg";
        }
        if (path.endsWith(".wav")) {
            return "audio/wav";
        }
        return path.endsWith(".apk") ? "application/vnd.android.package-archive" : "text/plain; charset=utf-8";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
