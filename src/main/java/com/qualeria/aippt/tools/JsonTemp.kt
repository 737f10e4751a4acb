/*
 * Builds JSON strings in the Action/Data envelope that is passed to the web page.
 */
package com.qualeria.aippt.tools

import org.json.JSONObject

class JsonTemp {
    companion object {
        fun createTemp(action: String, data: Any): String {
            val temp = JSONObject()
            temp.put("Action", action)
            temp.put("Data", data)
            return temp.toString()
        }

        fun createKeyBordProtocol(status: String, height: Int = 0): String {
            val temp = JSONObject()
            temp.put("Action", "KeyBoard")
            val data = JSONObject()
            data.put("status", status)
            // Height is sent only when the keyboard status is "open". Any other status sends only
            // the status.
            if (status == "open") {
                data.put("height", height)
            }
            temp.put("Data", data)
            return temp.toString()
        }
    }
}
