/*
 * A person as the app passes them on to another screen: user id, name and photo.
 */
package com.dravono.apps.core.data.model.person

data class Person(
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
)
