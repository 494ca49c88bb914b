/*
 * Builds an ExportTemplateBadgeRepository by hand over an Apollo client pointed at a
 * CoreGraphqlServer. It checks the badge export for ev-1 as a PDF and as an image, and the error
 * returned for ev-9. Both exports arrive as data URLs, so bytes() keeps what follows "base64," and
 * decodes it.
 */
package com.dravono.apps.feature.scan

import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.GraphqlPayloadException
import com.dravono.apps.core.data.graphql.GraphqlResponseErrorConverter
import com.dravono.apps.core.data.graphql.core.CoreExportTemplateBadgeApiClient
import com.dravono.apps.core.data.repository.ExportTemplateBadgeDataConverter
import com.dravono.apps.core.data.repository.ExportTemplateBadgeRepository
import com.dravono.apps.stubs.CardOcr
import com.dravono.apps.stubs.CoreGraphqlServer
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The registration badge export from the stand-in server: a PDF, an image, and the error of an event without a badge. */
class BadgeExportTest {

    private val server = CoreGraphqlServer.start(0)
    private val badges = ExportTemplateBadgeRepository(
        CoreExportTemplateBadgeApiClient(CoreApolloClient(server.url())),
        ExportTemplateBadgeDataConverter(),
        GraphqlResponseErrorConverter(),
        Dispatchers.IO,
    )

    @After
    fun stop() {
        server.close()
    }

    /**
     * substringAfter returns the whole string when the marker is missing, so input without
     * "base64," is decoded as is.
     */
    private fun bytes(dataUrl: String) = Base64.getDecoder().decode(dataUrl.substringAfter("base64,"))

    @Test
    fun theUsersBadgeComesAsPdfAndAsImageAndAnEventWithoutBadgeFails() = runBlocking {
        // ISO-8859-1 maps every byte to one char, so the binary PDF becomes searchable text
        // without decoding errors.
        val pdf = String(bytes(badges.getExportTemplateBadgePdf("ev-1")), Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF-") && "(NORA LINDQVIST) Tj" in pdf)

        val preview = badges.getExportTemplateBadgePreview("ev-1", "view-1")
        assertEquals("view-1", preview.viewId)
        // The image is decoded and read back by CardOcr, so the name must actually be drawn in its
        // pixels.
        assertEquals(listOf("NORA LINDQVIST"), CardOcr.readLines(ImageIO.read(bytes(preview.imageUrl).inputStream())))

        // The inner runBlocking is needed because assertThrows takes a plain function, not a
        // suspend one.
        val error = assertThrows(GraphqlPayloadException::class.java) { runBlocking { badges.getExportTemplateBadgePdf("ev-9") } }
        assertEquals("No badge: you are not registered to the event ev-9", error.message)
    }
}
