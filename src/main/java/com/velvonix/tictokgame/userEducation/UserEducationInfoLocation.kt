/*
 * Placement of bubbles and thumbs relative to their view; NONE puts a bubble above the view and a
 * thumb below it.
 */
package com.velvonix.tictokgame.userEducation

enum class UserEducationInfoLocation {
    AboveView,BelowView,NONE
}
