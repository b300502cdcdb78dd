/*
 * Lists the user migration flows, each with an integer code, serialized through
 * UserMigrationTypeSerializer rather than by constant name.
 */
package com.cydeno.authentication.auth.remote.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

@Serializable(UserMigrationTypeSerializer::class)
enum class UserMigrationType(override val type: Int) : SerializableEnumIntDefaultValue {
    /**
     * The numbers 1 to 3 are the codes each constant exposes through type; SignupFlow is the one
     * passed to the serializer as its default.
     */
    BannerFlow(1), ConsentFlow(2), SignupFlow(3);

}
