/*
 * The kind of person a selection names, from the person's type value.
 */
package com.dravono.apps.data.model

enum class DataModelType { VISITOR, EXHIBITOR, SPEAKER, OTHER }

fun toDataModel(type: String?): DataModelType =
    DataModelType.entries.firstOrNull { it.name == type } ?: DataModelType.OTHER
