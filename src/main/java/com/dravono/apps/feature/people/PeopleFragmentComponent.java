package com.dravono.apps.feature.people;

/** Injects the people carousel's fragment (the graph's fragment component implements it). */
public interface PeopleFragmentComponent {
    void injectPeopleCarouselFragment(PeopleCarouselFragment fragment);
}
