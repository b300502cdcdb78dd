/*
 * Declares no binding variable ids; the class has no members.
 */
package com.example.mylibrary;

public class BR {
}
