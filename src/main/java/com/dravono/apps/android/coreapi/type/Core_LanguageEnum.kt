/*
 * Maps language code strings onto Kotlin constants, each of which carries its exact string in
 * rawValue. Incoming strings go through safeValueOf, which scans the entries and falls back to
 * UNKNOWN__. Both type and knownEntries list only the 41 real codes. The constant list, the string
 * list passed to EnumType and knownEntries repeat the same codes in the same order, so a new language
 * must be added in all three places to stay consistent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType


/**
 * rawValue always equals the constant's name, so bare codes such as EN and regional ones such as
 * en_US exist as separate, unrelated values.
 */
enum class Core_LanguageEnum(val rawValue: String) {
    EN("EN"),

    ES("ES"),

    FR("FR"),

    ar_QA("ar_QA"),

    en_US("en_US"),

    es_ES("es_ES"),

    fr_FR("fr_FR"),

    it_IT("it_IT"),

    ja_JP("ja_JP"),

    pt_BR("pt_BR"),

    fr_CA("fr_CA"),

    ar_AE("ar_AE"),

    de_DE("de_DE"),

    zh_CN("zh_CN"),

    id_ID("id_ID"),

    nl_NL("nl_NL"),

    ca_ES("ca_ES"),

    vi_VN("vi_VN"),

    ko_KR("ko_KR"),

    et_EE("et_EE"),

    pl_PL("pl_PL"),

    ru_RU("ru_RU"),

    th_TH("th_TH"),

    bg_BG("bg_BG"),

    cs_CZ("cs_CZ"),

    hr_HR("hr_HR"),

    da_DK("da_DK"),

    el_GR("el_GR"),

    fi_FI("fi_FI"),

    ga_IE("ga_IE"),

    hu_HU("hu_HU"),

    lt_LT("lt_LT"),

    lv_LV("lv_LV"),

    mt_MT("mt_MT"),

    pt_PT("pt_PT"),

    ro_RO("ro_RO"),

    sk_SK("sk_SK"),

    sl_SI("sl_SI"),

    sv_SE("sv_SE"),

    cy_GB("cy_GB"),

    tr_TR("tr_TR"),

    /**
     * UNKNOWN__ is left out of type and knownEntries, so it never counts as a real language.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * safeValueOf compares strings exactly, so case matters. For example, "fr_fr" matches nothing
     * and yields UNKNOWN__, while "fr_FR" yields fr_FR after a linear scan over all 42 entries.
     */
    companion object {
        /**
         * The string list omits UNKNOWN__, so only the 41 real codes are passed to EnumType along with
         * the name Core_LanguageEnum.
         */
        val type = EnumType(
            "Core_LanguageEnum",
            listOf(
                "EN",
                "ES",
                "FR",
                "ar_QA",
                "en_US",
                "es_ES",
                "fr_FR",
                "it_IT",
                "ja_JP",
                "pt_BR",
                "fr_CA",
                "ar_AE",
                "de_DE",
                "zh_CN",
                "id_ID",
                "nl_NL",
                "ca_ES",
                "vi_VN",
                "ko_KR",
                "et_EE",
                "pl_PL",
                "ru_RU",
                "th_TH",
                "bg_BG",
                "cs_CZ",
                "hr_HR",
                "da_DK",
                "el_GR",
                "fi_FI",
                "ga_IE",
                "hu_HU",
                "lt_LT",
                "lv_LV",
                "mt_MT",
                "pt_PT",
                "ro_RO",
                "sk_SK",
                "sl_SI",
                "sv_SE",
                "cy_GB",
                "tr_TR",
            )
        )

        // Raw values not known at compile time map to UNKNOWN__
        fun safeValueOf(rawValue: String): Core_LanguageEnum = entries
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The getter builds a fresh 41-element list on every read and leaves out UNKNOWN__.
         */
        val knownEntries: List<Core_LanguageEnum>
            get() = listOf(
                EN,
                ES,
                FR,
                ar_QA,
                en_US,
                es_ES,
                fr_FR,
                it_IT,
                ja_JP,
                pt_BR,
                fr_CA,
                ar_AE,
                de_DE,
                zh_CN,
                id_ID,
                nl_NL,
                ca_ES,
                vi_VN,
                ko_KR,
                et_EE,
                pl_PL,
                ru_RU,
                th_TH,
                bg_BG,
                cs_CZ,
                hr_HR,
                da_DK,
                el_GR,
                fi_FI,
                ga_IE,
                hu_HU,
                lt_LT,
                lv_LV,
                mt_MT,
                pt_PT,
                ro_RO,
                sk_SK,
                sl_SI,
                sv_SE,
                cy_GB,
                tr_TR,
            )

        /**
         * Copies knownEntries into a new array on each call and keeps the same order.
         */
        @JvmStatic
        fun knownValues(): Array<Core_LanguageEnum> = knownEntries.toTypedArray()
    }
}
