package com.dravono.apps.feature.people.edit

import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.stubs.CoreGraphqlServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.ProfileInput

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val server = CoreGraphqlServer.start(0)
    private val repository = ApplicationProvider.getApplicationContext<App>().component
        .apply { coreApiUrl = server.url() }.eventPersonRepository

    @After
    fun stopServer() = server.close()

    @Test
    fun savesAndRemoves() = runBlocking {
        val profile = repository.getProfile("ev-1")
        val fields = profile.fields.map {
            when (it.kind) { "TEXT" -> it.copy(value = "Dairy buyer"); "DATE" -> it.copy(value = "2026-05-04"); else -> it.copy(value = "Bakery") }
        }
        repository.updateProfile(profile.eventPersonId, ProfileInput("Buyer", "Acme", fields)).await()
        val saved = repository.getProfile("ev-1")
        assertEquals(listOf("Dairy buyer", "2026-05-04", "Bakery"), saved.fields.map { it.value })
        assertEquals("Acme", saved.organization)
        repository.removeProfileField(saved.eventPersonId, saved.fields[0])
        assertEquals(null, repository.getProfile("ev-1").fields[0].value)
    }
}
