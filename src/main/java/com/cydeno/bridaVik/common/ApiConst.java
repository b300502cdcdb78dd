/*
 * Declares an empty public class with no fields or methods.
 */
package com.cydeno.bridaVik.common;

public class ApiConst {
}
