package com.cydeno.baazi.ui.base

interface GameEngineClientCallback {
    fun onGameStarted()

    fun callAndroidMethod(message: String?)

    /**
     * Default is a no-op, so implementations override it only if they need it.
     */
    fun androidMethod(message: String?) {}

    fun onGameEvent(message: String?)

    /**
     * Called once the engine has taken the additional game config. Default is a no-op.
     */
    fun onGameConfigApplied() {}

    /**
     * Sends an analytics event with the given name and optional properties.
     * @param name The name of the event
     * @param properties Optional map of properties to include with the event.
     */
    fun sendAnalyticsEvent(name: String, properties: Map<String?, String?>? = null)
}
