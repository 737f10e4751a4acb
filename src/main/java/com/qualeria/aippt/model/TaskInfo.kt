package com.qualeria.aippt.model

/**
 * The create-task reply ({"id"}) that TaskHolder's createTask call reads: the same thing as
 * CreateTaskModel.
 */
typealias TaskInfo = CreateTaskModel
