/*
 * Maps media URLs and source types to playback categories. An extension keyword found anywhere in
 * the URL picks the source type, with MP4 as the fallback. Source types are then split into
 * progressive files and streaming formats.
 */
package com.valsafen.android.internal.util

import com.valsafen.android.api.source.SourceType
import com.valsafen.android.api.source.TypedSource

/**
 * @suppress
 */
object SourceTypeUtil {

    private val knownSourceTypes = mapOf(
        "mpd" to SourceType.DASH,
        "m3u8" to SourceType.HLS,
        "mp4" to SourceType.MP4,
        "m4a" to SourceType.M4A,
        "aac" to SourceType.AAC,
        "mkv" to SourceType.MKV,
        "mp3" to SourceType.MP3,
        "wav" to SourceType.WAV,
    )

    /**
     * Built from the map keys with word boundaries, so "mpd" matches in "a.mpd?x=1" but not inside
     * "mpdash". The first match anywhere in the URL wins, including in host or query text.
     */
    private val knownSourceTypeRegex by lazy {
        "\\b(?:${knownSourceTypes.keys.joinToString("|")})\\b"
            .toRegex(RegexOption.IGNORE_CASE)
    }

    fun guessSourceTypeFromUrl(url: String): SourceType {
        return knownSourceTypeRegex.find(url)
            ?.value
            ?.lowercase()
            ?.let {
                // The match is lowercased because the regex ignores case but the map keys are
                // lowercase, so "VIDEO.M3U8" gives "m3u8", which maps to HLS.
                knownSourceTypes[it]
            } ?: SourceType.MP4
    }

    fun isHttpSource(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://")
    }

    fun isProgressiveSource(typedSource: TypedSource?): Boolean {
        return isProgressiveSourceType(typedSource?.type)
    }

    fun isProgressiveSourceType(type: SourceType?): Boolean {
        return when (type) {
            SourceType.MP4,
            SourceType.MKV,
            SourceType.MP3,
            SourceType.M4A,
            SourceType.AAC,
            SourceType.WAV
            -> true
            SourceType.DASH,
            SourceType.HLS,
            SourceType.HLSX,
            SourceType.HESP,
            SourceType.THEOLIVE,
            SourceType.MILLICAST
            -> false
            // A null source or a null type counts as not progressive.
            null -> false
        }
    }
}
