package com.dravono.apps.feature.people.person

/** Opens a person's page; the people issue adds the calls it makes. */
interface PersonNavigator
