/*
 * Declares a final class whose only member is the default constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class I6 {
}
