/*
 * Declares the public final class ZoTvHomeRepositoryKt, which has no body or members.
 */
package com.cydeno.zoTV.repo

public final class ZoTvHomeRepositoryKt
