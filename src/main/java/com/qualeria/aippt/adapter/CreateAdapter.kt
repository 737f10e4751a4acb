/*
 * Lists the entries of an InnerWordBean as chips sized to their title text, each with a hot marker
 * and single selection. onCreateViewHolder copies the content view's text size and paddings into
 * shared fields, and onBindViewHolder uses them to measure each title. A click records the
 * position as selected, redraws every row and forwards the entry to the listener.
 */
package com.qualeria.aippt.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.R
import com.qualeria.aippt.api.IItemClick
import com.qualeria.aippt.bean.InnerWordBean
import com.qualeria.aippt.holder.CreateHolder
import kotlin.math.roundToInt

class CreateAdapter : RecyclerView.Adapter<CreateHolder>() {

    /**
     * Used only to measure titles; each created holder resets its text size to that holder's
     * content text size.
     */
    var paint = Paint()
    /**
     * Index of the selected row; -1 means no row is marked selected.
     */
    var mSelected = -1
    var mData: InnerWordBean? = null
    var listener: IItemClick<InnerWordBean.ListBean>? = null
    var paddingLR = 0
    var paddingTB = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateHolder {
        val itemView = View.inflate(parent.context, R.layout.create_item, null)
        val create = CreateHolder(itemView)
        paint.textSize = create.content.textSize
        paddingLR = create.content.paddingLeft + create.content.paddingRight
        paddingTB = create.content.paddingTop + create.content.paddingBottom
        return create
    }

    override fun getItemCount(): Int {
        return if (mData != null && mData!!.list != null) mData!!.list.size else 0
    }

    override fun onBindViewHolder(holder: CreateHolder, position: Int) {
        val data = if (mData != null && mData!!.list != null) mData!!.list[position] else null

        if (data != null) {
            val textLengh = paint.measureText(data.title)

            // Width is the measured text plus horizontal padding plus 10 px of slack. For example,
            // a 120 px title with 16 px padding on each side gives 120 + 32 + 10 = 162.
            val width: Float = textLengh + paddingLR +10
            val height: Float = holder.content.textSize + paddingTB

            var layoutParams = holder.content.layoutParams
            if (layoutParams != null) {
                layoutParams.width = width.roundToInt()
                holder.content.layoutParams = layoutParams
            }

            holder.content.text = data.title
            holder.icHot.visibility=if(data.isHot) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The whole list is redrawn so that the previously selected row drops its
                    // selected state.
                    mSelected=position
                    notifyDataSetChanged()
                    if (listener != null)
                        listener!!.onItemClick(position, data)
                }
            })
            if(mSelected>=0&&mSelected==position){
                holder.itemView.isSelected=true
            }else{
                holder.itemView.isSelected=false
            }
        }

    }

    fun addItemClick(listener: IItemClick<InnerWordBean.ListBean>) {
        this.listener = listener
    }

    fun setData(data: InnerWordBean) {
        this.mData = data
    }
}
