// Stand-in for the app's server: its in-memory state (loaded from seed.json) and the work each endpoint does.
package stub.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Store {
    static final String PASSWORD_KEY = "SmartLockKey";
    static final long CODE_LIFETIME = 10 * 60 * 1000L;
    static final long LOG_SIZE = 1024;
    static final long DEFAULT_SPACE = 100 * 1024 * 1024L;

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        String uid, phone, password, channelId;
        boolean sendPush = true, sendSMS = true;
        long spaceSize = DEFAULT_SPACE;
    }

    static class Device {
        int deviceId;
        String uid, deviceNum, deviceName;
    }

    static class Item {
        int id, deviceId, type, state, result;
        long time;
        String password, user, lockUid;
        byte[] bytes;
    }

    static class SeedItem {
        int deviceId, type, state, count = 1;
        double hoursAgo, everyHours;
        String password;
        String[] users;
        int[] types, results;
    }

    static class Seed {
        Map<String, String> version;
        List<User> users;
        List<Device> devices;
        List<SeedItem> requests, media, logs;
    }

    final Map<String, String> version;
    final byte[] apk;
    private final List<User> users;
    private final List<Device> devices;
    private final List<Item> requests = new ArrayList<>();
    private final List<Item> media = new ArrayList<>();
    private final List<Item> logs = new ArrayList<>();
    private final List<Map<String, String>> tickets = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Random random = new Random();

    Store() throws Exception {
        Seed seed;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stub/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        version = seed.version;
        apk = MediaFiles.apk(version.get("versionNum"));
        users = seed.users;
        for (User u : users) {
            u.password = md5(u.password);
        }
        devices = seed.devices;
        // Seeded times are counted back from the moment this stub starts, rounded down to whole
        // seconds (1234567 ms becomes 1234000), so the seeded history always ends near the present
        // rather than at recorded times.
        long now = System.currentTimeMillis() / 1000 * 1000;
        expand(seed.requests, requests, now);
        expand(seed.media, media, now);
        expand(seed.logs, logs, now);
        for (Item m : media) {
            m.bytes = m.type == 1 ? MediaFiles.photo(m.id) : MediaFiles.wav(m.id);
        }
    }

    private void expand(List<SeedItem> seeds, List<Item> into, long now) {
        for (SeedItem s : seeds) {
            for (int k = 0; k < s.count; k++) {
                Item i = new Item();
                i.deviceId = s.deviceId;
                i.type = s.types != null ? s.types[k % s.types.length] : s.type;
                i.state = s.state;
                i.result = s.results != null ? s.results[k % s.results.length] : 0;
                i.password = s.password;
                if (s.users != null) {
                    i.user = s.users[k % s.users.length];
                    i.lockUid = String.format("%03d", k % s.users.length + 1);
                }
                i.time = now - (long) ((s.hoursAgo + k * s.everyHours) * 3600000);
                into.add(i);
            }
        }
        // ids follow time, so the newest item has the highest id and a paging cursor is an id
        Collections.sort(into, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                return Long.compare(a.time, b.time);
            }
        });
        for (int k = 0; k < into.size(); k++) {
            into.get(k).id = k + 1;
        }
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

    /** The PasswordLib transform: UTF-8 bytes XOR a repeating key, as upper-case hex. */
    static String encrypt(String text) {
        StringBuilder sb = new StringBuilder();
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            sb.append(String.format("%02X", (b[i] ^ PASSWORD_KEY.charAt(i % PASSWORD_KEY.length())) & 0xff));
        }
        return sb.toString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static int number(String s, String name) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Fail(4000, "参数无效：" + name);
        }
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        for (User u : users) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        throw new Fail(10, "登录已失效，请重新登录");
    }

    private void revokeTokens(User u) {
        tokens.values().removeAll(Collections.singleton(u.uid));
    }

    // ---- accounts

    String sendCode(String phone, String type) {
        if (!validPhone(phone)) {
            throw new Fail(2002, "手机号码格式不正确");
        }
        if ("1".equals(type) && userByPhone(phone) != null) {
            throw new Fail(2003, "该手机号已注册");
        }
        if ("2".equals(type) && userByPhone(phone) == null) {
            throw new Fail(2004, "该手机号未注册");
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail(4000, "参数无效：type");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME)});
        // Where a real server would send the code by SMS, this stub only prints it to standard
        // output; lastCode reads the same stored code back.
        System.out.println("[短信] 发往 " + phone + "：您的" + ("1".equals(type) ? "注册" : "重置密码") + "验证码是 " + code + "，10 分钟内有效");
        return "验证码已发送";
    }

    String lastCode(String phone, int type) {
        String[] c = codes.get(phone + "/" + type);
        return c == null ? null : c[0];
    }

    private void useCode(String phone, String type, String code) {
        String[] c = codes.get(phone + "/" + type);
        if (c == null || !c[0].equals(code)) {
            throw new Fail(2005, "验证码错误");
        }
        if (System.currentTimeMillis() > Long.parseLong(c[1])) {
            throw new Fail(2006, "验证码已过期，请重新获取");
        }
        codes.remove(phone + "/" + type);
    }

    private static String required(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new Fail(4000, "参数不完整：" + name);
        }
        return value;
    }

    String register(String phone, String password, String code) {
        if (!validPhone(phone)) {
            throw new Fail(2002, "手机号码格式不正确");
        }
        if (userByPhone(phone) != null) {
            throw new Fail(2003, "该手机号已注册");
        }
        required(password, "password");
        useCode(phone, "1", code);
        User u = new User();
        int uid = 10000;
        for (User other : users) {
            uid = Math.max(uid, Integer.parseInt(other.uid));
        }
        u.uid = String.valueOf(uid + 1);
        u.phone = phone;
        u.password = password;
        users.add(u);
        return "注册成功";
    }

    Map<String, Object> login(String phone, String password, String channelId) {
        User u = userByPhone(phone);
        if (u == null) {
            throw new Fail(2004, "该手机号未注册");
        }
        if (!u.password.equalsIgnoreCase(password)) {
            throw new Fail(2007, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.uid);
        if (channelId != null) {
            u.channelId = channelId;
        }
        return map("uid", u.uid, "username", u.phone, "token", token);
    }

    Map<String, Object> userInfo(User u, String token) {
        return map("uid", u.uid, "username", u.phone, "token", token);
    }

    String forgetPassword(String phone, String passwordNew, String code) {
        User u = userByPhone(phone);
        if (u == null) {
            throw new Fail(2004, "该手机号未注册");
        }
        required(passwordNew, "passwordNew");
        useCode(phone, "2", code);
        u.password = passwordNew;
        revokeTokens(u);
        return "密码已重置";
    }

    String modifyPassword(User u, String passwordOld, String passwordNew) {
        if (!u.password.equalsIgnoreCase(passwordOld)) {
            throw new Fail(2008, "原密码错误");
        }
        u.password = required(passwordNew, "passwordNew");
        revokeTokens(u);
        return "密码已修改";
    }

    String logout(String token) {
        tokens.remove(token);
        return "已退出登录";
    }

    // ---- devices and remote-unlock requests

    private Device device(User u, String deviceId) {
        for (Device d : devices) {
            if (String.valueOf(d.deviceId).equals(deviceId) && d.uid.equals(u.uid)) {
                return d;
            }
        }
        throw new Fail(3001, "门锁不存在或不属于当前账号");
    }

    private List<Item> of(List<Item> items, int deviceId) {
        List<Item> result = new ArrayList<>();
        for (Item i : items) {
            if (i.deviceId == deviceId) {
                result.add(i);
            }
        }
        return result;
    }

    Map<String, Object> deviceList(User u) {
        List<Object> list = new ArrayList<>();
        for (Device d : devices) {
            if (d.uid.equals(u.uid)) {
                int pending = 0;
                for (Item r : of(requests, d.deviceId)) {
                    pending += r.state == 0 ? 1 : 0;
                }
                list.add(map("deviceId", d.deviceId, "deviceNum", d.deviceNum, "deviceName", d.deviceName, "remoteRequestCount", pending));
            }
        }
        return map("deviceList", list);
    }

    String rename(User u, String deviceId, String name) {
        Device d = device(u, deviceId);
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(3004, "门锁名称不能为空");
        }
        d.deviceName = name.trim();
        return "门锁名称已修改";
    }

    String unbind(User u, String deviceId, String newDeviceId, String transfer) {
        Device d = device(u, deviceId);
        Device target = null;
        if ("true".equals(transfer)) {
            if (String.valueOf(d.deviceId).equals(newDeviceId)) {
                throw new Fail(3005, "请选择另一把门锁接收数据");
            }
            target = device(u, newDeviceId);
        }
        for (List<Item> items : Arrays.asList(requests, media, logs)) {
            for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
                Item i = it.next();
                if (i.deviceId == d.deviceId) {
                    if (target != null) {
                        i.deviceId = target.deviceId;
                    } else {
                        it.remove();
                    }
                }
            }
        }
        devices.remove(d);
        return target == null ? "门锁「" + d.deviceName + "」已解绑" : "数据已转移到「" + target.deviceName + "」，门锁「" + d.deviceName + "」已解绑";
    }

    private List<Item> page(List<Item> items, String startIndex, String count) {
        int cursor = number(startIndex, "startIndex");
        int max = number(count, "count");
        List<Item> result = new ArrayList<>();
        for (int k = items.size() - 1; k >= 0 && result.size() < max; k--) {
            if (cursor <= 0 || items.get(k).id < cursor) {
                result.add(items.get(k));
            }
        }
        return result;
    }

    private Map<String, Object> requestBean(Item r, String baseUrl) {
        return map("requestId", String.valueOf(r.id), "tempPassword", encrypt(r.password),
                "remoteRequestPicUrl", baseUrl + "files/request/unlock_" + r.id + ".jpg");
    }

    Map<String, Object> requestList(User u, String deviceId, String startIndex, String count, String baseUrl) {
        List<Object> list = new ArrayList<>();
        for (Item r : page(of(requests, device(u, deviceId).deviceId), startIndex, count)) {
            list.add(requestBean(r, baseUrl));
        }
        return map("requestList", list);
    }

    Map<String, Object> latestRequest(User u, String deviceId, String baseUrl) {
        List<Item> list = of(requests, device(u, deviceId).deviceId);
        if (list.isEmpty()) {
            throw new Fail(3006, "暂无远程开锁请求");
        }
        return requestBean(list.get(list.size() - 1), baseUrl);
    }

    String updateRequest(User u, String requestId, String type) {
        for (Item r : requests) {
            if (String.valueOf(r.id).equals(requestId) && owns(u, r.deviceId)) {
                r.state = number(type, "type");
                return "请求状态已更新";
            }
        }
        throw new Fail(3003, "开锁请求不存在");
    }

    String addRequest(int deviceId, String password) {
        Item r = new Item();
        r.id = requests.isEmpty() ? 1 : requests.get(requests.size() - 1).id + 1;
        r.deviceId = deviceId;
        r.password = password;
        r.time = System.currentTimeMillis();
        requests.add(r);
        return String.valueOf(r.id);
    }

    boolean hasRequest(int id) {
        for (Item r : requests) {
            if (r.id == id) {
                return true;
            }
        }
        return false;
    }

    // ---- media, logs and space

    Map<String, Object> mediaList(User u, String mediaType, String deviceId, String startIndex, String count, String baseUrl) {
        int type = number(mediaType, "mediaType");
        List<Item> ofType = new ArrayList<>();
        for (Item m : of(media, device(u, deviceId).deviceId)) {
            if (m.type == type) {
                ofType.add(m);
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        List<Object> list = new ArrayList<>();
        for (Item m : page(ofType, startIndex, count)) {
            String name = (m.type == 1 ? "IMG_" : "REC_") + format.format(m.time) + (m.type == 1 ? ".jpg" : ".wav");
            list.add(map("mediaInfoId", String.valueOf(m.id), "fileName", name,
                    "filePath", baseUrl + "files/media/" + m.id + (m.type == 1 ? ".jpg" : ".wav"), "createTime", m.time));
        }
        return map("mediaList", list);
    }

    byte[] mediaFile(int id) {
        for (Item m : media) {
            if (m.id == id) {
                return m.bytes;
            }
        }
        return null;
    }

    String deleteMedia(User u, String mediaFileId) {
        for (Item m : media) {
            if (String.valueOf(m.id).equals(mediaFileId) && owns(u, m.deviceId)) {
                media.remove(m);
                return "文件已删除";
            }
        }
        throw new Fail(3002, "文件不存在");
    }

    private boolean owns(User u, int deviceId) {
        for (Device d : devices) {
            if (d.deviceId == deviceId && d.uid.equals(u.uid)) {
                return true;
            }
        }
        return false;
    }

    private long used(User u, Device only) {
        long used = 0;
        for (Item m : media) {
            used += (only == null ? owns(u, m.deviceId) : m.deviceId == only.deviceId) ? m.bytes.length : 0;
        }
        for (Item l : logs) {
            used += (only == null ? owns(u, l.deviceId) : l.deviceId == only.deviceId) ? LOG_SIZE : 0;
        }
        return used;
    }

    Map<String, Object> userSpace(User u) {
        return map("uid", u.uid, "usedSpaceSize", used(u, null), "totalSpaceSize", u.spaceSize);
    }

    Map<String, Object> deviceSpace(User u, String deviceId) {
        return map("uid", u.uid, "usedSpaceSize", used(u, device(u, deviceId)), "totalSpaceSize", u.spaceSize);
    }

    /** Removes the items older than the given days (all when days is 0) and returns the user's space after it. */
    private Map<String, Object> clear(User u, List<Item> items, Device only, String days) {
        long before = System.currentTimeMillis() - number(days, "days") * 86400000L;
        for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
            Item i = it.next();
            if ((only == null ? owns(u, i.deviceId) : i.deviceId == only.deviceId) && i.time < before) {
                it.remove();
            }
        }
        return userSpace(u);
    }

    Map<String, Object> clearSpace(User u, String days) {
        return clear(u, media, null, days);
    }

    Map<String, Object> clearLogs(User u, String deviceId, String days) {
        return clear(u, logs, device(u, deviceId), days);
    }

    Map<String, Object> logList(User u, String deviceId, String startTime, String endTime) {
        Device d = device(u, deviceId);
        long start, end;
        try {
            start = Long.parseLong(startTime);
            end = Long.parseLong(endTime);
        } catch (NumberFormatException e) {
            throw new Fail(4000, "参数无效：startTime/endTime");
        }
        List<Object> list = new ArrayList<>();
        List<Item> ofDevice = of(logs, d.deviceId);
        for (int k = ofDevice.size() - 1; k >= 0; k--) {
            Item l = ofDevice.get(k);
            if (l.time >= start && l.time < end) {
                list.add(map("deviceId", String.valueOf(d.deviceId), "lockUid", l.lockUid, "deviceNum", d.deviceNum,
                        "deviceName", d.deviceName, "lockUsername", l.user, "openLockType", l.type,
                        "openLockResult", l.result, "logTime", l.time));
            }
        }
        return map("logList", list);
    }

    // ---- settings

    String repair(User u, Map<String, String> p) {
        Map<String, String> ticket = new LinkedHashMap<>();
        for (String key : new String[]{"name", "address", "mobile", "description"}) {
            ticket.put(key, required(p.get(key), key).trim());
        }
        if (ticket.get("address").length() < 3 || ticket.get("description").length() < 3) {
            throw new Fail(3007, "地址和问题描述不能少于3个字");
        }
        String mobile = ticket.get("mobile");
        if (!mobile.matches("\\+?[0-9-]{7,20}") && !mobile.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(3008, "联系方式无效");
        }
        ticket.put("uid", u.uid);
        tickets.add(ticket);
        System.out.println("[维修] 第 " + tickets.size() + " 张维修单：" + ticket);
        return "维修信息已提交";
    }

    Map<String, Object> pushStatus(User u) {
        return map("sendPush", u.sendPush, "sendSMS", u.sendSMS);
    }

    Map<String, Object> setFlag(User u, String name, String value) {
        if (!"true".equals(value) && !"false".equals(value)) {
            throw new Fail(4000, "参数无效：" + name);
        }
        if (name.equals("sendPush")) {
            u.sendPush = Boolean.parseBoolean(value);
        } else {
            u.sendSMS = Boolean.parseBoolean(value);
        }
        return pushStatus(u);
    }

    Map<String, Object> appVersion(String baseUrl) {
        return map("versionNum", version.get("versionNum"), "packageSize", apk.length,
                "apkUrl", baseUrl + "files/app/smartlock-" + version.get("versionNum") + ".apk", "description", version.get("description"));
    }
}
