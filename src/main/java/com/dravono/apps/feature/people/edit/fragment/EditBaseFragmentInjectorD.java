/*
 * Cast target in HiltEditBaseFragmentD.inject; receives the instance to populate.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface EditBaseFragmentInjectorD {
    void injectSectionD(EditSectionD editSectionD);
}
