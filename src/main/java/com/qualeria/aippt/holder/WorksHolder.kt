/*
 * Caches the child views of one works list row so a RecyclerView adapter can bind the image, name,
 * time and edit, delete and preview controls without repeated lookups.
 */
package com.qualeria.aippt.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qualeria.aippt.R
import com.qualeria.aippt.view.roundImageview.RoundedImageView

class WorksHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var mIv: RoundedImageView
    lateinit var mWorksName: TextView
    lateinit var mCreateTime: TextView
    lateinit var mWorksEdit: ImageView
    lateinit var mWorksDel: ImageView
    lateinit var mPreview: View

    /**
     * Every field is set here during construction, so all of them are ready before any bind; the
     * passed-in row layout must contain each id.
     */
    init {
        mIv = itemView.findViewById(R.id.iv)
        mWorksName = itemView.findViewById(R.id.works_name)
        mCreateTime = itemView.findViewById(R.id.create_time)
        mWorksEdit = itemView.findViewById(R.id.works_edit)
        mWorksDel = itemView.findViewById(R.id.works_del)
        mPreview = itemView.findViewById(R.id.preview)
    }
}
