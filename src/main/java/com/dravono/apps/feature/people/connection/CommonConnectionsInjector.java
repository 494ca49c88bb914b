/*
 * Cast target in HiltCommonConnectionsFragment.inject, which hands over the fragment whose
 * dependencies get set.
 */
package com.dravono.apps.feature.people.connection;

// Injection interface implemented by the Hilt component.
public interface CommonConnectionsInjector {
    void injectCommonConnectionsFragment(CommonConnectionsFragment commonConnectionsFragment);
}
