/*
 * Event carrying one template model, which is allowed to be null.
 */
package com.qualeria.aippt.modules.event

import com.qualeria.aippt.model.TemplateModel

data class TemplateH5Event(val templateModel : TemplateModel?)
