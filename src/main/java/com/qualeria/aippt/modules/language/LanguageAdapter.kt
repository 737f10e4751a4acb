/*
 * Renders a fixed list of AppLanguage entries and shows a check mark on the one selected entry.
 * Taps go back through onLanguageClick without changing the selection, so the owner decides what
 * is selected by calling setSelectedLanguage. That call redraws only the old and new rows, and
 * bind reads selectedLanguage at bind time, so each redrawn row shows the latest selection.
 */
package com.qualeria.aippt.modules.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.databinding.ItemLanguageBinding
import com.qualeria.aippt.manager.LanguageManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 语言列表适配器
 */
class LanguageAdapter(
    private val languages: List<LanguageManager.AppLanguage>,
    private val onLanguageClick: (LanguageManager.AppLanguage) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Stays SYSTEM until the owner calls setSelectedLanguage; bind compares each row against it.
     */
    private var selectedLanguage: LanguageManager.AppLanguage = LanguageManager.AppLanguage.SYSTEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    override fun getItemCount(): Int = languages.size

    /**
     * 设置当前选中的语言
     */
    fun setSelectedLanguage(language: LanguageManager.AppLanguage) {
        // Both positions are looked up before selectedLanguage is overwritten, so the previously
        // checked row can still be refreshed. indexOf returns -1 for a language not in the list,
        // and those rows are skipped. Selecting the language that is already selected refreshes
        // the same row twice.
        val oldPosition = languages.indexOf(selectedLanguage)
        val newPosition = languages.indexOf(language)
        
        selectedLanguage = language
        
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition)
        }
        if (newPosition != -1) {
            notifyItemChanged(newPosition)
        }
    }

    /**
     * 语言项ViewHolder
     */
    inner class LanguageViewHolder(private val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { view ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The NO_POSITION check above keeps a tap on a holder that has no adapter
                    // position from indexing the list with -1.
                    onLanguageClick(languages[adapterPosition])
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        fun bind(language: LanguageManager.AppLanguage) {
            binding.tvLanguageName.text = binding.root.context.getString(language.displayNameResId)
            binding.ivCheck.visibility = if (language == selectedLanguage) {
                android.view.View.VISIBLE
            } else {
                android.view.View.GONE
            }
        }
    }
}
