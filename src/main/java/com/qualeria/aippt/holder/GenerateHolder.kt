/*
 * Binds one row of an editable outline list, where an integer type picks which of five heading
 * rows, the catalog block or the footer is shown. show() sets visibility and hands the chosen
 * EditText to setText(), which fills it from the bean's content or its edited part. A TextWatcher
 * is attached only when the field gains focus, and it writes edits back into the bean and that
 * bean's next bean. The watchers map keeps one watcher per field, so a recycled holder stops
 * updating the bean it was bound to before.
 */
package com.qualeria.aippt.holder

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qualeria.aippt.R
import com.qualeria.aippt.model.OutlineModel

class GenerateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var mRl1: RelativeLayout
    lateinit var mRl2: RelativeLayout
    lateinit var mRl3: RelativeLayout
    lateinit var mRl4: RelativeLayout
    lateinit var mRl5: RelativeLayout
    lateinit var mFooter: RelativeLayout
    lateinit var mH1: TextView
    lateinit var mH2: TextView
    lateinit var mContentH1: EditText
    lateinit var mContentH2: EditText
    lateinit var mContentH3: EditText
    lateinit var mContentH4: EditText
    lateinit var mContentH5: EditText
    lateinit var mCatalog: LinearLayout
    lateinit var mCatalogHead: RelativeLayout
    lateinit var mRlCatalog: RelativeLayout
    lateinit var mEdCatalog: EditText
    /**
     * Holds one active watcher per EditText, so a field never listens twice and a rebind can
     * detach the old watcher.
     */
    private val watchers = HashMap<EditText, TextWatcher>()

    init {
        mRl1 = itemView.findViewById(R.id.rl_h1)
        mRl2 = itemView.findViewById(R.id.rl_h2)
        mRl3 = itemView.findViewById(R.id.rl_h3)
        mRl4 = itemView.findViewById(R.id.rl_h4)
        mRl5 = itemView.findViewById(R.id.rl_h5)
        mFooter = itemView.findViewById(R.id.rl_footer)
        mH1 = itemView.findViewById(R.id.tv_h1)
        mH2 = itemView.findViewById(R.id.tv_h2)
        mContentH1 = itemView.findViewById(R.id.ed_h1)
        mContentH2 = itemView.findViewById(R.id.ed_h2)
        mContentH3 = itemView.findViewById(R.id.ed_h3)
        mContentH4 = itemView.findViewById(R.id.ed_h4)
        mContentH5 = itemView.findViewById(R.id.ed_h5)
        mCatalog = itemView.findViewById(R.id.ll_catalog)
        mCatalogHead = itemView.findViewById(R.id.rl_catalog_head)
        mRlCatalog = itemView.findViewById(R.id.rl_catalog)
        mEdCatalog = itemView.findViewById(R.id.ed_catalog)
    }

    fun show(type: Int,bean: OutlineModel?,position: Int,method : ()->Unit) {
        // Type 6 is the footer row; it returns before the null check, so a null bean is allowed
        // here.
        if (type == 6) {
            mRl1.visibility = View.GONE
            mRl2.visibility = View.GONE
            mRl3.visibility = View.GONE
            mRl4.visibility = View.GONE
            mRl5.visibility = View.GONE
            mRlCatalog.visibility = View.GONE
            mFooter.visibility = View.VISIBLE
            return
        } else {
            mFooter.visibility = View.GONE
        }

        // For other types, a null bean leaves row visibility as the previous binding set it; only
        // the footer has been hidden.
        if(bean == null){
            return
        }
        mRl1.visibility = if (type == 1) View.VISIBLE else View.GONE
        // A catalog bean with type 2 uses the catalog block instead of the second heading row.
        mRl2.visibility = if (type == 2 && !bean.isCatalog()) View.VISIBLE else View.GONE
        mRl3.visibility = if (type == 3) View.VISIBLE else View.GONE
        mRl4.visibility = if (type == 4) View.VISIBLE else View.GONE
        mRl5.visibility = if (type == 5) View.VISIBLE else View.GONE
        mCatalog.visibility = if (bean.isCatalog()) View.VISIBLE else View.GONE
        if (bean.isCatalog()) {
            // The catalog header shows only for the bean that isHead() marks.
            mCatalogHead.visibility = if (bean.isHead()) View.VISIBLE else View.GONE
            setText(mEdCatalog, "#", bean,position,method)
        } else if (type == 1) {
            setText(mContentH1, "#", bean,position,method)
        } else if (type == 2 && !bean.isCatalog()) {
            setText(mContentH2, "#", bean,position,method)
        } else if (type == 3) {
            setText(mContentH3, "#", bean,position,method)
        } else if (type == 4) {
            setText(mContentH4, "#", bean,position,method)
        } else {
            setText(mContentH5, "-", bean,position,method)
        }
    }

    private fun setText(view: EditText, delStr: String, bean: OutlineModel,position: Int,method : ()->Unit) {
        // Detaches the watcher from the previous binding first; otherwise the setText below would
        // fire it and overwrite that earlier bean.
        watchers.remove(view)?.let { view.removeTextChangedListener(it) }
        // TextUtils.isEmpty treats null as empty, so an unedited bean is shown from its raw
        // content. Once contentPart has text or the bean is modified, the edited part is shown
        // instead.
        if (TextUtils.isEmpty(bean.getContentPart()) && !bean.isModify()) {
            if ("-" == delStr) {
                // Example: "- item - a" becomes " item - a"; later dashes are kept and nothing is
                // trimmed.
                view.setText(bean.getContent().replaceFirst("-", ""))
            } else {
                // Example: "## Title" loses every # and trims to "Title".
                view.setText(bean.content.replace(delStr, "").trim())
            }
        } else {
            view.setText(bean.contentPart.trim())
        }
        // The watcher is attached only on focus, so text set by this binding never writes back.
        // This listener replaces any listener from an earlier binding.
        view.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    watchers.remove(view)?.let { view.removeTextChangedListener(it) }
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            println("beforeTextChanged")
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            println("onTextChanged")
                        }

                        override fun afterTextChanged(s: Editable?) {
                            println("afterTextChanged")
                            // Stored untrimmed; trimming happens only when the text is shown
                            // again.
                            bean.contentPart = s.toString()
                            // Keep the linked bean in sync with the edited text
                            if (bean.next != null) {
                                bean.next.contentPart = s.toString()
                            }
                        }
                    }
                    view.addTextChangedListener(watcher)
                    watchers[view] = watcher
                }
            }
        }
    }
}
