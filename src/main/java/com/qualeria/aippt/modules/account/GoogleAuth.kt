/*
 * Runs Google sign-in through the Android Credential Manager and hands the resulting Google ID
 * token to a caller-supplied callback. auth takes the top activity from ActivityStack, shows its
 * loading view, and requests a Sign in with Google credential inside that activity's coroutine
 * scope. It then passes the response to handleSignIn. handleSignIn unwraps the custom credential
 * into a GoogleIdTokenCredential, reports the token through onComplete, and then signs the same
 * token into Firebase Auth, whose result is only logged. The object holds no state: each auth call
 * builds its own manager, nonce and request.
 */
package com.qualeria.aippt.modules.account

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.Companion.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.GlobalBaseActivity as BaseActivity
import com.qualeria.basemodule.log.LogUtils
import java.util.UUID
import kotlinx.coroutines.launch

object GoogleAuth {
    /**
     * Receives the outcome of auth: onFailure gets an error text and onComplete gets the raw
     * Google ID token string.
     */
    interface ICallBack {
        fun onFailure(error: String)
        fun onComplete(idToken:String)
    }

    fun auth(callback:ICallBack) {
        val activity = ActivityStack.currentActivity()
        // Sign-in goes ahead only when the current activity is a GlobalBaseActivity, which
        // supplies showLoading, hideLoading and mMainScope; for any other activity auth returns
        // without calling the callback.
        if (activity is BaseActivity<*, *>) {
            activity.showLoading(null)
            val credentialManager = CredentialManager.create(activity)
            // Each call sets a fresh random UUID nonce, and the web client ID string resource is
            // passed to the builder as the server client ID.
            val signInWithGoogleOption: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(activity.getString(R.string.google_web_client_id))
                .setNonce(UUID.randomUUID().toString())
                .build()

            // Built but not added to the request
            GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(true) // true 的时候，只显示已经授权的谷歌账号
                .setServerClientId(activity.getString(R.string.google_web_client_id))
                .setAutoSelectEnabled(false)
                .setNonce(UUID.randomUUID().toString())
                .build()

            val request: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build()

            activity.mMainScope.launch {
                try {
                    // getCredential suspends until the user finishes or dismisses the system
                    // sheet, so the loading view stays up until then; hideLoading runs on both the
                    // success path and the GetCredentialException path.
                    val result = credentialManager.getCredential(
                        context = activity,
                        request = request
                    )
                    activity.hideLoading()
                    handleSignIn(result, callback)
                } catch (e: GetCredentialException) {
                    activity.hideLoading()
                    // If the exception carries no message, toString on the null gives the text
                    // "null".
                    callback.onFailure(e.message.toString())
                    LogUtils.e("GetCredentialException $e")
                }
            }
        }
    }

    internal fun handleSignIn(result: GetCredentialResponse, callback: ICallBack) {
        // Handle the successfully returned credential.
        when (val credential = result.credential) {
            is CustomCredential -> {
                if (credential.type == TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Use googleIdTokenCredential and extract the ID to validate and
                        // authenticate on your backend.
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        callback.onComplete(googleIdTokenCredential.idToken)
                        LogUtils.d("Google Login Success")
                        firebaseAuthWithGoogle(googleIdTokenCredential.idToken)
                    } catch (e: GoogleIdTokenParsingException) {
                        LogUtils.e("Received an invalid google id token response $e")
                    }
                } else {
                    LogUtils.e("Unexpected type of credential")
                }
            }

            else -> {
                LogUtils.e("Unexpected type of credential")
            }
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        val firebaseAuth = FirebaseAuth.getInstance()
        val credential = GoogleAuthProvider.getCredential(idToken, null)

        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val user = firebaseAuth.currentUser
                    LogUtils.d("Firebase Sign-In Success: ${user?.uid}")
                } else {
                    LogUtils.e("Firebase Sign-In Failed ${task.exception}")
                }
            }
    }
}
