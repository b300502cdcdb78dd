package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

// Base class for all preview data types
@Serializable

abstract class BaseZoPassPreviewData
