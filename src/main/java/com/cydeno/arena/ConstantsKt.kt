/*
 * Shared bundle key and dialog request code used by the arena helpers.
 */
package com.cydeno.arena

const val REMINDER_MODEL = "REMINDER_MODEL"
const val overFlowNoSlotsDialog = 311
