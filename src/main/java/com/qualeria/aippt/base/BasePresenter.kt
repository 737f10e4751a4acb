package com.qualeria.aippt.base

/**
 * The Kotlin name of the MVP base presenter; V names the view type the subclass drives.
 */
typealias BasePresenter<V> = app.presenter.Presenter
