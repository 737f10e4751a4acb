/*
 * An Epoxy controller that builds the theme-input screen from three rows: a text input row, an
 * advanced-settings row, and an uploaded-files row that appears only when files exist. The host
 * pushes state in through the update, add and delete methods, and each of these stores the value
 * and then calls requestModelBuild. The host reads the gathered input back through getters such as
 * getAdvConfigs, filesContent and getMemberVipParams. Clicks in the rows pass through private
 * invoke methods to nullable listener lambdas that the host sets. Clicks on an advanced setting
 * open a single AdvancedConfigDialog, and saving that dialog reports back through
 * onSelectAdvConfirmClick.
 */
package com.qualeria.aippt.modules.create.controller

import com.qualeria.aippt.App
import app.analytics.AnalyticsTracker
import android.os.Bundle
import com.airbnb.epoxy.EpoxyController
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AiModels
import com.qualeria.aippt.model.FileModel
import com.qualeria.aippt.model.MemberVipParams
import app.ui.dialog.AdvancedConfigDialog
import com.qualeria.aippt.modules.create.item.input.InputItem_ as AiInputItemModel
import com.qualeria.aippt.modules.create.item.input.InputSettingsItem_ as InputSettingsItemModel
import com.qualeria.aippt.modules.create.item.input.InputUploadFilesItem_ as InputUploadFilesItemModel

