/*
 * Cast target in HiltEditBaseFragmentA.inject; receives the instance to populate.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface EditBaseFragmentInjectorA {
    void injectSectionA(EditSectionA editSectionA);
}
