package com.dravono.apps.feature.people.connection;

/** Injects the connection request activity (the graph's activity component implements it). */
public interface ConnectionRequestActivityInjector {
    void injectConnectionRequestActivity(ConnectionRequestActivity activity);
}
