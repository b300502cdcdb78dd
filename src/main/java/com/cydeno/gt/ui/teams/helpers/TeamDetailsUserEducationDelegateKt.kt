/*
 * Names the sound group that both tours pass to the overlay's loadSounds.
 */
package com.cydeno.gt.ui.teams.helpers

const val WW_USER_EDUCATION_SOUNDS = "ww_user_education_sounds"
