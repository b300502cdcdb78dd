/*
 * Declares no data binding variable ids for this module.
 */
package com.cydeno.filedownloader;

public class BR {
}
