/*
 * What HiltBaseFragment casts its component to: it fills the visited-exhibitors fragment once.
 */
package com.dravono.apps.feature.myvisits.exhibitor;

public interface ExhibitorFragmentComponent {

  void inject(ExhibitorFragment fragment);
}
