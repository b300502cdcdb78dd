/*
 * Template kinds, each tied to a fixed integer code starting at one.
 */
package com.cydeno.priviZa.social

enum class TemplateType(val value: Int) {
    PROFILES(1),
    AGENTPROFILE(2)
}
