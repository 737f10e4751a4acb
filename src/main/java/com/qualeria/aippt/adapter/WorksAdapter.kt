/*
 * Shows a list of works entries in RecyclerView rows, each with a cover image, name and update
 * time. Each row's delete, edit and preview buttons hand the entry, or its id, to the optional
 * presenter, and delete and edit also send a report event. setData replaces the whole list with a
 * new mutable copy, so later changes to the caller's list do not reach the adapter. If no
 * presenter is set, the clicks only report.
 */
package com.qualeria.aippt.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.R
import com.qualeria.aippt.bean.WorksBean
import com.qualeria.aippt.holder.WorksHolder
import com.qualeria.aippt.presenter.WorksPresenter
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.basemodule.imgload.load
import com.qualeria.basemodule.log.ISJLog

class WorksAdapter(var presenter: WorksPresenter? = null) :
    RecyclerView.Adapter<WorksHolder>() {
    var data: MutableList<WorksBean.ListBean> = mutableListOf()
    /**
     * The JvmName annotations keep these methods from clashing with the JVM getter and setter that
     * Kotlin generates for the data property.
     */
    @JvmName("replaceData")
    fun setData(data: List<WorksBean.ListBean>) {
        this.data = data.toMutableList()
    }
    @JvmName("dataList")
    fun getData(): List<WorksBean.ListBean> = data

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorksHolder {
        val itemView = View.inflate(parent.context, R.layout.works_item, null)
        // The alpha byte of this ARGB value is 00, so the row background is fully transparent.
        itemView.setBackgroundColor(0x00ff00ff)

        return WorksHolder(itemView!!)
    }

    /**
     * 返回item数量
     * @return
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * 绑定数据
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: WorksHolder, p: Int) {
        //显示View
        val bean = data[p]
        holder.mIv.load(addScheme(bean.cover_url))
        holder.mWorksName.text = bean.name
        holder.mCreateTime.text = bean.updated_at

        //点击事件
        holder.mWorksDel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ISJLog.d("okhtt", "删除id ${p} ${getData()[p].id}")
                // The delete button uses the position captured at bind time to look up the entry
                // in the current list, and passes that entry's id as a string to the presenter.
                presenter?.delWorksConform(getData()[p].id.toString())
                ReportHelper.deleteWorkApp()


            }
        })

        holder.mWorksEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Edit and preview pass the bean captured when the row was bound; they do not read
                // the list again at click time.
                presenter?.editWorks(bean)
                ReportHelper.worksEditPPTApp()

            }
        })

        holder.mPreview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
            presenter?.goPreview(bean)

            }
        })
    }

    /**
     * 添加 https: 协议
     */
    private fun addScheme(coverUrl: String): String {
        ISJLog.d("addScheme","添加协议头，图片URL是：" + coverUrl)
        return if (coverUrl.startsWith("//file")) {
            "https:" + coverUrl
        } else {
            coverUrl
        }
    }
}
