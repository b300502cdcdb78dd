/*
 * One shared ResultBase instance, reached through the static INSTANCE field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class EmptyResultG extends ResultBase {

    public static final EmptyResultG INSTANCE = new EmptyResultG();
}
