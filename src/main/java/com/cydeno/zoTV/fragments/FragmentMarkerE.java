/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.cydeno.zoTV.fragments;

public final class FragmentMarkerE {
}
