/*
 * Generic class with one type parameter, no members and no constructor parameters.
 */
package com.cydeno.corelib.utils

class WeakReference<EmptyResultE>
