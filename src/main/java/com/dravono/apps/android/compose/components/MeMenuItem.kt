/*
 * Names which Me menu entry an Item row stands for, held in its type field.
 */
package com.dravono.apps.android.compose.components

enum class MeMenuItem {
    CONTACTS, EXHIBITOR, EVENT_STUDIO, SETTINGS, RATE_THE_APP, RESOURCE_CENTER,
    CONTACT_APP_SUPPORT, LEGAL_NOTICE, TERMS_AND_CONDITIONS, PRIVACY_POLICY, COOKIES_POLICY, DEVELOPER_LICENSE,
    LOGOUT
}
