/*
 * Shows a help screen inside the BaseActivity lifecycle. getRootViewId supplies the layout,
 * initView looks up the views, and initListener attaches click handling, so initListener relies on
 * those lateinit fields already being set.
 */
package com.qualeria.aippt.ac

import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.view.CommonTitleBar

class VustomerHelpActivity : BaseActivity(), View.OnClickListener {

    lateinit var mTitleBar: CommonTitleBar
    lateinit var mBackview: View
    lateinit var mSaveErCode: View

    override fun getRootViewId(): Int {
        return R.layout.layout_vustomer_help
    }

    override fun initView() {
        mTitleBar = findViewById(R.id.title_bar)
        mBackview=findViewById(R.id.id_titlebar_back)
        mSaveErCode=findViewById(R.id.save_er_code)
        // The save control is hidden from the start, but its click listener is still attached
        // below.
        mSaveErCode.visibility= View.GONE
        setImmersiveStyle(mTitleBar)
    }

    override fun initListener() {
        super.initListener()
        mBackview.setOnClickListener(this)
        mSaveErCode.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.id_titlebar_back -> finish()
        }
    }
}
