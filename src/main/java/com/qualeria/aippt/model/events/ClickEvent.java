/*
 * An event tagged with a Type that can also carry a payload and the clicked View. Each constructor
 * leaves the fields it does not take as null, and all fields are public and mutable.
 */
package com.qualeria.aippt.model.events;

import android.view.View;

public class ClickEvent {
   public Object data;
   public ClickEvent.Type type;
   public View view;

   public ClickEvent(ClickEvent.Type type) {
      this.type = type;
   }

   public ClickEvent(ClickEvent.Type type, Object data) {
      this.type = type;
      this.data = data;
   }

   public ClickEvent(ClickEvent.Type type, View view, Object data) {
      this.type = type;
      this.view = view;
      this.data = data;
   }

   public static enum Type {
      UPDATE_USER_INFO,
      REFRESH_WORKS_LIST,
      WEB_DIALOG_CLOSE,
      TO_GENERATE_PPT_PAGE,
      SWITCH_CREATE_MODE;
   }
}
