/*
 * Joins the key, cancel and dismiss callbacks with three action-click hooks whose default bodies
 * do nothing.
 */
package com.qualeria.aippt.dialog

import android.content.DialogInterface

interface OnDialogEventListener : DialogInterface.OnKeyListener, DialogInterface.OnCancelListener,
    DialogInterface.OnDismissListener {

     fun onClickAction(){

    }
    fun onClickAction1(){

    }
    fun onClickAction2(){

    }
}
