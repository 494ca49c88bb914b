/*
 * Chooses the registration action an event leads to: admin status first, then the registration
 * type, then the slug or external url that type needs.
 */
package app.registration

import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import eventmodel.Event

/**
 * Picks a [RegistrationAction] for an [Event]: admins get [RegistrationAction.Admin], other
 * events are resolved by their registration type. Returns null when the registration type,
 * slug or external url is missing.
 */
class RegistrationActionResolver {

    /**
     * Admin is tested first, so an admin event gets Admin even when it has no registration type.
     */
    fun resolve(event: Event): RegistrationAction? = when {
        event.isAdmin -> RegistrationAction.Admin(event.id)
        else -> byRegistrationType(event)
    }

    /**
     * Example: a non-admin DRAVONO event whose slug is null resolves to null; the same event with
     * a slug gives Slug(id, slug).
     */
    private fun byRegistrationType(event: Event): RegistrationAction? = when (event.registrationType) {
        null -> null
        EventRegistrationType.IN_APP_SIGNUP -> RegistrationAction.InAppSignup(event.id)
        EventRegistrationType.DRAVONO -> slugAction(event)
        EventRegistrationType.EXTERNAL -> externalUrlAction(event)
    }

    private fun slugAction(event: Event): RegistrationAction? =
        event.slug?.let { RegistrationAction.Slug(event.id, it) }

    private fun externalUrlAction(event: Event): RegistrationAction? =
        event.registrationExternalUrl?.let { RegistrationAction.External(event.id, it) }
}
