package com.qualeria.aippt.dialog

import androidx.fragment.app.DialogFragment

/**
 * The dialog that hosts the membership page (MemberFragment) as its child fragment. The page checks
 * for it as its parent to lay itself out for a dialog, and dismisses it after a purchase.
 */
class MemberDialog : DialogFragment()
