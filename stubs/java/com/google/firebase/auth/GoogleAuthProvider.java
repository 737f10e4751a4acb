/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served by any registry here).
 * Makes a Firebase credential from a Google id token.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID);
    }
}
