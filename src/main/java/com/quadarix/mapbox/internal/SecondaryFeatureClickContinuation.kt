package com.quadarix.mapbox.internal

/** Passes [featureId] to the secondary feature click listener, if one is set. */
internal fun MapProvider.secondaryFeatureClick(featureId: String): Unit? =
    secondaryFeatureClickListener?.onFeatureClicked(featureId)
