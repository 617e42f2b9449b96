package com.app.baseui.base;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Server envelope {"status": int, "msg": String, "data": object|array|null, "pageLast": Boolean}.
 * status 100 = OK, 101 = personal data incomplete; pageLast true = last page.
 * Built by Gson (BaseApi), but data is a fastjson JSONObject/JSONArray: see FastJsonDataAdapter.
 */
public class BaseResponse<T> {

    private int status;
    private String msg;
    @JsonAdapter(FastJsonDataAdapter.class)
    private T data;
    private Boolean pageLast;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public Boolean getPageLast() {
        return pageLast;
    }

    /**
     * Re-parses the raw JSON of data with fastjson, so numbers keep their JSON form (Gson would
     * turn every number into a Double, e.g. id 5 into "5.0"). Anything that is neither an object
     * nor an array (null, "", a number) becomes null.
     */
    public static class FastJsonDataAdapter extends TypeAdapter<Object> {

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.jsonValue(JSON.toJSONString(value));
            }
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            JsonElement element = new JsonParser().parse(in);
            if (element == null || !(element.isJsonObject() || element.isJsonArray())) {
                return null;
            }
            return JSON.parse(element.toString());
        }
    }
}
