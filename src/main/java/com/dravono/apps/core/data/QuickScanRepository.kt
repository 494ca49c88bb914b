/*
 * Keeps the scans that could not reach the server (app not ready, network down, timeout), to be
 * sent later; each saved scan gets its own id.
 */
package com.dravono.apps.core.data

interface QuickScanRepository {
    suspend fun saveOfflineScan(content: String, eventId: String): OfflineScan
}

data class OfflineScan(val id: Long, val content: String, val eventId: String)

/** The offline scans of this run of the app, in the order they were saved. */
class InMemoryQuickScanRepository : QuickScanRepository {
    private val scans = mutableListOf<OfflineScan>()

    val offlineScans: List<OfflineScan> get() = synchronized(scans) { scans.toList() }

    override suspend fun saveOfflineScan(content: String, eventId: String): OfflineScan =
        synchronized(scans) { OfflineScan(scans.size + 1L, content, eventId).also { scans += it } }
}
