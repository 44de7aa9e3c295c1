/*
 * Converts between JSON text and objects with one shared Gson instance. It also offers small
 * org.json lookups that swallow parse errors and fall back to a fixed value. Two helpers read a
 * text file from the app's assets, either parsed into a JSONObject or as raw text.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Map;

import json.GsonFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理json格式数据
 */
public class JsonUtils {

    /**
     * fromJson, fromJsonType, toMap and toJson all go through this one instance.
     */
    public static final Gson GSON = GsonFactory.getSingletonGson();

    /**
     * Json转Object
     */
    public static final <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Json转Object
     */
    public static final <T> T fromJsonType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static final Map<String, Object> toMap(String json) {
        // Passes the raw Map class, so Gson picks the map and value types itself.
        return fromJson(json, Map.class);
    }

    public static boolean optBoolean2(String json, String name) {
        boolean value = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optBoolean gives false for a missing key, so a missing key and a parse failure
            // cannot be told apart.
            value = jsonObject.optBoolean(name);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return value;
    }

    public static int optInt2(String json, String name) {
        // -1 marks only text that is not a JSON object. A missing or non-numeric key gives
        // optInt's 0, so "{}" gives 0 while "x" gives -1.
        int value = -1;
        try {
            JSONObject jsonObject = new JSONObject(json);
            value = jsonObject.optInt(name);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return value;
    }

    public static String getJsonObjectString(String json, String paName) {
        String data = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getJSONObject throws when the key is missing or its value is not an object; that
            // case and a parse failure both leave data null.
            data = jsonObject.getJSONObject(paName).toString();
        } catch (Exception e) {
        }
        return data;
    }

    public static JSONObject readAssetJsonObject(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // Lines are joined without their line breaks, which JSON parsing does not
                    // need. Any read or parse error gives an empty JSONObject rather than null.
                    result.append(line);
                }
                return new JSONObject(result.toString());
            }
        } catch (IOException|JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public static String readAssetText(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    result.append(line);
                    // A newline follows every line, including the last, so non-empty text always
                    // ends with one.
                    result.append("\n");
                }
                return result.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String optString2(String json, String name) {
        String value = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A parse failure and a missing key both give an empty string.
            value = jsonObject.optString(name);
        } catch (Exception je) {
            je.printStackTrace();
        }
        return value;
    }


    public static String optStringFromObject(JSONObject json, String name) {
        try {
            return json.optString(name);
        } catch (Exception je) {
            je.printStackTrace();
            // Reached when json is null; a missing key instead returns optString's empty string.
            return null;
        }
    }

    public static final boolean isJsonObject(final String json) {
        JsonElement element;
        try {
            element = new JsonParser().parse(json);
        } catch (Exception e) {
            // Assume if it can't be parsed it should not be an object
            return false;
        }
        // Arrays and primitives parse fine but still give false.
        return element != null && element.isJsonObject();
    }

    public static final String toJson(Object src) {
        // A null source gives an empty string, not the text null that Gson would write.
        return (null == src) ? "" : GSON.toJson(src);
    }

    public static JSONArray toJsonArray(String json) {
        JSONArray root = null;
        try {
            root = new JSONArray(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the text is not a JSON array.
        return root;
    }
}
