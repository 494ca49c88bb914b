/*
 * Cast target in HiltEditBaseFragmentB.inject; receives the instance to populate.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface EditBaseFragmentInjectorB {
    void injectSectionB(EditSectionB editSectionB);
}
