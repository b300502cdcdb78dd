// Stand-in for the Cashfree PG SDK (not served): an error with its code and description.
package com.cashfree.pg.core.api.utils;

public class CFErrorResponse {
    private final String code;
    private final String description;

    public CFErrorResponse(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() { return code; }
    public String getDescription() { return description; }
}
