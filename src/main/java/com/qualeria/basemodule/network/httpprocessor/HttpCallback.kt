/*
 * Converts a raw JSON response into a typed result. onSuccess(String) pulls out the "data" field
 * and deserialises it with Gson into the subclass's type argument.
 */
package com.qualeria.basemodule.network.httpprocessor

import com.google.gson.Gson

import java.lang.reflect.ParameterizedType

import org.json.JSONObject

abstract class HttpCallback<Result> : ICallback {
    abstract fun onSuccess(objResult: Result)
    override fun onSuccess(result: String?) {
        val jsonObject = JSONObject(result)
        val dataStr = jsonObject.optString("data")
        val resultClass = analysisClassInfo(this)
        onSuccess(Gson().fromJson(dataStr, resultClass) as Result)
    }


    override fun onFailure(e: String?) {

    }

    override fun onStreamData(result: String?) {
        super.onStreamData(result)
    }


    /***
     * 解析传入该类的class信息对象
     */
    private fun analysisClassInfo(obj: Any): Class<*> {
        // This needs a direct subclass with a concrete class argument, for example
        // HttpCallback<User>. Otherwise one of these casts fails.
        val getType = obj.javaClass.genericSuperclass as ParameterizedType
        return getType.actualTypeArguments[0] as Class<*>
    }

}
