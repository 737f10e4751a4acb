/*
 * Holds the views of one recycled list row: image, del and add controls, a loading indicator,
 * content and video containers, and a time label. Every lookup runs once in init, so each lateinit
 * field is already set when an adapter binds the row.
 */
package com.qualeria.aippt.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qualeria.aippt.R
import com.qualeria.aippt.view.loading.LoadingIndicatorView

class FeedbackHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var image: ImageView
    lateinit var del: View
    lateinit var loading: LoadingIndicatorView
    lateinit var add: ImageView
    lateinit var rlContent: View
    lateinit var rlVideo: View
    lateinit var time: TextView

    init {
        image = itemView.findViewById(R.id.image)
        del = itemView.findViewById(R.id.del)
        loading = itemView.findViewById(R.id.loading_view)
        add = itemView.findViewById(R.id.add)
        rlContent = itemView.findViewById(R.id.rl_content)
        rlVideo = itemView.findViewById(R.id.rl_video)
        time = itemView.findViewById(R.id.time)
    }
}
