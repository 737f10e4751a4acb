/*
 * Acts as a thin facade over RouterFactory.router: feature checks, actions and queries all go to
 * that router, and account login and logout are sent as RouterAction values.
 */
package com.qualeria.aippt

import com.qualeria.aippt.router.RouterAction
import com.qualeria.aippt.router.RouterFactory
import com.qualeria.aippt.router.RouterQuery

object Postcard {

    fun isSupported(feature: String): Boolean {
        return RouterFactory.router.isSupported(feature)
    }

    fun execute(action: RouterAction) {
        RouterFactory.router.toTarget(action)
    }

    fun <T> query(query: RouterQuery<T>): T? {
        return RouterFactory.router.get(query)
    }

    fun accountLogin(userId: String) {
        execute(RouterAction.AccountLogin(userId))
    }

    fun accountLogout() {
        execute(RouterAction.AccountLogout)
    }
}
