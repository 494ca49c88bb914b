/*
 * Contract that PeopleHiltFragment.inject calls once per instance, passing the PeopleFragment it
 * resolved.
 */
package com.dravono.apps.feature.myvisits.people;

public interface PeopleFragmentInjector {
  void injectPeopleFragment(PeopleFragment fragment);
}
