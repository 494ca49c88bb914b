/*
 * Read-only list view over part of a shared array, sized by length and shifted by offset; the
 * constructor keeps the array reference and copies nothing.
 */
package com.google.android.gms.internal.oss_licenses;

import java.util.Objects;

final class ArraySubList extends ImmutableList {
    private final transient Object[] array;
    private final transient int length;
    private final transient int offset;

    ArraySubList(Object[] objArr, int i, int i2) {
        this.array = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        CollectionPreconditions.checkIndex(i, this.length, "index");
        // Reads the slot at offset plus twice the index; with offset 1 and index 2 that is
        // array[5].
        Object obj = this.array[i + i + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
