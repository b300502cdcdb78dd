/*
 * Adapts a ProbeDescriptor into a ProbeResultSource. The constructor reads the descriptor's name
 * once and fixes the type to DefaultSource, and every getter returns those stored values.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Probe result source of type {@link DefaultSource} that carries the
 * descriptor's name and empty attributes.
 */
public final class ProbeSnapshot implements ProbeResultSource {

    public final String name;
    public final DefaultSource type;
    public final Map<String, Object> attributes;

    public ProbeSnapshot(ProbeDescriptor probe) {
        this.name = probe.getName();
        this.type = DefaultSource.INSTANCE;
        this.attributes = MapsKt.emptyMap();
    }

    /**
     * Returns an empty map whatever chain is passed, so the argument is never read.
     */
    @Override
    public Map<String, Object> getAttributesFor(CertificateChain transport) {
        return MapsKt.emptyMap();
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    @Override
    public ProbeSource getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }
}
