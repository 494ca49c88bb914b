package com.quadarix.mapbox.internal

/** Passes [featureId] to the feature click listener, if one is set. */
internal fun MapProvider.featureClick(featureId: String): Unit? =
    featureClickListener?.onFeatureClicked(featureId)
