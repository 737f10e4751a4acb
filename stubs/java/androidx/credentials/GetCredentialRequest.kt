/*
 * Replacement for androidx.credentials 1.2 (androidx.credentials:credentials), which needs compileSdk 34 and so is not linked by this build.
 * A request for a credential, with the options it accepts.
 */
package androidx.credentials

class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(credentialOption: CredentialOption): Builder {
            options.add(credentialOption)
            return this
        }

        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList())
    }
}
