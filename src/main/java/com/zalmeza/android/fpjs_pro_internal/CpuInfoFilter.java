/*
 * Builds a filtered copy of a CpuInfo and exposes it as a ProbeValue. Top-level entries drop any
 * pair whose string lower-cases to "processor". Each per-core list drops "bogomips" and "cpu mhz".
 * Matching ignores case, so "BogoMIPS" and "bogomips" are treated alike. The order of entries and
 * of cores is kept, and a core whose entries are all removed stays in place as an empty list.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class CpuInfoFilter extends ProbeValue
{
    /**
     * Keys are stored lower-case, because incoming strings are lower-cased before they are looked
     * up in these sets.
     */
    public static final Set IGNORED_PROCESSOR_KEYS = SetsKt.d("processor");
    public static final Set IGNORED_CORE_KEYS = SetsKt.j(new String[]{
            "bogomips", "cpu mhz"});

    public final CpuInfo cpuInfo;

    public CpuInfoFilter(final CpuInfo cpuInfo) {
        Iterable filteredEntries = cpuInfo.entries;
        final List keptEntries = (List) (new ArrayList());
        final Iterator entryIterator = filteredEntries.iterator();
        while (true) {
            if (!entryIterator.hasNext()) {
                final List entries = (List) keptEntries;
                filteredEntries = cpuInfo.coreEntries;
                // This list gets one filtered list for each source core, in the same order, so
                // core positions in the result match the input.
                final List filteredCoreEntries =
                        (List) (new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredEntries, 10)));
                final Iterator coreIterator = filteredEntries.iterator();
                while (coreIterator.hasNext()) {
                    final Iterable sourceCoreEntries = (List) coreIterator.next();
                    filteredEntries = sourceCoreEntries;
                    final List target = new ArrayList();
                    final Iterator targetIterator = filteredEntries.iterator();
                    while (targetIterator.hasNext()) {
                        final Object coreElement = targetIterator.next();
                        final Pair corePair = (Pair) coreElement;
                        String filteredCoreKey = (String) corePair.e();
                        // Locale.ROOT keeps the lower-casing independent of the device locale. A
                        // null string from a pair throws NullPointerException here.
                        filteredCoreKey = filteredCoreKey.toLowerCase(Locale.ROOT);
                        if (!IGNORED_CORE_KEYS.contains(filteredCoreKey)) {
                            target.add(coreElement);
                        }
                    }
                    ((Collection) filteredCoreEntries).add((target));
                }
                // The input CpuInfo is left as it is, and a new CpuInfo holds the freshly built
                // lists.
                this.cpuInfo = new CpuInfo((List) entries, (List) filteredCoreEntries);
                return;
            }
            final Object sourceElement = entryIterator.next();
            final Pair pair = (Pair) sourceElement;
            String key = (String) pair.e();
            key = key.toLowerCase(Locale.ROOT);
            if (!IGNORED_PROCESSOR_KEYS.contains(key)) {
                keptEntries.add((sourceElement));
            }
        }
    }

    @Override
    public final Object getValue() {
        return this.cpuInfo;
    }
}
