/*
 * Holds one descriptor for the Mutation object type and one argument descriptor for each argument
 * of each mutation field, all kept in companion-object properties. Each property name joins a
 * field name and an argument name. The string given to the builder is the argument name alone, so
 * several properties carry the same string, such as asUserId, yet stay separate per field. Every
 * descriptor is built once, in declaration order, when the companion is first initialized, and is
 * reused after that. Only the name is set on each builder.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Mutation {
    companion object {
        /**
         * Built from its name alone, so this descriptor stands for the Mutation type without
         * listing its fields; the field arguments are the separate properties below.
         */
        val type = ObjectType.Builder(name = "Mutation").build()

        /**
         * The builder string is the name this descriptor carries, while the property suffix only
         * mirrors it. Renaming the property leaves the descriptor unchanged, but editing the
         * string changes its name.
         */
        val __addReactionOnMessage_reaction = CompiledArgumentDefinition.Builder(name = "reaction").build()

        val __addReactionOnMessage_messageId = CompiledArgumentDefinition.Builder(name = "messageId").build()

        /**
         * asUserId recurs on most mutation fields below, each in its own property, so changing one
         * field's copy leaves the others untouched.
         */
        val __addReactionOnMessage_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __removeReactionOnMessage_reaction = CompiledArgumentDefinition.Builder(name = "reaction").build()

        val __removeReactionOnMessage_messageId = CompiledArgumentDefinition.Builder(name = "messageId").build()

        val __removeReactionOnMessage_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __voteOnMessage_vote = CompiledArgumentDefinition.Builder(name = "vote").build()

        val __voteOnMessage_messageId = CompiledArgumentDefinition.Builder(name = "messageId").build()

        val __voteOnMessage_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __postMessage_message = CompiledArgumentDefinition.Builder(name = "message").build()

        val __postMessage_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __leaveChannel_channelUserId = CompiledArgumentDefinition.Builder(name = "channelUserId").build()

        val __leaveChannel_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __createChannel_inviteUsersIds = CompiledArgumentDefinition.Builder(name = "inviteUsersIds").build()

        val __createChannel_channel = CompiledArgumentDefinition.Builder(name = "channel").build()

        val __createChannel_distinct = CompiledArgumentDefinition.Builder(name = "distinct").build()

        val __createChannel_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __joinChannel_channelId = CompiledArgumentDefinition.Builder(name = "channelId").build()

        val __joinChannel_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        /**
         * declareLatestMessageSeen declares only channelUserId and messageId, with no asUserId
         * descriptor, unlike most of its neighbours.
         */
        val __declareLatestMessageSeen_channelUserId = CompiledArgumentDefinition.Builder(name = "channelUserId").build()

        val __declareLatestMessageSeen_messageId = CompiledArgumentDefinition.Builder(name = "messageId").build()

        val __requestFileUpload_files = CompiledArgumentDefinition.Builder(name = "files").build()

        val __requestFileUpload_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __deleteMessages_messagesIds = CompiledArgumentDefinition.Builder(name = "messagesIds").build()

        val __deleteMessages_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __createVideoCallRoom_channelId = CompiledArgumentDefinition.Builder(name = "channelId").build()

        val __createVideoCallRoom_provider = CompiledArgumentDefinition.Builder(name = "provider").build()

        val __createVideoCallRoom_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __joinVideoCallRoom_videoCallRoomId = CompiledArgumentDefinition.Builder(name = "videoCallRoomId").build()

        val __joinVideoCallRoom_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __leaveVideoCallRoom_videoCallRoomId = CompiledArgumentDefinition.Builder(name = "videoCallRoomId").build()

        val __leaveVideoCallRoom_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()
    }
}
