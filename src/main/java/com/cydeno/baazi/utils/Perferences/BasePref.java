/*
 * Empty abstract base class; MelvoNorPref extends it but inherits no members.
 */
package com.cydeno.baazi.utils.Perferences;

public abstract class BasePref {

}
