/*
 * Cast target in HiltEditBaseFragmentC.inject; receives the instance to populate.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface EditBaseFragmentInjectorC {
    void injectSectionC(EditSectionC editSectionC);
}
