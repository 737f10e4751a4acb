/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served by any registry here).
 * Firebase sign-in is an outside service: nobody is ever signed in, and signInWithCredential
 * returns a task that has already failed.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return new FailedTask<>(new UnsupportedOperationException("Firebase sign-in is not available"));
    }

    /** A task that has finished with an exception; listeners are called at once. */
    private static final class FailedTask<T> extends Task<T> {
        private final Exception exception;

        FailedTask(Exception exception) {
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return false;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            listener.onComplete(this);
            return this;
        }
    }
}
