/*
 * Each member of the object below forwards one call, unchanged, to a framework method on the
 * widget or loader it is given, and returns that method's result if it has one; the methods share
 * no state and need no call order. None of them checks the device's SDK level, so that guard sits
 * with the caller.
 */
package com.google.firebase

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

/**
 * Outlined calls to platform APIs that are newer than the minimum SDK level.
 */
object TimestampApiModelOutline0 {
    @JvmStatic
    fun createResourcesLoader(): ResourcesLoader {
        // Creates an empty loader that has no providers added.
        return ResourcesLoader()
    }

    @JvmStatic
    fun getTextInputAutofillId(layout: TextInputLayout): AutofillId? {
        // The result may be null, and the caller receives it as is.
        return layout.getAutofillId()
    }

    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun setBottomAppBarAmbientShadowColor(bar: BottomAppBar, color: Int) {
        // The color is a packed ARGB int, as View.setOutlineAmbientShadowColor expects.
        bar.setOutlineAmbientShadowColor(color)
    }

    @JvmStatic
    fun setNavigationItemDefaultFocusHighlightEnabled(view: NavigationBarItemView, enabled: Boolean) {
        view.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun setSearchBarHandwritingBoundsOffsets(bar: SearchBar, offsetLeft: Float, offsetTop: Float, offsetRight: Float, offsetBottom: Float) {
        bar.setHandwritingBoundsOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom)
    }

    @JvmStatic
    fun setSearchBarHandwritingDelegatorCallback(bar: SearchBar, runnable: Runnable?) {
        // A null runnable is passed through, which clears any callback set before.
        bar.setHandwritingDelegatorCallback(runnable)
    }

    @JvmStatic
    fun provideTextInputAutofillStructure(layout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        layout.onProvideAutofillStructure(viewStructure, flags)
    }

    @JvmStatic
    fun setBottomAppBarSpotShadowColor(bar: BottomAppBar, color: Int) {
        bar.setOutlineSpotShadowColor(color)
    }

    @JvmStatic
    fun provideTextInputAutofillVirtualStructure(layout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        layout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }
}
