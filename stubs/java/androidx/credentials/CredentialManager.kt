/*
 * Replacement for androidx.credentials 1.2 (androidx.credentials:credentials), which needs compileSdk 34 and so is not linked by this build.
 * Credentials come from a credential provider on the device (Google sign-in, passwords):
 * an outside service. This manager has no provider to ask, so getCredential fails with a
 * GetCredentialException, as the library does when no credential is available.
 */
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.GetCredentialException

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = NoProviderCredentialManager
    }
}

private object NoProviderCredentialManager : CredentialManager {
    override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        throw GetCredentialException(
            "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL",
            "No credential provider is available"
        )
    }
}
