/*
 * One shared ResultBase instance, reached through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class EmptyResultA extends ResultBase {

    public static final EmptyResultA INSTANCE = new EmptyResultA();
}
