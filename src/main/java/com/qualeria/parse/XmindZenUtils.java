package com.qualeria.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 解析xmind zen（content.json）文本
 */
public class XmindZenUtils {

    /**
     * content.json is an array of sheets, each {id, title, rootTopic{title, children{attached[...]}}}.
     * The first sheet is returned as one JSON object, the shape XmindBean and XmindRoot read; null
     * or an empty array gives null.
     */
    public static String getContent(String json) {
        JSONArray sheets = JSON.parseArray(json);
        if (sheets == null || sheets.isEmpty()) {
            return null;
        }
        JSONObject sheet = sheets.getJSONObject(0);
        if (sheet == null) {
            return null;
        }
        return sheet.toJSONString();
    }
}
