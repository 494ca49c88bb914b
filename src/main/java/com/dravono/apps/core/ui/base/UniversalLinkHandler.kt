/*
 * Contract for deciding whether a given universal link string can be handled.
 */
package com.dravono.apps.core.ui.base

interface UniversalLinkHandler {
    fun canHandle(universalLink: String): Boolean
}
