/*
 * Declares a singleton object that currently has no members.
 */
package com.cydeno.gallaDor

object ApiConst {
}
