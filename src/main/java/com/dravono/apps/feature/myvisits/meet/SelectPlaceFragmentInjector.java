/*
 * Contract the SelectPlace base casts its component to for injection.
 */
package com.dravono.apps.feature.myvisits.meet;

public interface SelectPlaceFragmentInjector {
  /**
   * Injects the injectable fields in the given fragment.
   */
  void inject(SelectPlaceFragment fragment);
}
