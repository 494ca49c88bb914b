/*
 * Contract called once from ProductHiltFragment.inject with the resolved ProductFragment.
 */
package com.dravono.apps.feature.myvisits.product;

public interface ProductFragmentInjector {

  void injectProductFragment(ProductFragment fragment);
}
