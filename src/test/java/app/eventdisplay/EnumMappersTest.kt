/*
 * Checks the three enum mappers on input built by safeValueOf, the way the generated API types
 * read raw server strings. A value the app knows maps to its own constant, and a string the app
 * lacks maps to null instead of failing.
 */
package app.eventdisplay

import app.requeststatus.RequestStatus
import app.requeststatus.RequestStatusMapper
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's raw enum values, read as the generated types read them, reach the app's own enums. */
@RunWith(RobolectricTestRunner::class)
class EnumMappersTest {

    /**
     * There is one assertion per mapper, each with a value that both the server type and the app's
     * enum have.
     */
    @Test
    fun knownServerValuesMapOneForOne() {
        assertEquals(RequestStatus.EXPIRED, RequestStatusMapper().toRequestStatus(Core_RequestStatus.safeValueOf("EXPIRED")))
        assertEquals(RedirectUrlOpenAs.NEW_TAB, RedirectUrlOpenAsMapper().toRedirectUrlOpenAs(Core_RedirectUrlOpenAsEnum.safeValueOf("NEW_TAB")))
        assertEquals(EventPlanningListViewMode.LIVE, EventPlanningListViewModeMapper().toViewMode(Core_EventPlanningListViewDisplayMode.safeValueOf("LIVE")))
    }

    @Test
    fun aValueTheAppDoesNotKnowMapsToNull() {
        // These strings are not in the generated enums, so safeValueOf gives their unknown value,
        // and each mapper must turn that into null.
        assertNull(RequestStatusMapper().toRequestStatus(Core_RequestStatus.safeValueOf("ARCHIVED")))
        assertNull(RedirectUrlOpenAsMapper().toRedirectUrlOpenAs(Core_RedirectUrlOpenAsEnum.safeValueOf("POPUP")))
        assertNull(EventPlanningListViewModeMapper().toViewMode(Core_EventPlanningListViewDisplayMode.safeValueOf("CAROUSEL")))
    }
}
