/*
 * Declares a Dagger qualifier annotation kept in class files but not visible to runtime
 * reflection.
 */
package com.velvonix.tictokgame.connections.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ConnectionSpecTypeQualifier
