/*
 * Connects MemberFragment to the shared FragmentPresenter base and adds no behaviour of its own.
 */
package com.qualeria.aippt.presenter

import com.qualeria.aippt.fg.MemberFragment

class MemberPresenter(view: MemberFragment) : FragmentPresenter<MemberFragment>(view) {

    private val TAG = "MainPresenter"

    fun onFeature() {

    }


}
