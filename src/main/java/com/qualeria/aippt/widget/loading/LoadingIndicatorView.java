package com.qualeria.aippt.widget.loading;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same loading indicator under the widget package, as the newer layouts name it.
 */
public class LoadingIndicatorView extends com.qualeria.aippt.view.loading.LoadingIndicatorView {
    public LoadingIndicatorView(Context context) {
        super(context);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
