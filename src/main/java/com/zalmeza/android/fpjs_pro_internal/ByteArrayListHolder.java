package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ByteArrayListHolder {

    // Both byte array lists joined into one
    public static final List<byte[]> combinedLists = CollectionsKt.M0(firstByteArrayList(), secondByteArrayList());

    public static List<byte[]> firstByteArrayList() {
        return  CollectionsKt.r(
            new byte[][]{}
    );
    }

    public static List<byte[]> secondByteArrayList() {
        return CollectionsKt.r(
            new byte[][]{}
    );
    }
}
