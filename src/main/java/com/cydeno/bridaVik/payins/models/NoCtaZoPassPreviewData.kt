/*
 * An abstract serializable subtype of BaseZoPassPreviewData that adds no members of its own.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
abstract class NoCtaZoPassPreviewData : BaseZoPassPreviewData()
