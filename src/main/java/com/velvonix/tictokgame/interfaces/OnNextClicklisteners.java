/*
 * Declares no methods, so any class can implement it as it stands.
 */
package com.velvonix.tictokgame.interfaces;

public interface OnNextClicklisteners {

}
