/*
 * Pairs a string resource ID with an optional drawable resource ID.
 */
package com.qualeria.aippt.base.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EmptyModel (
        @StringRes val text : Int,
        @DrawableRes val drawable : Int?
)
