/*
 * Contract that HiltSlotPickerFragment.inject calls exactly once per instance, with the
 * SelectSlotFragment it resolved.
 */
package com.dravono.apps.feature.myvisits.meet.slotpicker;

public interface SelectSlotFragmentInjector {

  void injectSelectSlotFragment(SelectSlotFragment fragment);
}
