/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served by any registry here).
 * A sign-in credential of some provider.
 */
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }
}
