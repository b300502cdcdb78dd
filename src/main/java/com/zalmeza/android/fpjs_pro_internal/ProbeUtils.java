/*
 * Empty final class with no members beyond the implicit constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ProbeUtils {}
