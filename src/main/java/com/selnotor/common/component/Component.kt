package com.selnotor.common.component

/**
 * A module plugged into the app's lifecycle through ComponentManager, under its key.
 */
interface Component {

    fun getComponentKey(): String

    fun onAppCreate(mainProcess: Boolean)

    fun onAppReady()

    fun onLogin(from: Int)

    fun onLoginOut()
}
