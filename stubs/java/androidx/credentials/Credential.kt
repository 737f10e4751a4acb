/*
 * Replacement for androidx.credentials 1.2 (androidx.credentials:credentials), which needs compileSdk 34 and so is not linked by this build.
 * A credential a provider returned: its type and data.
 */
package androidx.credentials

import android.os.Bundle

abstract class Credential internal constructor(
    val type: String,
    val data: Bundle
)
