/*
 * An empty final class with no fields, methods or behaviour of its own.
 */
package com.cydeno.priviZa;

public final class PriviZaPlaceholder {}
