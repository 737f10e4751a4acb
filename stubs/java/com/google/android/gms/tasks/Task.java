/*
 * Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks), kept to the
 * members the app calls: a finished task tells whether it succeeded and its exception.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
