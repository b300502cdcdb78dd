/*
 * Declares an empty class in the core package, with no members.
 */
package com.velvonix.tictokgame.core

class BaseViewModelKt
{
}
