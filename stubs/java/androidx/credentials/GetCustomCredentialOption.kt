/*
 * Replacement for androidx.credentials 1.2 (androidx.credentials:credentials), which needs compileSdk 34 and so is not linked by this build.
 * A request option of a type defined outside this library; the served googleid library's options
 * (GetGoogleIdOption, GetSignInWithGoogleOption) subclass it through this constructor.
 */
package androidx.credentials

import android.content.ComponentName
import android.os.Bundle

open class GetCustomCredentialOption(
    type: String,
    requestData: Bundle,
    candidateQueryData: Bundle,
    isSystemProviderRequired: Boolean,
    isAutoSelectAllowed: Boolean = false,
    allowedProviders: Set<ComponentName> = emptySet()
) : CredentialOption(type, requestData, candidateQueryData, isSystemProviderRequired, isAutoSelectAllowed, allowedProviders)
