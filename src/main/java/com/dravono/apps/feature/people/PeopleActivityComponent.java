package com.dravono.apps.feature.people;

/** Injects the people carousel activity (the graph's activity component implements it). */
public interface PeopleActivityComponent {
    void injectPeopleCarouselActivity(PeopleCarouselActivity activity);
}
