/*
 * Integer request and result codes for web page flows, as compile-time constants.
 */
package com.qualeria.aippt.anew.modules.web

object WebCode {

    const val REQUEST_CODE = 100

    const val RESULT_REPLACE_TEMPLATE_CODE = 200

    const val RESULT_PAY_SUCCESS_CODE = 201

}
