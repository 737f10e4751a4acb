/*
 * Presenter for LoginFragment. Once the fragment's view exists, it checks the READ_PHONE_STATE
 * permission and either requests it or continues through doAfterPermissionGranted. It also acts as
 * the LoginCallBack and releases its LoginControl reference when destroyed.
 */
package com.qualeria.aippt.presenter

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.auth.api.LoginCallBack
import com.qualeria.aippt.fg.LoginFragment

class LoginPresenter(view: LoginFragment) : FragmentPresenter<LoginFragment>(view), LoginCallBack {
    private var mLoginControl: LoginControl? = null
    private val TAG = "MainPresenter"

    companion object {
        /**
         * Request code passed to requestPermissions so the permission result can be matched to
         * this request.
         */
        const val PERMISSION_REQUEST_CODE = 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoginControl?.release()
        mLoginControl = null
    }

    private fun checkPermissions() {
        // Returns early when no view is attached; a null fragment context also skips the check.
        if (!isViewAttached()) return
        view.context?.let { cx ->
            if (ContextCompat.checkSelfPermission(
                    cx,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Casts the fragment context to Activity, which requestPermissions needs; the
                // grant outcome arrives later through the permission result callback, not here.
                ActivityCompat.requestPermissions(
                    cx as Activity,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    PERMISSION_REQUEST_CODE
                )
            } else {
                doAfterPermissionGranted()
            }
        }
    }

    open fun doAfterPermissionGranted() {

    }

    /**
     * Asserts non-null, so reading this while mLoginControl is null, as it is after onDestroy,
     * throws a NullPointerException.
     */
    val loginControl: LoginControl
        get() = mLoginControl!!

    open fun actionOneKeyLogin() {

    }

    open fun executeLogin(cx: Activity, loginType: Int) {

    }

    fun onFeature() {

    }

    override fun onSuccess(type: Int, msg: String) {

    }

    override fun onFail(type: Int, code: Int?, msg: String?) {
    }
}
