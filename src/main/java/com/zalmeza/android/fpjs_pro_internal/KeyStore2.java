/*
 * A type with no members, whose instances serve only as references.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class KeyStore2 {
}
