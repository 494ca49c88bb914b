/* The call the user is in. */
package com.dravono.apps.feature.chat.video

import gw.Participant

sealed interface ActiveCall

data class ActiveParticipantCall(val participant: Participant) : ActiveCall
