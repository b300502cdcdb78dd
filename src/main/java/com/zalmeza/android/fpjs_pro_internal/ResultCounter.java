/*
 * A type with no members; one instance is given to ProviderSource during setup.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ResultCounter {
}
