/*
 * Member-less CollectionMarker; CollectionFactory keeps one instance as its EMPTY_SET constant.
 */
package com.google.android.gms.internal.oss_licenses;

final class EmptyMarker implements CollectionMarker {
}
