/*
 * Declares an abstract base type, extended by B and C, with no members.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class D {
}
