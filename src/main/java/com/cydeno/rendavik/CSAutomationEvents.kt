/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.cydeno.rendavik

object CSAutomationEvents
