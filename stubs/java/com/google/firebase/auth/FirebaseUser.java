/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served by any registry here).
 * A signed-in Firebase user.
 */
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
