// Stand-in for the app's backend: training courses, sign-ups, orders and WeChat pay parameters,
// videos (play progress, sign-ins), exams and certificates, and the user's course/order lists.
// Orders stay unpaid: payment belongs to WeChat pay, which is not here.
package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class TrainApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    static final int ORDER_COURSE = 1;
    static final int ORDER_CERT = 2;

    private TrainApi() {
    }

    static void register(StubServer s, Data d) {
        s.get("/train/getType", q -> Reply.list(d.list("trainTypes")));
        // typeId 0 = all courses (the home page's recommendations).
        s.getList("/train/getTrainList", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : d.list("courses")) {
                if (q.intArg(0) == 0 || Data.eq(c.get("typeid"), q.arg(0))) {
                    out.add(courseItem(d, c));
                }
            }
            return out;
        });
        // Callers send the course id first, then the user id.
        s.get("/train/getTrainInfo/*/*", q -> {
            JSONObject c = course(d, q.arg(0));
            JSONObject signup = signupOf(d, q.arg(1), c.get("id"));
            JSONObject out = courseItem(d, c);
            out.putAll(Data.pick(c, "remark", "content", "exam_score", "cert_price"));
            out.put("signupId", signup == null ? null : signup.get("id"));
            return Reply.ok(out);
        });
        s.post("/train/applyJoin/*/*", q -> applyJoin(d, q));
        s.get("/member/payparameter/*", q -> payParameters(d, Data.find(d.orders, "orderNo", q.arg(0), "订单")));

        s.get("/train/getTrainVideoList/*/*", q -> {
            JSONObject signup = signupOrFail(d, q.arg(1), course(d, q.arg(0)).get("id"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : d.where("videos", "trainid", signup.get("trainid"))) {
                JSONObject play = playOf(d, signup, v);
                JSONObject item = Data.pick(v, "id", "name", "lecturer", "lecturerintro", "litpic");
                int secs = v.getIntValue("duration");
                item.put("duration", String.format("%02d:%02d", secs / 60, secs % 60));
                item.put("status", play == null ? 0 : play.get("status"));
                item.put("paytime", play == null ? 0 : play.get("paytime"));
                item.putAll(signCounts(d, play, v));
                out.add(item);
            }
            return Reply.list(out);
        });
        s.get("/train/getplayPath/*/*", q -> {
            JSONObject v = d.find("videos", "id", q.arg(0), "视频");
            JSONObject signup = signupOrFail(d, q.arg(1), v.get("trainid"));
            JSONObject play = playOf(d, signup, v);
            if (play == null) {
                play = new JSONObject(true);
                play.put("playid", String.valueOf(d.nextId()));
                play.put("signupid", signup.get("id"));
                play.put("videoid", v.get("id"));
                play.put("userid", signup.get("userid"));
                play.put("paytime", 0L);
                play.put("status", 0);
                d.plays.add(play);
            }
            JSONObject out = Data.pick(v, "id", "name", "litpic", "duration", "signintime", "countdown", "minnum");
            out.put("playid", play.get("playid"));
            out.put("path", d.url("/video/" + v.get("id") + ".mp4"));
            out.putAll(Data.pick(play, "paytime", "status"));
            return Reply.ok(out);
        });
        s.post("/train/playProgressVideo", q -> {
            JSONObject play = Data.find(d.plays, "playid", q.field("playId"), "播放记录");
            if (!Data.eq(play.get("signupid"), q.field("signupId")) || !Data.eq(play.get("userid"), q.field("userId"))) {
                return Reply.fail(Reply.ERROR, "播放记录与报名不符");
            }
            long duration = d.find("videos", "id", play.get("videoid"), "视频").getLongValue("duration");
            long time = Math.min(Req.toInt(q.field("playTime"), "playTime"), duration);
            if (time > play.getLongValue("paytime")) {
                play.put("paytime", time);
            }
            if (play.getLongValue("paytime") >= duration) {
                play.put("status", 1);
            }
            return Reply.ok(Data.pick(play, "playid", "paytime", "status"));
        });
        s.post("/train/SigninVideo", q -> {
            JSONObject play = Data.find(d.plays, "playid", q.field("playId"), "播放记录");
            if (!Data.eq(play.get("userid"), q.field("userId")) || !Data.eq(play.get("videoid"), q.field("videoId"))) {
                return Reply.fail(Reply.ERROR, "播放记录与视频不符");
            }
            JSONObject sign = new JSONObject(true);
            sign.put("playid", play.get("playid"));
            sign.put("status", Req.toInt(q.field("status"), "status") == 1 ? 1 : 0);
            sign.put("time", Data.now());
            d.signins.add(sign);
            JSONObject v = d.find("videos", "id", play.get("videoid"), "视频");
            JSONObject counts = signCounts(d, play, v);
            // Too many failed sign-ins: the app replays the video from 0, so its progress starts over.
            if (counts.getIntValue("count") - counts.getIntValue("signinCount")
                    + counts.getIntValue("successSigninCount") < v.getIntValue("minnum")) {
                d.signins.removeAll(Data.where(d.signins, "playid", play.get("playid")));
                play.put("paytime", 0L);
                play.put("status", 0);
            }
            return Reply.ok(counts);
        });

        // Exams: the path id is the sign-up id.
        s.get("/train/getExamList/*", q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject question : questions(d, Data.find(d.signups, "id", q.arg(0), "报名记录"))) {
                out.add(Data.pick(question, "id", "title", "type", "options"));
            }
            return Reply.list(out);
        });
        s.post("/train/submitExam/*", q -> submitExam(d, q));
        // Callers send the result id first, then the user id.
        s.get("/train/examResult/*/*", q -> {
            JSONObject r = Data.find(d.results, "id", q.arg(0), "考试结果");
            if (!Data.eq(r.get("userid"), q.arg(1))) {
                return Reply.fail(Reply.ERROR, "考试结果不存在");
            }
            return Reply.ok(Data.without(r, "userid"));
        });
        s.post("/train/submitgetCert/*/*", q -> submitGetCert(d, q));

        s.getList("/person/getMyTrainList", q -> {
            d.member(q.arg(0));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject signup : Data.where(d.signups, "userid", q.arg(0))) {
                JSONObject c = course(d, signup.getString("trainid"));
                JSONObject item = new JSONObject(true);
                item.put("id", c.get("id"));
                item.put("signupId", signup.get("id"));
                item.put("title", c.get("name"));
                item.put("litpic", c.get("litpic"));
                item.put("credit", c.get("credit"));
                item.put("time", signup.get("time"));
                item.put("progress", progress(d, signup));
                out.add(0, item); // newest first
            }
            return out;
        });
        s.getList("/person/getCreditOrder", q -> {
            d.member(q.arg(0));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : Data.where(d.orders, "userid", q.arg(0))) {
                out.add(0, Data.without(o, "userid", "prepayid"));
            }
            return out;
        });
    }

    /** A free course signs up at once; a paid one gets an unpaid order (reused while unpaid). */
    private static Reply applyJoin(Data d, Req q) {
        JSONObject c = course(d, q.arg(0));
        JSONObject m = d.member(q.arg(1));
        int mode = Req.toInt(q.field("mode"), "mode");
        if (!AccountApi.complete(m)) {
            return Reply.fail(Reply.INCOMPLETE, "请先完善个人资料");
        }
        if (signupOf(d, m.getString("userid"), c.get("id")) != null) {
            return Reply.fail(Reply.ERROR, "您已报名该课程");
        }
        JSONObject out = new JSONObject(true);
        if (c.getDoubleValue("price") <= 0) {
            JSONObject signup = new JSONObject(true);
            signup.put("id", d.nextId());
            signup.put("userid", m.getString("userid"));
            signup.put("trainid", c.getIntValue("id"));
            signup.put("mode", mode);
            signup.put("time", Data.now());
            d.signups.add(signup);
            out.put("orderNo", null);
            out.put("signupId", signup.get("id"));
            out.put("price", 0);
        } else {
            JSONObject order = unpaidOrder(d, ORDER_COURSE, m, c);
            if (order == null) {
                order = newOrder(d, ORDER_COURSE, m, c, c.getDoubleValue("price"));
                order.put("mode", mode);
            }
            out.put("orderNo", order.get("orderNo"));
            out.put("signupId", null);
            out.put("price", order.get("price"));
        }
        return Reply.ok(out);
    }

    /** WeChat app-pay parameters (PayReq) for an order, generated; the order stays unpaid. */
    private static Reply payParameters(Data d, JSONObject order) throws Exception {
        if (order.getIntValue("status") != 0) {
            return Reply.fail(Reply.ERROR, "订单已支付");
        }
        JSONObject pay = d.object("pay");
        Map<String, String> p = new TreeMap<>();
        p.put("appid", pay.getString("appid"));
        p.put("partnerid", pay.getString("partnerid"));
        // The prepay id is built here from the current time and random hex. In WeChat Pay, a
        // prepay id is issued by WeChat's unified-order request, so WeChat has no record of this
        // one.
        p.put("prepayid", "wx" + new SimpleDateFormat("ddHHmmssSSS").format(new Date()) + hex(8));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", hex(16));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder toSign = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            toSign.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        toSign.append("key=").append(pay.getString("key"));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(toSign.toString().getBytes(StandardCharsets.UTF_8));
        p.put("sign", String.format("%032X", new BigInteger(1, md5)));
        order.put("prepayid", p.get("prepayid"));
        JSONObject out = new JSONObject(true);
        out.put("orderNo", order.get("orderNo"));
        out.putAll(p);
        return Reply.ok(out);
    }

    /**
     * options: "questionId:letters" pairs, comma separated ("1:B,2:A,3:AC") or as a JSON array of
     * such strings (["1:B","2:A"]). Letters are the option positions (A = first); order does not matter.
     */
    private static Reply submitExam(Data d, Req q) {
        JSONObject signup = Data.find(d.signups, "id", q.arg(0), "报名记录");
        List<JSONObject> questions = questions(d, signup);
        String raw = q.field("options");
        if (Data.empty(raw)) {
            return Reply.fail(Reply.ERROR, "请提交答案");
        }
        raw = raw.trim();
        List<String> pairs = raw.startsWith("[") ? JSONArray.parseArray(raw, String.class) : List.of(raw.split(","));
        Map<String, String> answers = new HashMap<>();
        for (String pair : pairs) {
            String[] kv = pair.trim().split(":");
            if (kv.length != 2 || Data.first(questions, "id", kv[0].trim()) == null) {
                return Reply.fail(Reply.ERROR, "答案格式错误: " + pair);
            }
            answers.put(kv[0].trim(), letters(kv[1]));
        }
        float score = 0;
        int right = 0;
        for (JSONObject question : questions) {
            if (letters(question.getString("answer")).equals(answers.get(question.getString("id")))) {
                score += question.getFloatValue("score");
                right++;
            }
        }
        JSONObject c = course(d, signup.getString("trainid"));
        JSONObject r = new JSONObject(true);
        r.put("id", String.valueOf(d.nextId()));
        r.put("userid", signup.get("userid"));
        r.put("signupid", signup.get("id"));
        r.put("trainid", signup.get("trainid"));
        r.put("score", score);
        r.put("exam_score", c.getFloatValue("exam_score"));
        r.put("question_num", String.valueOf(questions.size()));
        r.put("count", String.valueOf(right));
        r.put("errorcount", String.valueOf(questions.size() - right));
        r.put("time", Data.now());
        d.results.add(r);
        return Reply.ok(Data.without(r, "userid"));
    }

    /** Certificate order (unpaid): exam passed, or all videos watched for a course without exam. */
    private static Reply submitGetCert(Data d, Req q) {
        JSONObject c = course(d, q.arg(0));
        JSONObject m = d.member(q.arg(1));
        JSONObject signup = signupOrFail(d, m.getString("userid"), c.get("id"));
        if (c.getIntValue("is_exam") == 1) {
            boolean passed = false;
            for (JSONObject r : Data.where(d.results, "signupid", signup.get("id"))) {
                passed |= r.getFloatValue("score") >= r.getFloatValue("exam_score");
            }
            if (!passed) {
                return Reply.fail(Reply.ERROR, "考试未通过，不能申领证书");
            }
        } else if (progress(d, signup) < 100) {
            return Reply.fail(Reply.ERROR, "课程尚未学完，不能申领证书");
        }
        String name = q.field("name");
        String phone = q.field("phone");
        String address = q.field("address");
        if (Data.empty(name) || Data.empty(phone) || Data.empty(address)) {
            return Reply.fail(Reply.ERROR, "请填写收货人、电话和地址");
        }
        JSONObject order = unpaidOrder(d, ORDER_CERT, m, c);
        if (order == null) {
            order = newOrder(d, ORDER_CERT, m, c, c.getDoubleValue("cert_price"));
        }
        order.put("mode", Req.toInt(q.field("mode"), "mode"));
        order.put("name", name);
        order.put("phone", phone);
        order.put("address", address);
        return Reply.ok(Data.pick(order, "orderNo", "price"));
    }

    private static JSONObject course(Data d, String id) {
        return d.find("courses", "id", id, "课程");
    }

    /** EduTrainListBean's keys, plus typeid, price and is_exam. */
    private static JSONObject courseItem(Data d, JSONObject c) {
        JSONObject out = Data.pick(c, "id", "typeid", "name", "litpic", "credit", "click", "lecturer",
                "lecturerintro", "price", "is_exam");
        out.put("video_num", String.valueOf(d.where("videos", "trainid", c.get("id")).size()));
        out.put("countsignup", String.valueOf(Data.where(d.signups, "trainid", c.get("id")).size()));
        return out;
    }

    private static JSONObject signupOf(Data d, String userId, Object courseId) {
        for (JSONObject s : Data.where(d.signups, "userid", userId)) {
            if (Data.eq(s.get("trainid"), courseId)) {
                return s;
            }
        }
        return null;
    }

    private static JSONObject signupOrFail(Data d, String userId, Object courseId) {
        d.member(userId);
        JSONObject s = signupOf(d, userId, courseId);
        if (s == null) {
            throw new Reply.Fail(Reply.ERROR, "请先报名该课程");
        }
        return s;
    }

    private static JSONObject playOf(Data d, JSONObject signup, JSONObject video) {
        for (JSONObject p : Data.where(d.plays, "signupid", signup.get("id"))) {
            if (Data.eq(p.get("videoid"), video.get("id"))) {
                return p;
            }
        }
        return null;
    }

    /** VideoPlaySignBean's keys: sign-in points of the video, sign-ins made, successful ones. */
    private static JSONObject signCounts(Data d, JSONObject play, JSONObject v) {
        int interval = v.getIntValue("signintime");
        int duration = v.getIntValue("duration");
        List<JSONObject> signs = play == null ? Collections.emptyList() : Data.where(d.signins, "playid", play.get("playid"));
        JSONObject out = new JSONObject(true);
        out.put("count", interval <= 0 || duration <= interval ? 0 : duration / interval);
        out.put("signinCount", signs.size());
        out.put("successSigninCount", Data.where(signs, "status", 1).size());
        return out;
    }

    /** Watched share of the course's videos in percent (0-100). */
    private static int progress(Data d, JSONObject signup) {
        long total = 0;
        long watched = 0;
        for (JSONObject v : d.where("videos", "trainid", signup.get("trainid"))) {
            JSONObject play = playOf(d, signup, v);
            total += v.getLongValue("duration");
            watched += play == null ? 0 : Math.min(play.getLongValue("paytime"), v.getLongValue("duration"));
        }
        return total == 0 ? 0 : (int) (watched * 100 / total);
    }

    private static List<JSONObject> questions(Data d, JSONObject signup) {
        JSONObject c = course(d, signup.getString("trainid"));
        if (c.getIntValue("is_exam") != 1) {
            throw new Reply.Fail(Reply.ERROR, "该课程没有考试");
        }
        return d.where("questions", "trainid", c.get("id"));
    }

    private static String letters(String s) {
        char[] cs = s.trim().toUpperCase().replace(" ", "").toCharArray();
        Arrays.sort(cs);
        return new String(cs);
    }

    private static JSONObject unpaidOrder(Data d, int type, JSONObject m, JSONObject c) {
        for (JSONObject o : Data.where(d.orders, "userid", m.get("userid"))) {
            if (o.getIntValue("type") == type && Data.eq(o.get("trainid"), c.get("id")) && o.getIntValue("status") == 0) {
                return o;
            }
        }
        return null;
    }

    /** MyOrderListBean's keys (id, title, time, description, litpic) and the order's own. */
    private static JSONObject newOrder(Data d, int type, JSONObject m, JSONObject c, double price) {
        String no = (type == ORDER_COURSE ? "C" : "Z") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + d.nextId();
        JSONObject o = new JSONObject(true);
        o.put("id", no);
        o.put("orderNo", no);
        o.put("type", type);
        o.put("userid", m.get("userid"));
        o.put("trainid", c.getIntValue("id"));
        o.put("title", c.get("name"));
        o.put("litpic", c.get("litpic"));
        o.put("price", price);
        o.put("status", 0);
        o.put("description", (type == ORDER_COURSE ? "课程购买" : "证书申领") + String.format(" ¥%.2f 待支付", price));
        o.put("time", Data.now());
        o.put("express_name", null);
        o.put("express_no", null);
        d.orders.add(o);
        return o;
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }
}
