/*
 * Empty class with no fields or methods; every inspection warning is suppressed.
 */
package com.velvonix.tictokgame.analytics;

@SuppressWarnings("ALL")
public class BR {
}
