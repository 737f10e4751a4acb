/*
 * Receives request outcomes as strings. By default, onStreamData does nothing.
 */
package com.qualeria.basemodule.network.httpprocessor

interface ICallback {

    fun onSuccess(result: String?)
    fun onStreamData(result: String?) {}
    fun onFailure(e: String?)
}
