/*
 * The view ids the venue map screen's bindings look up (app.ui.binding), from R.
 */
package com.dravono.apps.maps;

import com.dravono.apps.android.R;

/**
 * Each field holds the R.id value of the same name, read once when the class is initialised;
 * nothing in the class assigns these fields again.
 */
public final class ViewIds {
    public static final int actionButton = R.id.actionButton;
    public static final int actionPanel = R.id.actionPanel;
    public static final int actionRow = R.id.actionRow;
    public static final int actionTitle = R.id.actionTitle;
    public static final int animation = R.id.animation;
    public static final int appBar = R.id.appBar;
    public static final int avatar = R.id.avatar;
    public static final int bottomBar = R.id.bottomBar;
    public static final int carouselPanel = R.id.carouselPanel;
    public static final int carouselSubtitle = R.id.carouselSubtitle;
    public static final int checkBox = R.id.checkBox;
    /**
     * In the search bar, tapping the view with this id empties the search text, which runs the
     * search again with an empty query.
     */
    public static final int clearButton = R.id.clearButton;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int detailsPanel = R.id.detailsPanel;
    public static final int divider = R.id.divider;
    public static final int emptyState = R.id.emptyState;
    public static final int errorView = R.id.errorView;
    public static final int exhibitorCard = R.id.exhibitorCard;
    public static final int exhibitorInfo = R.id.exhibitorInfo;
    /**
     * The location button: the map screen shows it only for a map whose button state is Loading,
     * Located or Unavailable, and tapping it refreshes positioning.
     */
    public static final int fab = R.id.fab;
    public static final int filterInput = R.id.filterInput;
    public static final int footer = R.id.footer;
    public static final int footnote = R.id.footnote;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int group = R.id.group;
    public static final int header = R.id.header;
    public static final int headerPanel = R.id.headerPanel;
    public static final int headline = R.id.headline;
    public static final int icon = R.id.icon;
    public static final int loadingShimmer = R.id.loadingShimmer;
    public static final int locationPanel = R.id.locationPanel;
    public static final int logo = R.id.logo;
    public static final int lottieMessage = R.id.lottieMessage;
    /**
     * The map whose camera the screen centres on bounds, positions and focused places.
     */
    public static final int mapView = R.id.mapView;
    public static final int message = R.id.message;
    public static final int nextButton = R.id.nextButton;
    public static final int overlay = R.id.overlay;
    public static final int pageIndicator = R.id.pageIndicator;
    public static final int previousButton = R.id.previousButton;
    public static final int primaryText = R.id.primaryText;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    /**
     * The empty state's retry view; tapping it runs the whole map load again, provider check
     * included.
     */
    public static final int retryButton = R.id.retryButton;
    public static final int searchFooter = R.id.searchFooter;
    /**
     * Each edit of this field goes to the view model as a search.
     */
    public static final int searchInput = R.id.searchInput;
    public static final int secondaryText = R.id.secondaryText;
    public static final int status = R.id.status;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;

    /**
     * Private, so the class cannot be instantiated from outside and serves only as a holder of
     * constants.
     */
    private ViewIds() {
    }
}
