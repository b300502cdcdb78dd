/*
 * Empty marker interface that declares no members for implementers.
 */
package com.velvonix.tictokgame.navigator

interface FragmentNavigator
