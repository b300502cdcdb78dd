/*
 * A public class that declares no members and holds nothing.
 */
package com.cydeno.gameBloc.utils

class RijndaelCrypt
