/*
 * Holds the relative path of the resume-details endpoint the service calls.
 */
package com.cydeno.baazi.remote.retrofit

internal const val RESUME_DETAILS = "gameserver/games/resumeDetails"
