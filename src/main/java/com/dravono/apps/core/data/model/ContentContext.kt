/*
 * What content is saved, and where. No caller in the build reads its members yet.
 */
package com.dravono.apps.core.data.model

class ContentContext
