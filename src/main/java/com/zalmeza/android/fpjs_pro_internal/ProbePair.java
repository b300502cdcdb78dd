package com.zalmeza.android.fpjs_pro_internal;

/**
 * Pairs a {@link Transport} with a {@link ProbeDescriptor}.
 */
public final class ProbePair {

    public final Transport first;
    public final ProbeDescriptor second;

    /**
     * Stores both references as given; either may be null.
     */
    public ProbePair(Transport first, ProbeDescriptor second) {
        this.first = first;
        this.second = second;
    }

}
