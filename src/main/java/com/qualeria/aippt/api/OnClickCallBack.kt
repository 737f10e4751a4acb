/*
 * Single-method callback that receives the clicked View, which may be null.
 */
package com.qualeria.aippt.api

import android.view.View

interface OnClickCallBack {
    fun click(view: View?)
}
