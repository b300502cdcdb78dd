package com.cydeno.gallaDor.network

/**
 * Holds no members; endpoint paths are written inline in GallaDorApiService.
 */
object GallaDorApiConstants
