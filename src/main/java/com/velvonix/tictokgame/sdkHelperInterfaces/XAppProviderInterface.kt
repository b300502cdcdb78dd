/*
 * Declares an empty interface with no members, usable only as a type.
 */
package com.velvonix.tictokgame.sdkHelperInterfaces

interface XAppProviderInterface
