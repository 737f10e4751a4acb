/*
 * Mutable holder for one file's details, defaulting to empty strings, false and a subType of 1.
 */
package com.qualeria.aippt.model

class AnalysisFileModel {
    var isWeWatch: Boolean = false
    var templateModel: TemplateModel? = null
    var title: String = ""
    var ext: String = ""
    var url: String = ""

    var subType: Int = 1
    var rawText: String = ""
}
