package com.qualeria.aippt.manager;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Final class with a protected constructor: only this package can create instances.
 */
public final class MarqueeLayoutManager extends LinearLayoutManager {
    protected MarqueeLayoutManager() {
        super(0);
    }
}
