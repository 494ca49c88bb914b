/*
 * Maps raw strings to social network constants and falls back to UNKNOWN__ for any string that
 * matches none. The type value, knownEntries and the enum constants list the same seventeen names
 * in the same order, so adding a network means changing all three.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

public enum class Core_SocialNetworkEnum(val rawValue: String) {
  LINKEDIN("LINKEDIN"),
  TWITTER("TWITTER"),
  FACEBOOK("FACEBOOK"),
  SKYPE("SKYPE"),
  GOOGLEPLUS("GOOGLEPLUS"),
  YOUTUBE("YOUTUBE"),
  VIMEO("VIMEO"),
  VINE("VINE"),
  INSTAGRAM("INSTAGRAM"),
  PINTEREST("PINTEREST"),
  TUMBLR("TUMBLR"),
  FLICKR("FLICKR"),
  VIADEO("VIADEO"),
  SOUNDCLOUD("SOUNDCLOUD"),
  FOURSQUARE("FOURSQUARE"),
  GITHUB("GITHUB"),
  DRIBBBLE("DRIBBBLE"),
  /**
   * UNKNOWN__ is left out of type and knownEntries; it stands for unmatched input.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Core_SocialNetworkEnum", listOf(
      "LINKEDIN",
      "TWITTER",
      "FACEBOOK",
      "SKYPE",
      "GOOGLEPLUS",
      "YOUTUBE",
      "VIMEO",
      "VINE",
      "INSTAGRAM",
      "PINTEREST",
      "TUMBLR",
      "FLICKR",
      "VIADEO",
      "SOUNDCLOUD",
      "FOURSQUARE",
      "GITHUB",
      "DRIBBBLE"
    ))

    /**
     * The getter builds a fresh list on every read.
     */
    public val knownEntries: List<Core_SocialNetworkEnum>
      get() = listOf(
        LINKEDIN,
        TWITTER,
        FACEBOOK,
        SKYPE,
        GOOGLEPLUS,
        YOUTUBE,
        VIMEO,
        VINE,
        INSTAGRAM,
        PINTEREST,
        TUMBLR,
        FLICKR,
        VIADEO,
        SOUNDCLOUD,
        FOURSQUARE,
        GITHUB,
        DRIBBBLE
      )

    @JvmStatic
    public fun knownValues(): Array<Core_SocialNetworkEnum> = knownEntries.toTypedArray()

    /**
     * Linear, case-sensitive search over all entries: "GITHUB" gives GITHUB, but "github" gives
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_SocialNetworkEnum =
        Core_SocialNetworkEnum.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
