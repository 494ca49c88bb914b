package com.dravono.apps.feature.myvisits.bookmarked

/** Injects the bookmarks screen (MyBookmarksBaseActivity casts its component to this). */
interface MyBookmarksInjector {
    fun injectMyBookmarksActivity(activity: MyBookmarksActivity)
}
