/* Where the video call's connection stands. */
package com.dravono.apps.feature.chat.video

enum class CallState { IDLE, CONNECTING, CONNECTED, RECONNECTING, TERMINATED }
