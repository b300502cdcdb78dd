/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package com.velvonix.tictokgame.compundViews;

public final class CompoundViewsStub {
}
