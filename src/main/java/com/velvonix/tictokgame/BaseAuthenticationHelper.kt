/*
 * An empty generic marker interface with no members and no bound on T.
 */
package com.velvonix.tictokgame

interface BaseAuthenticationHelper<T>
