// Stand-in for the app's backend: members (login, sms code, register, reset password, user data,
// avatar upload), regions, app version and crash-log upload.
package stub;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** updateUserData's fields, stored under the same keys. */
    private static final String[] USER_FIELDS =
            {"name", "headimgurl", "sex", "unit", "dep_name", "province_code", "city_code", "area_code"};

    private AccountApi() {
    }

    static void register(StubServer s, Data d) {
        s.post("/member/login", q -> {
            String phone = q.field("phone");
            String pwd = q.field("pwd");
            if (Data.empty(phone) || Data.empty(pwd)) {
                return Reply.fail(Reply.ERROR, "请输入手机号和密码");
            }
            JSONObject m = Data.first(d.members, "phone", phone);
            if (m == null) {
                return Reply.fail(Reply.ERROR, "该手机号未注册");
            }
            if (!pwd.equals(m.getString("pwd"))) {
                return Reply.fail(Reply.ERROR, "密码错误");
            }
            return Reply.ok(loginBean(m));
        });

        s.post("/member/smsCode", q -> {
            String phone = q.field("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Reply.fail(Reply.ERROR, "手机号格式不正确");
            }
            // -Dstub.smsCode=NNNNNN fixes the code (console host steps and tests cannot read the console)
            String code = System.getProperty("stub.smsCode", String.format("%06d", RANDOM.nextInt(1000000)));
            d.codes.put(phone, code);
            System.out.println("[sms] " + phone + " code " + code + " (type " + q.field("type") + ")");
            JSONObject out = new JSONObject(true);
            out.put("phone", phone);
            return Reply.ok(out);
        });

        s.post("/member/register", q -> {
            String phone = checkCodeAndPwd(d, q);
            if (Data.first(d.members, "phone", phone) != null) {
                return Reply.fail(Reply.ERROR, "该手机号已注册");
            }
            JSONObject m = new JSONObject(true);
            m.put("userid", String.valueOf(d.nextId()));
            m.put("phone", phone);
            m.put("pwd", q.field("pwd"));
            for (String k : USER_FIELDS) {
                m.put(k, k.equals("sex") ? (Object) 0 : "");
            }
            d.members.add(m);
            d.codes.remove(phone);
            return Reply.ok(Data.pick(m, "userid", "phone"));
        });

        s.post("/member/resetPwd", q -> {
            String phone = checkCodeAndPwd(d, q);
            JSONObject m = Data.first(d.members, "phone", phone);
            if (m == null) {
                return Reply.fail(Reply.ERROR, "该手机号未注册");
            }
            m.put("pwd", q.field("pwd"));
            d.codes.remove(phone);
            return Reply.ok(Data.pick(m, "userid", "phone"));
        });

        s.get("/member/getUserInfo/*", q -> Reply.ok(userBean(d, d.member(q.arg(0)))));

        s.post("/person/updateUserData/*", q -> {
            JSONObject m = d.member(q.arg(0));
            for (String k : new String[]{"province_code", "city_code", "area_code"}) {
                String code = q.field(k);
                if (!Data.empty(code) && regionName(d, k, code) == null) {
                    return Reply.fail(Reply.ERROR, "地区编码无效: " + code);
                }
            }
            for (String k : USER_FIELDS) {
                String v = q.field(k);
                if (v != null) {
                    m.put(k, k.equals("sex") ? (Object) Req.toInt(v, k) : v);
                }
            }
            return Reply.ok(userBean(d, m));
        });

        s.post("/person/uploadImg", q -> {
            if (q.fileBytes == null || q.fileBytes.length == 0) {
                return Reply.fail(Reply.ERROR, "请选择要上传的图片(part \"file\")");
            }
            String name = "u" + d.nextId() + "." + (Data.ext(q.fileName).equals("jpeg") ? "jpg" : Data.ext(q.fileName));
            d.uploads.put(name, q.fileBytes);
            JSONObject out = new JSONObject(true);
            out.put("url", d.url("/upload/" + name));
            return Reply.ok(out);
        });

        s.get("/member/getProvinceList", q -> Reply.list(regions(d.list("provinces"))));
        s.get("/member/getCityList/*", q -> Reply.list(regions(d.where("cities", "parent", q.arg(0)))));
        s.get("/member/getAreaList/*", q -> Reply.list(regions(d.where("areas", "parent", q.arg(0)))));

        s.get("/person/version", q -> Reply.ok(d.object("version")));

        s.post("/app/exception/uploadException.app", q -> {
            System.out.println("[exception] terminalType " + q.field("terminalType") + ": " + q.field("content"));
            return Reply.ok(new JSONObject());
        });
    }

    /** Register/reset checks: the code issued to the phone, and pwd == confirmpwd. Returns the phone. */
    private static String checkCodeAndPwd(Data d, Req q) {
        String phone = q.field("phone");
        String code = q.field("code");
        if (Data.empty(phone) || Data.empty(code)) {
            throw new Reply.Fail(Reply.ERROR, "请输入手机号和验证码");
        }
        if (!code.equals(d.codes.get(phone))) {
            throw new Reply.Fail(Reply.ERROR, "验证码错误");
        }
        String pwd = q.field("pwd");
        if (Data.empty(pwd) || pwd.length() < 6) {
            throw new Reply.Fail(Reply.ERROR, "密码至少6位");
        }
        if (!pwd.equals(q.field("confirmpwd"))) {
            throw new Reply.Fail(Reply.ERROR, "两次输入的密码不一致");
        }
        return phone;
    }

    /** LoginBean's keys; this is what the app saves as "userLoginBean". */
    static JSONObject loginBean(JSONObject m) {
        JSONObject out = Data.pick(m, "userid", "phone", "headimgurl");
        out.put("real_name", m.get("name"));
        return out;
    }

    /** UserBean's keys, plus userid and the region names for display. */
    static JSONObject userBean(Data d, JSONObject m) {
        JSONObject out = Data.pick(m, "userid", "phone", "name", "headimgurl", "sex", "unit", "dep_name",
                "province_code", "city_code", "area_code");
        out.put("province_name", regionName(d, "province_code", m.getString("province_code")));
        out.put("city_name", regionName(d, "city_code", m.getString("city_code")));
        out.put("area_name", regionName(d, "area_code", m.getString("area_code")));
        return out;
    }

    /** The name of a region code, or null when unknown. */
    private static String regionName(Data d, String field, String code) {
        String kind = field.equals("province_code") ? "provinces" : field.equals("city_code") ? "cities" : "areas";
        JSONObject r = Data.first(d.list(kind), "code", code);
        return r == null ? null : r.getString("name");
    }

    /** AArea's keys: code, name. */
    private static List<JSONObject> regions(List<JSONObject> from) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : from) {
            out.add(Data.pick(r, "code", "name"));
        }
        return out;
    }

    /** Whether the member's personal data is complete enough to sign up for a course. */
    static boolean complete(JSONObject m) {
        for (String k : new String[]{"name", "unit", "dep_name", "province_code", "city_code", "area_code"}) {
            if (Data.empty(m.get(k))) {
                return false;
            }
        }
        return true;
    }
}
