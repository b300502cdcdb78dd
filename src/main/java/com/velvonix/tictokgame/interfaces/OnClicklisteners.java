/*
 * Empty interface: it declares no methods, so implementing it requires nothing.
 */
package com.velvonix.tictokgame.interfaces;

public interface OnClicklisteners {

}
