package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.remote.ListType
import com.velvonix.tictokgame.zoPlay.models.remote.UiType

/**
 * Maps each viewType code to exactly one factory. Both lookup and registration fail fast instead
 * of falling back or replacing.
 */
class ZoViewHolderFactoryRegistry {

    private val factories = hashMapOf<Int, ZoPlayViewHolderFactory<*>>()

    /**
     * Returns the registered ZoPlayViewHolderFactory for the provided viewType.
     *
     * @param viewType The layout type code identifying the UI component.
     * @return The factory corresponding to the viewType.
     * @throws IllegalStateException if no factory is registered for the viewType.
     */
    fun getFactory(viewType: Int): ZoPlayViewHolderFactory<*> {
        // Throws instead of returning null, so an unregistered code fails immediately with its
        // decoded type name in the message.
        return factories[viewType]
            ?: throw IllegalStateException(
                "No Factory registered for ViewType: $viewType (${describeViewType(viewType)})"
            )
    }

    /**
     * Registers a ZoPlayViewHolderFactory for a specific viewType.
     *
     * @param viewType The layout type code identifying the UI component.
     * @param factory The factory instance that creates the corresponding ViewHolder.
     * @throws IllegalStateException if a factory for the viewType is already registered.
     */

    fun register(viewType: Int, factory: ZoPlayViewHolderFactory<*>) {
        // A second registration for the same code throws rather than silently replacing the first
        // factory.
        if (factories.containsKey(viewType)) {
            throw IllegalStateException(
                "Duplicate ViewType $viewType (${describeViewType(viewType)}) Registration Detected"
            )
        }
        factories[viewType] = factory
    }


    /**
     * Logging The Name of ViewType
     */
    private fun describeViewType(viewType: Int): String {
        // UiType is searched before ListType, so a code defined in both is reported as UiType. A
        // code in neither is reported as "Unknown".
        UiType.entries.firstOrNull { it.type == viewType }?.let { return "UiType.${it.name}" }
        ListType.entries.firstOrNull { it.type == viewType }?.let { return "ListType.${it.name}" }
        return "Unknown"
    }
}
