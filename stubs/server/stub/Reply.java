// Stand-in for the app's backend: replies, i.e. the {status,msg,data,pageLast} envelope or raw bytes.
package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reply {

    static final int OK = 100;
    /** "Complete your personal data first". */
    static final int INCOMPLETE = 101;
    static final int ERROR = 102;

    /** Thrown by handlers for an error envelope (HTTP 200). */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    final int http;
    final String type;
    final byte[] body;
    private final String summary;

    private Reply(int http, String type, byte[] body, String summary) {
        this.http = http;
        this.type = type;
        this.body = body;
        this.summary = summary;
    }

    String summary() {
        return summary;
    }

    static Reply ok(Object data) {
        return envelope(OK, "成功", data, null);
    }

    static Reply fail(int status, String msg) {
        return envelope(status, msg, null, null);
    }

    /**
     * One page of a list (page 1-based, size null = 10); page null = the whole list. pageLast is
     * true on the last page.
     */
    static Reply page(List<?> all, Integer page, Integer size) {
        if (page == null) {
            return envelope(OK, "成功", all, true);
        }
        if (size == null) {
            size = 10;
        }
        if (page < 1 || size < 1) {
            throw new Fail(ERROR, "分页参数错误");
        }
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return envelope(OK, "成功", all.subList(from, to), to >= all.size());
    }

    /** An unpaged list (pageLast true). */
    static Reply list(List<?> all) {
        return page(all, null, null);
    }

    static Reply file(String type, byte[] body) {
        return new Reply(200, type, body, type + " " + body.length + " bytes");
    }

    static Reply notFound() {
        return new Reply(404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8), "404");
    }

    private static Reply envelope(int status, String msg, Object data, Boolean pageLast) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("data", data);
        m.put("pageLast", pageLast);
        String json = JSON.toJSONString(m, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect);
        String summary = status + " " + msg + (data instanceof List ? " (" + ((List<?>) data).size() + " items)" : "");
        return new Reply(200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8), summary);
    }
}
