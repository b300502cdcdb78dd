/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.cydeno.baazi.ui.base;

public final class UiBaseMarker {}
