/*
 * Epoxy model for one entry in the CreateWorksDialog passed to its constructor: bindView shows the
 * entry's icon and title, and a single click opens the screen chosen by the title resource, then
 * dismisses that dialog.
 */
package com.qualeria.aippt.modules.works.item

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemCreateWorksBinding
import com.qualeria.aippt.dialog.CreateWorksDialog
import com.qualeria.aippt.anew.listener.ISJOnClickListener.Companion.setOnSingleClickListener
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.modules.talk.read.MiroRaActivity
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity

@EpoxyModelClass
abstract class WorksCreateItem(val dialog: CreateWorksDialog) : BaseEpoxyModelWithHolder<ItemCreateWorksBinding>() {

    @EpoxyAttribute
    lateinit var model: WorksCreateModel

    override fun getLayoutId(): Int = R.layout.item_create_works

    override fun createBinding(view: View) = ItemCreateWorksBinding.bind(view)


    override fun setListener(binding: ItemCreateWorksBinding) {
        super.setListener(binding)
        binding.root.setOnSingleClickListener {
            // The string resource ID in title selects the destination; a title that matches none
            // of the three cases opens nothing but still closes the dialog.
            when(model.title) {
                R.string.ai_ppt_title->{
                    ActivityStack.toMainActivity(0)
                }
                R.string.ai_read_title->{
                    RouterManager.startActivity(MiroRaActivity::class.java)
                }
                R.string.ai_write_title->{
                    RouterManager.startActivity(AiPreWriteActivity::class.java)
                }
            }
            // Runs after every branch, so the dialog closes whichever entry was tapped.
            dialog.dismiss()
        }
    }


    override fun bindView(binding: ItemCreateWorksBinding) {
        with(binding) {
            ivFileType.setBackgroundResource(model.icon)
            tvTitle.setText(model.title)
        }
    }

    /**
     * Pairs a drawable resource for the icon with a string resource that both labels the entry and
     * picks its click action.
     */
    data class WorksCreateModel(@DrawableRes val icon: Int, @StringRes val title: Int)
}
