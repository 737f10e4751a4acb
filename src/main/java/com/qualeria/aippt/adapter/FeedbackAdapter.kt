/*
 * Holds the attachment slots of a feedback form: finished image or video uploads, slots still
 * loading, and a trailing add slot. The list starts with one FeedbackBean flagged isEmpty, which
 * renders as the add button. addLoading, updateData and removeData move entries between the
 * loading and uploaded states by index, and each redraws the whole list. Slot clicks and deletions
 * are reported through the IItemClick listener, which is also asked to checkView after a removal.
 */
package com.qualeria.aippt.adapter

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.R
import com.qualeria.aippt.api.IItemClick
import com.qualeria.aippt.bean.FeedbackBean
import com.qualeria.aippt.bean.FeedbackUploadFile
import com.qualeria.aippt.holder.FeedbackHolder
import com.qualeria.basemodule.tools.FileUtil

class FeedbackAdapter : RecyclerView.Adapter<FeedbackHolder>() {
    /**
     * Ordered slots; the add slot stays last because addLoading inserts new slots just before it.
     */
    var list: MutableList<FeedbackBean>
    var listener: IItemClick<FeedbackBean>? = null

    init {
        list = mutableListOf(FeedbackBean())
        // Seed entry that acts as the add button.
        list!!.get(0).isEmpty = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackHolder {
        val itemView = View.inflate(parent.context, R.layout.feedback_item, null)
        val feedback = FeedbackHolder(itemView)
        return feedback
    }

    override fun getItemCount(): Int {
        if (list == null)
            return 0
        // Caps the visible rows at five once the list holds six or more entries. For example, five
        // uploads plus the add slot show only the five uploads, while four uploads plus the add
        // slot show all five rows.
        if (list!!.size >= 6)
            return 5
        else
            return list!!.size
    }

    override fun onBindViewHolder(holder: FeedbackHolder, position: Int) {

        if (position < list!!.size) {
            val feedbackBean = list!![position]

            // The state branches below overwrite these defaults; they remain only when an uploaded
            // entry has no uploadInfo.
            holder.image.visibility =
                if (feedbackBean.isEmpty) View.INVISIBLE else View.VISIBLE
            holder.loading.visibility = View.INVISIBLE
            holder.add.visibility = if (feedbackBean.isEmpty) View.VISIBLE else View.INVISIBLE
            holder.del.visibility = if (feedbackBean.isEmpty) View.INVISIBLE else View.VISIBLE

            if (feedbackBean.isEmpty) {
                holder.image.visibility = View.INVISIBLE
                holder.loading.visibility = View.INVISIBLE
                holder.add.visibility = View.VISIBLE
                holder.del.visibility = View.INVISIBLE
                holder.rlVideo.visibility = View.GONE
            } else if (feedbackBean.isLoading) {
                //加载图片
                holder.image.visibility = View.INVISIBLE
                // A loading slot shows the spinner but keeps delete visible, so an item still in
                // progress can be removed.
                holder.loading.visibility = View.VISIBLE
                holder.add.visibility = View.INVISIBLE
                holder.del.visibility = View.VISIBLE
                holder.rlVideo.visibility = View.GONE

            } else {
                //显示图片
                if (feedbackBean.uploadInfo != null) {
                    var file: String = feedbackBean.uploadInfo!!.filePath
                    holder.loading.visibility = View.INVISIBLE
                    holder.add.visibility = View.INVISIBLE
                    holder.del.visibility = View.VISIBLE
                    // The suffix match ignores case and also accepts any extension mapped to an image
                    // type; any other path is treated as a video and its duration is read from the file.
                    if (file.endsWith("jpg", true) || file.endsWith("png", true) || file.endsWith("jpeg", true) || isImagePath(file)) {
                        //图片
                        holder.image.visibility = View.VISIBLE
                        // Shows the bitmap stored by addLoading rather than decoding filePath.
                        holder.image.setImageBitmap(feedbackBean.bitmap)
                        holder.rlVideo.visibility = View.GONE

                    } else {
                        holder.image.visibility = View.INVISIBLE
                        //视频
                        holder.rlVideo.visibility = View.VISIBLE
                        //展示时长
                        var duration: Long = FileUtil.getVideoOrAudioDuration(file)
                        // The duration is read from the file on every bind and then formatted for
                        // the time label.
                        holder.time.text = FileUtil.generateTime(duration)
                    }

                }
            }
            holder.del.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //移除数据
                    list!!.removeAt(position)
                    notifyDataSetChanged()
                    if (listener != null) {
                        listener!!.checkView()
                    }
                }
            })
            holder.rlContent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (listener != null) {
                        listener!!.onItemClick(position, feedbackBean)
                    }
                }
            })
        }
    }

    /**
     * Lowercases the text after the last dot and asks MimeTypeMap for its type; only a type
     * beginning with image/ counts, and an unknown extension yields null and so false.
     */
    private fun isImagePath(path: String): Boolean {
        val ext = path.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)?.startsWith("image/") == true
    }

    fun addItemClick(listener: IItemClick<FeedbackBean>) {
        this.listener = listener
    }

    /**
     * Undoes a loading state. A slot created by addLoading (isLast) is dropped, while an existing
     * slot only leaves the loading state. Out-of-range indexes are ignored.
     */
    public fun removeData(tempPosition: Int) {
        if (tempPosition > -1 && tempPosition < list!!.size) {
            var bean = list!!.get(tempPosition)
            if (bean.isLast) {
                list!!.removeAt(tempPosition)
                notifyDataSetChanged()
            } else {
                bean.isLoading = false
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Marks the slot as uploaded with its file info. Clearing isLast means a later removeData only
     * stops loading on this slot instead of removing it.
     */
    public fun updateData(tempPosition: Int, feedbackUploadFile: FeedbackUploadFile) {
        if (tempPosition > -1 && tempPosition < list!!.size) {
            var bean = list!!.get(tempPosition)
            bean.isLast = false
            bean.isLoading = false
            bean.uploadInfo = feedbackUploadFile
            notifyDataSetChanged()
        }
    }

    /**
     * Passing the add slot's index (size - 1) inserts a new loading slot just in front of it; with
     * [upload, add], index 1 gives [upload, loading, add]. A smaller index reuses that existing
     * slot instead. Indexes at or past size are ignored.
     */
    public fun addLoading(tempPosition: Int, bitmap: Bitmap?) {
        if (tempPosition == list!!.size - 1) {
            var bean = FeedbackBean()
            bean.isLoading = true
            bean.isLast = true
            bean.bitmap = bitmap
            list!!.add(list!!.size - 1, bean)
            notifyDataSetChanged()

        } else if (tempPosition < list!!.size) {
            var bean = list!!.get(tempPosition)
            bean.isLoading = true
            bean.isLast = false
            bean.bitmap = bitmap
            notifyDataSetChanged()
        }
    }
}
