/*
 * Replacement for androidx.credentials 1.2 (androidx.credentials:credentials), which needs compileSdk 34 and so is not linked by this build.
 * A failed credential request: its type and message.
 */
package androidx.credentials.exceptions

open class GetCredentialException(
    val type: String,
    val errorMessage: CharSequence? = null
) : Exception(errorMessage?.toString())
