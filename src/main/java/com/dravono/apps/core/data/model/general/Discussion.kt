package com.dravono.apps.core.data.model.general

/** A live discussion beside a call: its channel and who takes part. */
data class Discussion(val channelId: String, val members: List<String>)
