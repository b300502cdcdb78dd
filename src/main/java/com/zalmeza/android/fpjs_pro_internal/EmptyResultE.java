/*
 * One shared ResultBase instance, reached through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class EmptyResultE extends ResultBase {

    public static final EmptyResultE INSTANCE = new EmptyResultE();
}
