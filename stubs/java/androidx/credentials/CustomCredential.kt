/*
 * Replacement for androidx.credentials 1.2 (androidx.credentials:credentials), which needs compileSdk 34 and so is not linked by this build.
 * A credential of a type defined outside this library (e.g. a Google id token); the served
 * googleid library subclasses it.
 */
package androidx.credentials

import android.os.Bundle

open class CustomCredential(type: String, data: Bundle) : Credential(type, data)
