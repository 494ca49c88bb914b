/*
 * Shares the latest participant list with its observers; the BehaviorRelay replays the most recent
 * list to each new subscriber.
 */
package com.dravono.apps.feature.chat.video

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import rx.asObservable

class ParticipantsStore {
    private val participantsRelay: BehaviorRelay<List<ChatParticipant>> = BehaviorRelay.create()

    val participantsStream: Observable<List<ChatParticipant>> = participantsRelay.asObservable()

    fun publishParticipants(participants: List<ChatParticipant>) {
        participantsRelay.accept(participants)
    }
}
