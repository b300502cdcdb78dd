/*
 * Declares an empty class in the rendavik package with no members.
 */
package com.cydeno.rendavik;

public class BR {
}
