/*
 * Empty final class with no members; it declares nothing beyond its own type.
 */
package com.prirador.web;

public final class WebLoaderPlaceholder {
}
