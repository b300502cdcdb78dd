/*
 * Holds a shared public string constant for a refused connection.
 */
package io.agora.util;

public class EMPrivateConstant {

    public static final String CONNECTION_REFUSED = "refused";
}
