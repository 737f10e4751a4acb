package com.qualeria.aippt.model

/**
 * Every field starts with a non-null default, and subType starts at 1 rather than 0.
 */
// The parsed-import result: one class with the Java CallModel.
typealias AnalysisFileModel = CallModel
