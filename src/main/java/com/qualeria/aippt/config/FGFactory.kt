package com.qualeria.aippt.config

import android.net.Uri
import androidx.fragment.app.Fragment
import com.qualeria.aippt.fg.FindPwFragment

class FGFactory {
    companion object {

        var map = mapOf(
                "/forgetpw" to "com.qualeria.aippt.fg.FGFactory")

        /**
         * Returns the path part of a string that starts with "page". A null string or any other
         * prefix gives null.
         */
        fun match(path:String?): String? {
            if(path ==null || !path.startsWith("page")) return null
            val uri  = Uri.parse(path)
            return uri.path
        }

        /**
         * Only "/forgetpw" yields a fragment. Any other tag gives null.
         */
        fun create(tag: String): Fragment? {
            if(tag.equals("/forgetpw")){
                return FindPwFragment()
            }
            return null
        }
    }
}
