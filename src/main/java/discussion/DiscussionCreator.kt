package discussion

import com.dravono.apps.core.data.model.chat.ChannelSimpleData
import com.dravono.apps.core.data.model.general.Discussion

/** Makes the live discussion shown beside a call from its chat channel. */
class DiscussionCreator {
    fun create(channel: ChannelSimpleData) = Discussion(channel.id, channel.members)
}
