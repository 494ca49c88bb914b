/*
 * Cast target in HiltEditBaseFragmentE.inject; the instance arrives typed as EditFragment.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface EditBaseFragmentInjectorE {
    void injectSectionE(EditFragment editFragment);
}
