/*
 * Maps the role-permission string to an enum; EXHIBITOR is the only known value, and UNKNOWN__ is
 * kept out of the schema list.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_RolePermissionTypeEnum(
        val rawValue: String) {
  EXHIBITOR("EXHIBITOR"),
  UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Core_RolePermissionTypeEnum", listOf("EXHIBITOR"))

            val knownEntries: List<Core_RolePermissionTypeEnum>
                get() = listOf(EXHIBITOR)

            fun knownValues(): Array<Core_RolePermissionTypeEnum> = knownEntries.toTypedArray()

            /**
             * Any rawValue except the exact string "EXHIBITOR" returns UNKNOWN__, so lookups never
             * throw.
             */
            fun safeValueOf(rawValue: String): Core_RolePermissionTypeEnum = Core_RolePermissionTypeEnum.entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    }
}
