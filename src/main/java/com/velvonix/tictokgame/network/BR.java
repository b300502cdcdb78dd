/*
 * Empty class with no fields or methods in this package.
 */
package com.velvonix.tictokgame.network;

public class BR {
}
