/*
 * Caches the content text view and icHot image of one recycled list row, so an adapter can bind
 * them without repeated lookups.
 */
package com.qualeria.aippt.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qualeria.aippt.R

class CreateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var content: TextView
    lateinit var icHot: ImageView

    init {
        content = itemView.findViewById(R.id.content)
        icHot = itemView.findViewById(R.id.ic_hot)
    }
}
