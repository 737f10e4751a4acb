/*
 * Carries one bridge message as an action name, a payload and a callback name, all set once in the
 * constructor and then read through getters. getDataString turns the payload into text, and toMap
 * flattens a JSONObject's top-level entries into a HashMap.
 */
package com.qualeria.aippt.model.base;

import app.json.GsonUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridgeMessage {
   private String Action;
   private String Callback;
   private Object Data;

   public JsBridgeMessage(String action, Object data, String callback) {
      this.Action = action;
      this.Data = data;
      this.Callback = callback;
   }

   // JSON nulls become empty strings; nested objects and arrays become their JSON text.
   public static final HashMap toMap(JSONObject object) throws JSONException {
      HashMap map = new HashMap();
      // A null object gives an empty map rather than an error.
      if (object != null) {
         Iterator iterator = object.keys();
         if (iterator != null) {
            while(iterator.hasNext()) {
               String key = (String)iterator.next();
               Object value = object.get(key);
               // JSONObject.get throws on a missing key instead of returning null. The keys here
               // come from the object's own iterator, so value is never a Java null.
               if (value.equals(JSONObject.NULL)) {
                  value = "";
               } else if (value instanceof JSONObject || value instanceof JSONArray) {
                  value = value.toString();
               }

               map.put(key, value);
            }
         }
      }

      return map;
   }

   public final String getAction() {
      return this.Action;
   }

   public final String getCallback() {
      return this.Callback;
   }

   public final Object getData() {
      return this.Data;
   }

   public final String getDataString() {
      Object data = this.Data;
      String result;
      // A String passes through unchanged, so "x" stays x and gets no extra quotes. Any other
      // object is serialized by GsonUtils.toJson.
      if (data == null) {
         result = "";
      } else if (data instanceof String) {
         result = (String)data;
      } else {
         result = GsonUtils.toJson(data);
      }

      return result;
   }
}
