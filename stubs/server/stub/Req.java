// Stand-in for the app's backend: one parsed request (path, query, form fields, multipart file).
package stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {

    final String method;
    private final String[] segments;
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, String> form = new HashMap<>();
    private final List<String> args = new ArrayList<>();
    /** The multipart part "file": its file name and bytes, if sent. */
    String fileName;
    byte[] fileBytes;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        segments = path.substring(1).split("/");
        parsePairs(ex.getRequestURI().getRawQuery(), query);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            parsePairs(new String(body, StandardCharsets.UTF_8), form);
        }
    }

    /** Matches the path against a route pattern; "*" takes any one segment. */
    boolean match(String[] pattern) {
        if (pattern.length != segments.length) {
            return false;
        }
        args.clear();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) {
                args.add(segments[i]);
            } else if (!pattern[i].equals(segments[i])) {
                return false;
            }
        }
        return true;
    }

    String arg(int i) {
        return args.get(i);
    }

    int intArg(int i) {
        return toInt(args.get(i), "路径参数");
    }

    String param(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    Integer intParam(String name) {
        String v = param(name);
        return v == null ? null : toInt(v, name);
    }

    /** A form field, or null when absent (Retrofit leaves out null fields). */
    String field(String name) {
        return form.get(name);
    }

    static int toInt(String v, String what) {
        if (v == null) {
            throw new Reply.Fail(102, "缺少参数: " + what);
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Fail(102, "参数错误: " + what + "=" + v);
        }
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart body at the boundary; file parts go to fileName/fileBytes, others to form. */
    private void parseMultipart(byte[] body, String boundary) {
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip boundary and CRLF
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2); // drop CRLF before boundary
            String name = headerParam(head, "name");
            String file = headerParam(head, "filename");
            if (file != null && "file".equals(name)) {
                fileName = file;
                fileBytes = content;
            } else if (file == null && name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        String mark = " " + key + "=\"";
        int i = head.indexOf(mark);
        if (i < 0) {
            mark = ";" + key + "=\"";
            i = head.indexOf(mark);
        }
        if (i < 0) {
            return null;
        }
        int from = i + mark.length();
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
