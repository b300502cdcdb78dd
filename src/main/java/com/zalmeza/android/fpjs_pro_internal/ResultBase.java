/*
 * An abstract base with no members for the shared empty result singletons.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class ResultBase {
}