open class InputThemeController(
    private val activity: BaseActivity<*, *>,
    private val showVoice: Boolean = true
) : EpoxyController() {

    /**
     * Every keystroke updates mInputText through onInputTextChanged without triggering a rebuild.
     */
    open var mInputText = ""
    /**
     * Only this value is bound into the input row, and only updateInputText and updateAiModel
     * change it, so typing never re-binds the row with its own text.
     */
    open var mCurrentInputText = ""

    open var mAiModel: AiModels.AiModel? = null
    open var mAdvancedConfig: ArrayList<AdvancedConfigModel>? = null
    /**
     * The nested files and settings controllers are created on first access, which happens during
     * the first model build.
     */
    open val mFilesController by lazy {
        createFilesController()
    }
    open val mSettingController by lazy { createSettingController() }
    open var mFileModels = ArrayList<FileModel>()

    var onSelectModelListener: (() -> Unit)? = null
    var onDeleteFileClickListener: (() -> Unit)? = null
    var onSelectAdvConfirmClick: (() -> Unit)? = null
    var onImportDocClickListener: (() -> Unit)? = null
    var onVoiceClickListener: (() -> Unit)? = null

    fun updateAdvancedConfig(configs: ArrayList<AdvancedConfigModel>) {
        mAdvancedConfig = configs
        requestModelBuild()
    }

    fun updateAiModel(aiModel: AiModels.AiModel) {
        mAiModel = aiModel
        // The latest typed text is copied here so that rebuilding the row for the new model keeps
        // what the user typed instead of a stale value.
        mCurrentInputText = mInputText
        requestModelBuild()
    }

    fun updateInputText(text: String) {
        mInputText = text
        mCurrentInputText = text
        requestModelBuild()
    }

    override fun buildModels() {
        AiInputItemModel(activity).apply {
            id("input_item")
            showVoice(showVoice)
            aiModel(this@InputThemeController.mAiModel)
            inputText(this@InputThemeController.mCurrentInputText)
            onSelectModelListener { this@InputThemeController.invokeSelectModelClick() }
            onTextChangeListener { text: String ->
                this@InputThemeController.onInputTextChanged(text)
            }
            onImportDocClickListener { this@InputThemeController.invokeImportDocClick() }
            onVoiceClickListener { this@InputThemeController.invokeVoiceClick() }
            this@InputThemeController.add(this)
        }

        InputSettingsItemModel().apply {
            id("advanced_setting_item")
            settingController(this@InputThemeController.mSettingController)
            advancedConfig(this@InputThemeController.mAdvancedConfig)
            onAdvSettingClick { id: Int? ->
                this@InputThemeController.onAdvConfigSelected(id)
            }
            this@InputThemeController.add(this)
        }

        // When the list is empty, the files row is left out of the build, so Epoxy drops any
        // earlier row with that id.
        if (mFileModels.isNotEmpty()) {
            InputUploadFilesItemModel().apply {
                id("upload_files_item")
                // toList passes a snapshot, so later additions to or removals from mFileModels do
                // not change the list that the row already holds.
                fileModels(this@InputThemeController.mFileModels.toList())
                filesController(this@InputThemeController.mFilesController)
                this@InputThemeController.add(this)
            }
        }
    }

    private fun onInputTextChanged(text: String) {
        this.mInputText = text
    }

    private fun invokeSelectModelClick() {
        onSelectModelListener?.invoke()
    }

    /**
     * The file is removed from this controller's list before the host is told, so the host sees
     * the updated count.
     */
    private fun invokeDeleteFileClick(model: FileModel) {
        deleteFileModel(model)
        onDeleteFileClickListener?.invoke()
    }

    private fun onAdvConfigSelected(id: Int?) {
        // A null id from the settings row throws a NullPointerException here.
        showAdvConfigDialog(id!!)
    }

    private fun invokeAdvConfirmClick() {
        onSelectAdvConfirmClick?.invoke()
    }

    private fun showAdvConfigFromSettings(id: Int) {
        showAdvConfigDialog(id)
    }

    private fun invokeImportDocClick() {
        onImportDocClickListener?.invoke()
    }

    private fun invokeVoiceClick() {
        onVoiceClickListener?.invoke()
    }


    private fun createSettingController(): SettingsController {
        return SettingsController(this.activity).apply {
            requestModelBuild()
            // Clicks inside the nested settings controller open the same dialog as clicks on the
            // outer settings row.
            setOnAdvSettingClick { id: Int -> this@InputThemeController.showAdvConfigFromSettings(id) }
        }
    }

    private fun createFilesController(): FilesController {
        return FilesController().apply {
            setOnDeleteClickListener { model: FileModel -> this@InputThemeController.invokeDeleteFileClick(model) }

        }
    }

    fun addFileModel(fileModels: List<FileModel>) {
        mFileModels.addAll(fileModels)
        requestModelBuild()
    }

    fun deleteFileModel(fileModel: FileModel) {
        // Removal uses equals and drops only the first matching element.
        mFileModels.remove(fileModel)
        requestModelBuild()
    }

    private fun emptyResult() {

    }

    /**
     * Joins the ids of the selected children and skips configs that have no selection; for
     * example, selections 3, none and 7 give "3,7", and a null or empty list gives "".
     */
    fun getAdvConfigs(): String {
        val result = StringBuffer()
        mAdvancedConfig?.forEach {
            val child = it.selectedChild
            if (child != null) {
                val con = child.id
                result.append("$con,")
            }
        }
        return result.removeSuffix(",").toString()
    }

    val AIModel: String
        get() = mAiModel?.name ?: ""

    val filesContent: String
        get() {
            val fileContent = StringBuffer()
            mFileModels.forEach {
                val content = it.content
                // The separator is a literal backslash-r backslash-n followed by a fullwidth
                // comma; for example, contents A and B give A\r\n，B, and the trailing separator is
                // removed.
                fileContent.append("$content\\r\\n，")
            }
            return fileContent.removeSuffix("\\r\\n，").toString()
        }

    fun getFileCount(): Int {
        return mFileModels.size
    }

    fun getInputText(): String {
        return mInputText
    }

    // The VIP parameters come from the selected option of the first config whose id is 1
    fun getMemberVipParams(): MemberVipParams? {
        mAdvancedConfig?.forEach {
            if (it.id == 1) {
                val child = it.selectedChild
                // This returns null when that config has no selection, and null is also returned
                // when no config has id 1.
                return child?.memberVipParams
            }
        }
        return null
    }

    fun showAdvConfigDialog(number: Int) {
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("adv_config_dialog")
        // If a dialog with this tag is already showing, the method returns without opening a
        // second one or logging the analytics event.
        if (fragment != null) {
            return
        }
        val callback = { invokeAdvConfirmClick() }
        val provider = { emptyResult() }
        val dialog = AdvancedConfigDialog().apply {
            onDismissCallback = provider
            onSavedCallback = callback
            onSelectionChangedCallback = null
        }
        val args = Bundle()
        // The clicked setting's id reaches the dialog as the selectedId argument.
        args.putInt("selectedId", number)
        dialog.arguments = args

        dialog.show(fragmentManager, "adv_config_dialog")

        // showVoice picks the event name, and only the voice case adds the generation_mode
        // parameter.
        val eventName =
            if (showVoice) "Home_ButtonClick" else "template_detail_ButtonClick"

        val params = mutableMapOf(
            "button_name" to App.instance.getString(R.string.app_model_settings)
        )
        if (showVoice) {
            params["generation_mode"] = "classic"
        }
        AnalyticsTracker.track(
            eventName,
            params
        )
    }


}
