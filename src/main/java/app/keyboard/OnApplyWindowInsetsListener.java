/*
 * Insets callback that also receives an InitialPadding along with the view, and returns
 * WindowInsetsCompat.
 */
package app.keyboard;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, InitialPadding initialPadding);
}
