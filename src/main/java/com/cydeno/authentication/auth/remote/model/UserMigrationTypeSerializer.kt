/*
 * Binds the shared int-code enum serializer to UserMigrationType, passing every entry as the
 * candidate set and SignupFlow as the default value.
 */
package com.cydeno.authentication.auth.remote.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object UserMigrationTypeSerializer :
	SerializableEnumIntDefaultValueSerializer<UserMigrationType>(
		UserMigrationType.entries.toTypedArray(),
		UserMigrationType.SignupFlow
	)
