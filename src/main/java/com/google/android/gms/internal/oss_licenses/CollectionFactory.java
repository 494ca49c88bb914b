/*
 * Copies a Set's elements, in iterator order, into a new ImmutableSetBuilder backed by the empty
 * engine and returns the unfinished builder.
 */
package com.google.android.gms.internal.oss_licenses;

import java.util.Iterator;
import java.util.Set;

public final class CollectionFactory {
    private static final SetBuilderEngine EMPTY_ENGINE = new EmptyEngine();
    private static final CollectionMarker EMPTY_SET = new EmptyMarker();

    public static ImmutableSetBuilder build(Set set) {
        ImmutableSetBuilder newBuilder = new ImmutableSetBuilder(EMPTY_ENGINE, null);
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // Every element must be a SetElement, or the cast throws ClassCastException.
            newBuilder.add((SetElement) it.next());
        }
        return newBuilder;
    }
}
