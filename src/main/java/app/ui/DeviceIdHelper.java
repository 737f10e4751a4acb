/*
 * Reads the device's android_id secure setting through the app's content resolver, returning an
 * empty string if the lookup throws.
 */
package app.ui;

import android.provider.Settings;

import com.qualeria.aippt.App;

import java.util.AbstractCollection;

public abstract class DeviceIdHelper {
   public static final int FLAGS;

   static {
      FLAGS = 0;
      AbstractCollection invalidIds = new StringFilterList(0);
      invalidIds.add("9774d56d682e549c");
      invalidIds.add("0123456789abcdef");
   }

   public static String getAndroidId(App app) {
      String androidId;
      try {
         // Settings.Secure.getString returns null when the setting is absent, and that null is
         // returned as is.
         androidId = Settings.Secure.getString(app.getContentResolver(), "android_id");
      } catch (Exception e) {
         androidId = "";
      }

      return androidId;
   }
}
