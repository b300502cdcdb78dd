/*
 * Holds one metadata object: a major revision number and a growable list of items, passed to and
 * from native code. Native code builds it through the array constructor and reads it back through
 * getItemArray and getMajorRevision. Java callers can change the live list through getItems or
 * replace it with setItems, and the array the native side reads reflects those changes.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *  Metadata.
 *
 *  <p>A collection of metadata items and a major revision number for
 *  this metadata object.</p>
 */
public class Metadata {
    private long majorRevision;
    private ArrayList<MetadataItem> items;

    public Metadata() {
        // Starts with revision -1 and an empty list, so getItemArray returns an empty array, not
        // null.
        majorRevision = -1L;
        items = new ArrayList<MetadataItem>();
    }

    @CalledByNative
    public Metadata(long revision, MetadataItem[] items) {
        this.majorRevision = revision;
        // Arrays.asList gives a fixed-size view of the array, so its contents are copied into a
        // new ArrayList that callers can grow; a null array throws here.
        this.items = new ArrayList<MetadataItem>(Arrays.asList(items));
    }

    @CalledByNative
    public MetadataItem[] getItemArray() {
        // Null is only reachable after setItems(null).
        if (items == null) {
            return null;
        }

        return items.toArray(new MetadataItem[items.size()]);
    }

    public ArrayList<MetadataItem> getItems() {
        // Returns the stored list itself, so edits to it change what getItemArray later copies
        // out.
        return this.items;
    }

    @CalledByNative
    public long getMajorRevision() {
        return this.majorRevision;
    }

    public void setItems(ArrayList<MetadataItem> items) {
        this.items = items;
    }

    public void setMajorRevision(long majorRevision) {
        this.majorRevision = majorRevision;
    }

    @Override
    public String toString() {
        return "Metadata {majorRevision: " + majorRevision + ", items: " + items + "}";
    }
}
