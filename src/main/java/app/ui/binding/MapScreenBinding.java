/*
 * Holds typed references to every view of the map screen layout, so callers reach them without
 * repeated id lookups. A caller gets an instance from inflate, which inflates LayoutIds.mapScreen
 * and passes the root to bind, or calls bind directly on a view tree that is already inflated.
 * bind looks up each required child by its ViewIds constant in a fixed order and wraps included
 * sub-layouts in their own binding classes. It throws a NullPointerException naming the first id
 * it cannot find. All fields are final and set once in the private constructor, so an instance
 * stays tied to the one view tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView;
import com.dravono.apps.maps.LayoutIds;
import com.dravono.apps.maps.ViewIds;

import vu.HeaderBinding;

public final class MapScreenBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout root;

    /**
     * Built by HeaderBinding.bind from the child found under ViewIds.header.
     */
    public final HeaderBinding header;

    public final FrameLayout container;

    public final FragmentContainerView fragmentContainer;

    /**
     * CarouselPanelBinding.bind runs inside this class's bind, so a child missing from the panel
     * fails the whole map screen binding with the panel child's id.
     */
    public final CarouselPanelBinding carouselPanel;

    public final LottieErrorComposeView errorView;

    public final EmptyStateBinding emptyState;

    /**
     * This card and the card inside loadingShimmer are separate ExhibitorCardBinding instances,
     * bound to views with different ids (ViewIds.exhibitorCard here, ViewIds.content inside the
     * shimmer).
     */
    public final ExhibitorCardBinding exhibitorCard;

    public final LoadingShimmerBinding loadingShimmer;

    public final FloatingActionButton fab;

    public final DetailsPanelBinding detailsPanel;

    /**
     * bind only finds the map view; nothing in this class starts or configures it.
     */
    public final MapView mapView;

    public final FrameLayout overlay;

    /**
     * Same binding type that SearchBarBinding uses for its statusPanel, looked up under the same
     * ViewIds.locationPanel id.
     */
    public final LocationPanelBinding locationPanel;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final FrameLayout footer;

    public final BottomBarBinding bottomBar;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the arguments are stored without further checks.
     */
    private MapScreenBinding(ConstraintLayout rootView, HeaderBinding header, FrameLayout container,
                             FragmentContainerView fragmentContainer, CarouselPanelBinding carouselPanel,
                             LottieErrorComposeView errorView, EmptyStateBinding emptyState,
                             ExhibitorCardBinding exhibitorCard, LoadingShimmerBinding loadingShimmer,
                             FloatingActionButton fab, DetailsPanelBinding detailsPanel, MapView mapView,
                             FrameLayout overlay, LocationPanelBinding locationPanel, ProgressBar progressBar,
                             RecyclerView recyclerView, FrameLayout footer, BottomBarBinding bottomBar) {
        this.root = rootView;
        this.header = header;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.carouselPanel = carouselPanel;
        this.errorView = errorView;
        this.emptyState = emptyState;
        this.exhibitorCard = exhibitorCard;
        this.loadingShimmer = loadingShimmer;
        this.fab = fab;
        this.detailsPanel = detailsPanel;
        this.mapView = mapView;
        this.overlay = overlay;
        this.locationPanel = locationPanel;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.bottomBar = bottomBar;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so no parent supplies layout params for the
     * root; the caller must add the returned root to a container itself.
     */
    public static MapScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it; when attachToParent is false, parent only supplies layout params.
     */
    public static MapScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false so that inflate returns the layout's own root rather
        // than parent; the attaching, if requested, happens on the next step before binding.
        View root = inflater.inflate(LayoutIds.mapScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the map screen's ConstraintLayout root; the cast at the end throws
     * ClassCastException otherwise. Lookups stop at the first missing child, so their order
     * decides which id the error names: if both container and fab are absent, the message names
     * container.
     */
    public static MapScreenBinding bind(View rootView) {
        // Always holds the most recently requested id, so when control leaves the labelled block
        // it names the view that was not found.
        int id;
        // Every failure path leaves this block and reaches the throw below, whether through an
        // explicit break or an if whose condition is false; only the innermost success path
        // returns.
        missingId: {
            id = ViewIds.header;
            View view_header = ViewBindings.findChildViewById(rootView, id);
            if (view_header != null) {
                // The sub-binding is built at once, before the later lookups; if
                // HeaderBinding.bind throws, that exception propagates and this method's own
                // message is never built.
                HeaderBinding header = HeaderBinding.bind(view_header);
                id = ViewIds.container;
                FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container == null) {
                    break missingId;
                }
                id = ViewIds.fragmentContainer;
                FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainer == null) {
                    break missingId;
                }
                id = ViewIds.carouselPanel;
                View view_carouselPanel = ViewBindings.findChildViewById(rootView, id);
                if (view_carouselPanel != null) {
                    // CarouselPanelBinding.bind checks its own children and throws with their ids;
                    // those exceptions pass straight through this method.
                    CarouselPanelBinding carouselPanel = CarouselPanelBinding.bind(view_carouselPanel);
                    id = ViewIds.errorView;
                    LottieErrorComposeView errorView = ViewBindings.findChildViewById(rootView, id);
                    if (errorView == null) {
                        break missingId;
                    }
                    id = ViewIds.emptyState;
                    View view_emptyState = ViewBindings.findChildViewById(rootView, id);
                    if (view_emptyState != null) {
                        EmptyStateBinding emptyState = EmptyStateBinding.bind(view_emptyState);
                        id = ViewIds.exhibitorCard;
                        View view_exhibitorCard = ViewBindings.findChildViewById(rootView, id);
                        if (view_exhibitorCard != null) {
                            ExhibitorCardBinding exhibitorCard = ExhibitorCardBinding.bind(view_exhibitorCard);
                            id = ViewIds.loadingShimmer;
                            View view_loadingShimmer = ViewBindings.findChildViewById(rootView, id);
                            if (view_loadingShimmer != null) {
                                // LoadingShimmerBinding.bind casts the view it is given to
                                // ShimmerFrameLayout, so the view under ViewIds.loadingShimmer
                                // must be one.
                                LoadingShimmerBinding loadingShimmer = LoadingShimmerBinding.bind(view_loadingShimmer);
                                id = ViewIds.fab;
                                FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
                                if (fab == null) {
                                    break missingId;
                                }
                                id = ViewIds.detailsPanel;
                                View view_detailsPanel = ViewBindings.findChildViewById(rootView, id);
                                if (view_detailsPanel != null) {
                                    DetailsPanelBinding detailsPanel = DetailsPanelBinding.bind(view_detailsPanel);
                                    id = ViewIds.mapView;
                                    MapView mapView = ViewBindings.findChildViewById(rootView, id);
                                    if (mapView == null) {
                                        break missingId;
                                    }
                                    id = ViewIds.overlay;
                                    FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
                                    if (overlay == null) {
                                        break missingId;
                                    }
                                    id = ViewIds.locationPanel;
                                    View view_locationPanel = ViewBindings.findChildViewById(rootView, id);
                                    if (view_locationPanel != null) {
                                        LocationPanelBinding locationPanel = LocationPanelBinding.bind(view_locationPanel);
                                        id = ViewIds.progressBar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar == null) {
                                            break missingId;
                                        }
                                        id = ViewIds.recyclerView;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerView == null) {
                                            break missingId;
                                        }
                                        id = ViewIds.footer;
                                        FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
                                        if (footer == null) {
                                            break missingId;
                                        }
                                        id = ViewIds.bottomBar;
                                        View view_bottomBar = ViewBindings.findChildViewById(rootView, id);
                                        if (view_bottomBar != null) {
                                            BottomBarBinding bottomBar = BottomBarBinding.bind(view_bottomBar);
                                            // The root cast comes only after every child lookup
                                            // has succeeded. A root that is not a ViewGroup yields
                                            // null lookups, so it fails with the missing-header
                                            // message rather than a cast error.
                                            return new MapScreenBinding((ConstraintLayout) rootView, header,
                                                    container, fragmentContainer, carouselPanel, errorView,
                                                    emptyState, exhibitorCard, loadingShimmer, fab,
                                                    detailsPanel, mapView, overlay, locationPanel, progressBar,
                                                    recyclerView, footer, bottomBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows the id's name rather than a number. It throws Resources.NotFoundException if
        // rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and is not caught here, so it reaches whoever called bind or
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
