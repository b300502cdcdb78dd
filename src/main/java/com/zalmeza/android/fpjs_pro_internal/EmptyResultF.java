/*
 * One shared ResultBase instance, reached through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class EmptyResultF extends ResultBase {

    public static final EmptyResultF INSTANCE = new EmptyResultF();
}
