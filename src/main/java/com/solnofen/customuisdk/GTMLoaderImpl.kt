/*
 * Forwards integer lookups by key to the helper `GTMLoader`.
 */
package com.solnofen.customuisdk

import com.solnofen.customuisdk.base.GTMLoader

class GTMLoaderImpl : GTMLoader {
    override fun getInt(key: String): Int? {
        return com.solnofen.customuisdk.common.helpers.GTMLoader.getInt(key)
    }
}
