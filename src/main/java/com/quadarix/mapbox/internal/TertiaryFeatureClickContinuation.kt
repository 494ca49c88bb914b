package com.quadarix.mapbox.internal

/** Passes [featureId] to the tertiary feature click listener, if one is set. */
internal fun MapProvider.tertiaryFeatureClick(featureId: String): Unit? =
    tertiaryFeatureClickListener?.onFeatureClicked(featureId)
