// Stand-in for the app's backend: documents (banner, expo, news), organizations (hospitals,
// enterprises, institutes) with their articles and products, departments and doctors.
package stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class ContentApi {

    /** /organization/getList carries no size: fixed page size. */
    private static final int ORG_PAGE_SIZE = 10;
    /** A doctor's nested parts, served by their own paths. */
    private static final String[] DOCTOR_PARTS = {"data", "honors", "lives"};

    private ContentApi() {
    }

    static void register(StubServer s, Data d) {
        // Documents: a type's list also holds the documents of its sub-types (97 -> 971, 972).
        s.getList("/content/getList", q -> documents(d, q.intArg(0)));
        s.get("/content/getTypeList/*", q -> {
            JSONObject type = Data.pick(d.find("docTypes", "id", q.arg(0), "文章类型"), "id", "typename");
            List<JSONObject> sons = new ArrayList<>();
            for (JSONObject t : d.where("docTypes", "parent", q.arg(0))) {
                sons.add(Data.pick(t, "id", "typename"));
            }
            type.put("son", sons);
            return Reply.ok(type);
        });
        s.get("/content/getInfo/*", q -> Reply.ok(d.find("documents", "id", q.arg(0), "文章")));

        // Organizations: orgtype 1 hospital, 2 enterprise, 3 institute; type = hospital level (0 = all).
        s.get("/organization/getList", q -> {
            Integer orgType = q.intParam("orgtype");
            Integer type = q.intParam("type");
            String key = q.param("key");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : d.list("organizations")) {
                if ((orgType == null || Data.eq(o.get("orgtype"), orgType))
                        && (type == null || type == 0 || Data.eq(o.get("type"), type))
                        && (key == null || o.getString("name").contains(key))) {
                    out.add(Data.pick(o, "id", "orgtype", "type", "name", "address", "phone", "url"));
                }
            }
            return Reply.page(out, q.intParam("pageNo"), ORG_PAGE_SIZE);
        });
        s.get("/organization/getDetail/*", q -> Reply.ok(d.find("organizations", "id", q.arg(0), "机构")));
        s.get("/hospital/getDetail/*", q -> Reply.ok(hospital(d, q.arg(0))));
        s.getList("/organization/getArticleList", q -> {
            d.find("organizations", "id", q.arg(0), "机构");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : d.where("articles", "orgid", q.arg(0))) {
                out.add(Data.without(a, "body"));
            }
            return out;
        });
        s.get("/organization/getArticleInfo/*", q -> Reply.ok(d.find("articles", "id", q.arg(0), "文章")));
        s.getList("/organization/getProdcutList", q -> {
            d.find("organizations", "id", q.arg(0), "机构");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : d.where("products", "orgid", q.arg(0))) {
                out.add(Data.without(p, "content"));
            }
            return out;
        });
        s.get("/organization/getProductInfo/*", q -> Reply.ok(d.find("products", "id", q.arg(0), "产品")));

        // Hospitals: pictures, departments, doctors.
        s.get("/hospital/getPhoteList/*", q -> Reply.ok(
                Data.pick(hospital(d, q.arg(0)), "listenvironment", "listhonor")));
        s.get("/hospital/getDepartmentList/*", q -> {
            hospital(d, q.arg(0));
            return Reply.list(d.where("departments", "orgid", q.arg(0)));
        });
        s.get("/hospital/getDoctorList", q -> {
            String orgId = q.param("orgid");
            String depId = q.param("depid");
            String key = q.param("key");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject doc : d.list("doctors")) {
                if ((orgId == null || Data.eq(doc.get("orgid"), orgId))
                        && (depId == null || Data.eq(doc.get("depid"), depId))
                        && (key == null || doc.getString("name").contains(key) || Data.eq(doc.get("id"), key))) {
                    out.add(Data.without(doc, DOCTOR_PARTS));
                }
            }
            return Reply.page(out, q.intParam("pageNo"), q.intParam("limit"));
        });
        s.get("/hospital/getDoctorInfo/*", q -> Reply.ok(Data.without(doctor(d, q.arg(0)), DOCTOR_PARTS)));
        s.get("/hospital/getDoctorData/*", q -> {
            JSONObject doc = doctor(d, q.arg(0));
            JSONObject out = Data.pick(doc, "id", "name");
            out.putAll(doc.getJSONObject("data"));
            return Reply.ok(out);
        });
        s.get("/hospital/getDoctroHonorPic/*", q -> Reply.list(doctor(d, q.arg(0)).getJSONArray("honors")));
        s.get("/hospital/getDoctorLiveList/*", q -> Reply.list(doctor(d, q.arg(0)).getJSONArray("lives")));
    }

    private static List<JSONObject> documents(Data d, int typeId) {
        d.find("docTypes", "id", typeId, "文章类型");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject doc : d.list("documents")) {
            JSONObject type = Data.first(d.list("docTypes"), "id", doc.get("typeid"));
            if (Data.eq(doc.get("typeid"), typeId) || (type != null && Data.eq(type.get("parent"), typeId))) {
                out.add(doc);
            }
        }
        return out;
    }

    private static JSONObject hospital(Data d, String id) {
        JSONObject o = d.find("organizations", "id", id, "医院");
        if (!Data.eq(o.get("orgtype"), 1)) {
            throw new Reply.Fail(Reply.ERROR, "医院不存在");
        }
        return o;
    }

    private static JSONObject doctor(Data d, String id) {
        return d.find("doctors", "id", id, "医生");
    }
}
