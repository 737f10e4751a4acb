/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served by any registry here).
 * The result of a sign-in.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
