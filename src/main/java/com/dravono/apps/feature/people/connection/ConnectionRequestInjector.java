/*
 * Cast target in HiltConnectionRequestFragment.inject, receiving the fragment whose dependencies
 * get set.
 */
package com.dravono.apps.feature.people.connection;

// Injection interface implemented by the Hilt component.
public interface ConnectionRequestInjector {
    void injectConnectionRequestFragment(ConnectionRequestFragment connectionRequestFragment);
}
