/*
 * Shows the placeholder row for an empty works list. Tapping anywhere opens the create-works
 * dialog. A logged-out user goes through toLogin instead, with the same dialog-opening action
 * passed to it.
 */
package com.qualeria.aippt.modules.mine.item

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemQuaroLinEmptyBinding
import com.qualeria.aippt.dialog.CreateWorksDialog
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.toLogin

/**
 * 作品列表为空
 */
@EpoxyModelClass
abstract class QuaroLinEmptyItem : BaseEpoxyModelWithHolder<ItemQuaroLinEmptyBinding>() {

    override fun getLayoutId(): Int = R.layout.item_mine_works_empty

    override fun createBinding(view: View): ItemQuaroLinEmptyBinding = ItemQuaroLinEmptyBinding.bind(view)

    override fun bindView(binding: ItemQuaroLinEmptyBinding) {
        binding.root.setOnClickListener {
            // The logged-out branch returns early so the dialog is not also shown directly. If no
            // activity can be found from the view, the tap does nothing.
            if (!AccountManager.INSTANCE.isLogin()) {
                getActivityFromView(binding.root)?.let {
                    it.toLogin({ CreateWorksDialog.newInstance().show(it.supportFragmentManager, "create_works") })
                }
                return@setOnClickListener
            }

            getActivityFromView(binding.root)?.let {
                // Both branches show the dialog on the activity's supportFragmentManager with the
                // same "create_works" tag.
                CreateWorksDialog.newInstance().show(it.supportFragmentManager, "create_works")
            }
        }
    }

}
