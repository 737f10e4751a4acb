/*
 * A bottom-anchored dialog with edit and delete entries: each entry's click goes through an
 * ISJOnClickListener built around this dialog, onClick turns the tapped view's id into an
 * OperationType code, and that code goes to the callback stored by setOperationListener. Set the
 * callback before the user can tap, because until then clicks are dropped.
 */
package com.qualeria.aippt.anew.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseDialogFragment
import com.qualeria.aippt.anew.listener.ISJOnClickListener

class WorksMoreDialog : BaseDialogFragment(), View.OnClickListener {

  @Retention(AnnotationRetention.RUNTIME)
  annotation class OperationType {
    companion object {
      const val DELETE = 1
      const val EDIT = 2
    }
  }

  override fun getContentView(): Int = R.layout.dialog_works_more
  override fun getDialogStyle(): Int = R.style.BottomSheetDialogStyle
  override fun getGravity(): Int = Gravity.BOTTOM
  /**
   * Stays null until setOperationListener runs, and the safe calls in onClick skip it while it is
   * null.
   */
  private var onOperationListener: ((Int) -> Unit)? = null

  override fun initView(view: View) {}

  override fun initData(view: View) {}

  override fun initListener(view: View) {
    view.findViewById<TextView>(R.id.tv_edit).setOnClickListener(ISJOnClickListener(this))
    view.findViewById<TextView>(R.id.tv_delete).setOnClickListener(ISJOnClickListener(this))
  }

  override fun onClick(v: View) {
    // Any view id other than the two entries is ignored.
    when (v.id) {
      R.id.tv_edit -> onOperationListener?.invoke(OperationType.EDIT)
      R.id.tv_delete -> onOperationListener?.invoke(OperationType.DELETE)
    }
  }

  fun setOperationListener(onOperationListener: ((Int) -> Unit)?) {
    this.onOperationListener = onOperationListener
  }

  companion object {
    fun newInstance(): WorksMoreDialog {
      return WorksMoreDialog()
    }
  }
}
