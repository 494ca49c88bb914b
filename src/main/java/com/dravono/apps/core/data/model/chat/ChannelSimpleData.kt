package com.dravono.apps.core.data.model.chat

/** A chat channel by its id and its members' names. */
data class ChannelSimpleData(val id: String, val members: List<String>)
