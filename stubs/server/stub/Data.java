// Stand-in for the app's backend: its data, i.e. the seed (stubs/seed.json) plus the state that
// requests create (members, sms codes, sign-ups, orders, plays, sign-ins, exam results, uploads).
package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Data {

    /** The server's own address without the trailing "/", substituted for "{base}" in the seed. */
    final String base;
    private final JSONObject seed;

    final List<JSONObject> members;
    final List<JSONObject> signups;
    final List<JSONObject> orders = new ArrayList<>();
    final List<JSONObject> plays = new ArrayList<>();
    final List<JSONObject> signins = new ArrayList<>();
    final List<JSONObject> results = new ArrayList<>();
    /** phone -> last sms code issued to it. */
    final Map<String, String> codes = new HashMap<>();
    /** file name -> uploaded image bytes, served under /upload/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private int seq = 1000;

    Data(String seedPath, String base) throws IOException {
        this.base = base;
        String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        seed = JSON.parseObject(text.replace("{base}", base), Feature.OrderedField);
        members = list("members");
        signups = list("signups");
        if (seed.containsKey("orders")) {
            orders.addAll(list("orders"));
        }
    }

    /** The seed list of one kind (the live list: additions stay). */
    @SuppressWarnings("unchecked")
    List<JSONObject> list(String kind) {
        JSONArray a = seed.getJSONArray(kind);
        if (a == null) {
            throw new IllegalStateException("seed has no \"" + kind + "\"");
        }
        return (List<JSONObject>) (List<?>) a;
    }

    JSONObject object(String kind) {
        return seed.getJSONObject(kind);
    }

    static List<JSONObject> where(List<JSONObject> from, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : from) {
            if (eq(o.get(key), value)) {
                out.add(o);
            }
        }
        return out;
    }

    List<JSONObject> where(String kind, String key, Object value) {
        return where(list(kind), key, value);
    }

    /** The first item whose key equals value, or null. */
    static JSONObject first(List<JSONObject> from, String key, Object value) {
        List<JSONObject> found = where(from, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The item whose key equals value; a "not found" error envelope otherwise. */
    static JSONObject find(List<JSONObject> from, String key, Object value, String what) {
        JSONObject o = first(from, key, value);
        if (o == null) {
            throw new Reply.Fail(Reply.ERROR, what + "不存在");
        }
        return o;
    }

    JSONObject find(String kind, String key, Object value, String what) {
        return find(list(kind), key, value, what);
    }

    JSONObject member(String userId) {
        return find(members, "userid", userId, "用户");
    }

    static boolean eq(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static boolean empty(Object v) {
        return v == null || String.valueOf(v).trim().isEmpty();
    }

    /** A copy holding only these keys (absent ones as null). */
    static JSONObject pick(JSONObject o, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String k : keys) {
            out.put(k, o.get(k));
        }
        return out;
    }

    /** A copy without these keys. */
    static JSONObject without(JSONObject o, String... keys) {
        JSONObject out = new JSONObject(true);
        out.putAll(o);
        for (String k : keys) {
            out.remove(k);
        }
        return out;
    }

    int nextId() {
        return ++seq;
    }

    String url(String path) {
        return base + path;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String ext(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String e = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
        return e.equals("jpg") ? "jpeg" : e.isEmpty() ? "png" : e;
    }
}
