/*
 * Declares an abstract base with no members, extended by A6, B6, C6 and D6.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class E6 {
}
