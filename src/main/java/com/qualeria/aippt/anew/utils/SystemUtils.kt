/*
 * Reads device identifiers: the Android ID, a Wi-Fi MAC address, and the IMEI or device id.
 * getAndroidID falls back to getMacAddress when the ID is empty or in a small rejected list.
 * getMacAddress in turn reads the wlan0 interface when WifiManager reports the fixed placeholder
 * address. Permission checks gate the MAC and IMEI reads, and most failures end in an empty
 * string, null or the placeholder instead of an exception.
 */
package com.qualeria.aippt.anew.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.qualeria.basemodule.log.LogUtils

import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object SystemUtils {
    /**
     * Lower-case values that isValidAndroidId rejects; the input is lower-cased before the lookup.
     */
    private val INVALID_ANDROID_ID = object : ArrayList<String>() {
        init {
            add("9774d56d682e549c")
            add("0123456789abcdef")
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String {
        var ANDROID_ID = ""
        try {
            ANDROID_ID = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            LogUtils.e(e)
        }

        // An ID that is empty or in the rejected list is replaced by the MAC address, which can
        // itself be empty.
        return if (!isValidAndroidId(ANDROID_ID)) {
            getMacAddress(context)
        } else ANDROID_ID

    }

    /**
     * When WifiManager reports this placeholder in place of the real address, the
     * network-interface lookup is used instead.
     */
    private const val MARSHMALLOW_MAC_ADDRESS = "02:00:00:00:00:00"

    private fun getMacAddressByInterface(): String? {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())

            for (intf in interfaces) {

                // Only an interface named wlan0, ignoring case, is read, and the first match
                // returns.
                if (!intf.name.equals("wlan0", ignoreCase = true)) continue

                val mac = intf.hardwareAddress ?: return ""


                val buf = StringBuilder()
                for (aMac in mac) {
                    // Each byte is printed as two upper-case hex digits and a colon, and the
                    // trailing colon is then removed, so bytes 0x0A and 0xFF give "0A:FF".
                    buf.append(String.format("%02X:", aMac))
                }
                if (buf.length > 0) {
                    buf.deleteCharAt(buf.length - 1)
                }
                return buf.toString()
            }
        } catch (e: Exception) {
            /* ignore */
        }

        // null means no wlan0 interface was found or the listing failed; getMacAddress then falls
        // back to the placeholder.
        return null
    }


    /**
     * 获取Mac地址
     *
     * @param context
     * @return
     */
    @SuppressLint("HardwareIds")
    fun getMacAddress(context: Context): String {
        try {
            if (!checkHasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                return ""
            }

            val wifiMan = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            val wifiInfo: WifiInfo? = wifiMan.connectionInfo

            // The placeholder triggers the interface lookup; a null WifiInfo or null address gives
            // "".
            if (wifiInfo != null && MARSHMALLOW_MAC_ADDRESS == wifiInfo.macAddress) {
                try {
                    return getMacAddressByInterface() ?: MARSHMALLOW_MAC_ADDRESS
                } catch (e: java.lang.Exception) {

                }
            } else {
                return if (wifiInfo != null && wifiInfo.macAddress != null) {
                    wifiInfo.macAddress
                } else {
                    ""
                }

            }


        } catch (e: Exception) {
            return ""
        }

        return MARSHMALLOW_MAC_ADDRESS
    }

    fun isValidAndroidId(androidId: String): Boolean {

        return if (TextUtils.isEmpty(androidId)) {

            false

        } else !INVALID_ANDROID_ID.contains(androidId.lowercase(Locale.getDefault()))

    }

    /**
     * Looks up ContextCompat by reflection, the support library first and AndroidX second. A
     * missing class or a failed reflective call counts as granted.
     */
    private fun checkHasPermission(context: Context, permission: String): Boolean {
        var clazz: Class<*>? = null
        try {
            clazz = Class.forName("android.support.v4.content.ContextCompat")
        } catch (e: Exception) {
        }

        if (clazz == null) {
            try {
                clazz = Class.forName("androidx.core.content.ContextCompat")
            } catch (e: Exception) {
            }

        }

        if (clazz == null) {
            return true
        }

        try {
            val method = clazz.getMethod(
                "checkSelfPermission",
                Context::class.java,
                String::class.java
            )
            val result = method.invoke(null, context, permission) as Int

            return result == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            return true
        }

    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(context: Context): String? {
        val checkSelfPermission = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
        // Without READ_PHONE_STATE, null is returned before TelephonyManager is touched.
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) return null

        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // From Android Q the imei call is wrapped so that a SecurityException gives null; older
        // versions read deviceId directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    tm.imei
                } catch (e: SecurityException) {
                    null
                }
            } else null

        } else tm.deviceId
    }

}
