/*
 * Declares a final D subclass with only the default constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class C extends D {
}
