/*
 * Draws the works section header. Its "all" link opens WorksActivity through RouterManager. A
 * logged-out user is sent through toLogin, with that same navigation passed as the callback.
 */
package com.qualeria.aippt.modules.mine.item

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemQuaroLinTitleBinding
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.modules.works.WorksActivity
import com.qualeria.aippt.toLogin

/**
 * 我的作品
 */
@EpoxyModelClass
abstract class QuaroLinTitleItem : BaseEpoxyModelWithHolder<ItemQuaroLinTitleBinding>() {

    override fun getLayoutId(): Int = R.layout.item_mine_works_title

    override fun createBinding(view: View): ItemQuaroLinTitleBinding = ItemQuaroLinTitleBinding.bind(view)

    override fun bindView(binding: ItemQuaroLinTitleBinding) {
        binding.tvWorksAll.setOnClickListener {
            // The early return stops a logged-out tap from also starting WorksActivity directly.
            // If no activity can be found from the root view, nothing happens.
            if (!AccountManager.INSTANCE.isLogin()) {
                getActivityFromView(binding.root)?.toLogin({
                    RouterManager.startActivity(WorksActivity::class.java)
                })
                return@setOnClickListener
            }

            RouterManager.startActivity(WorksActivity::class.java)
        }
    }

}
