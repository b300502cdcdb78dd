package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

/**
 * Contract for probe sources that expose a name, a type and attributes.
 */
public interface ProbeResultSource {
    ProbeSource getType();

    String getName();

    /**
     * Attributes for a given chain; ProbeSnapshot ignores the chain and returns none.
     */
    Map<String, Object> getAttributesFor(CertificateChain transport);

    Map<String, Object> getAttributes();
}
