/*
 * The layouts the venue map screen's bindings inflate (app.ui.binding), from R.
 */
package com.dravono.apps.maps;

import com.dravono.apps.android.R;

public final class LayoutIds {
    public static final int mapScreen = R.layout.map_screen;
    public static final int searchBar = R.layout.map_search_bar;
    public static final int exhibitorInfo = R.layout.map_exhibitor_info;
    public static final int textItem = R.layout.map_text_item;
    public static final int titleSubtitle = R.layout.map_title_subtitle;

    private LayoutIds() {
    }
}
