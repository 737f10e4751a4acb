/*
 * Replacement for androidx.credentials 1.2 (androidx.credentials:credentials), which needs compileSdk 34 and so is not linked by this build.
 * The credential a request got.
 */
package androidx.credentials

class GetCredentialResponse(val credential: Credential)
