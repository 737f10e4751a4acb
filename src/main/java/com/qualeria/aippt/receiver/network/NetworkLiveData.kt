package com.qualeria.aippt.receiver.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData

/**
 * The network state of the process: NetworkReceiver posts NetWork.wifi()/mobile()/none() to it
 * while it has observers.
 */
class NetworkLiveData private constructor(context: Context) : LiveData<NetWork>() {

    private val context: Context = context.applicationContext
    private val receiver = NetworkReceiver()

    @Suppress("DEPRECATION")
    override fun onActive() {
        super.onActive()
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(receiver)
    }

    public override fun postValue(value: NetWork?) {
        super.postValue(value)
    }

    companion object {
        @Volatile
        private var instance: NetworkLiveData? = null

        @JvmStatic
        fun getInstance(context: Context?): NetworkLiveData {
            return instance ?: synchronized(this) {
                instance ?: NetworkLiveData(context!!).also { instance = it }
            }
        }
    }
}
