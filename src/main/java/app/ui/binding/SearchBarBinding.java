/*
 * Binds the search bar layout's views into typed fields. inflate inflates LayoutIds.searchBar and
 * hands the root to bind. bind looks up each child in a fixed order, wraps the included location
 * panel and search footer in their own binding classes, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravono.apps.maps.LayoutIds;
import com.dravono.apps.maps.ViewIds;

import vu.SearchFooterBinding;

public final class SearchBarBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final AppBarLayout appBar;

    public final CheckBox checkBox;

    public final EditText searchInput;

    /**
     * Bound from the child with id ViewIds.locationPanel, the same id and binding type the map
     * screen uses for its locationPanel.
     */
    public final LocationPanelBinding statusPanel;

    /**
     * Looked up under ViewIds.recyclerView, not under an id named after this field.
     */
    public final RecyclerView resultsList;

    public final ImageButton clearButton;

    public final EditText filterInput;

    /**
     * Bound from the view with id ViewIds.searchFooter; the field name differs from the id.
     */
    public final SearchFooterBinding footer;

    private SearchBarBinding(ConstraintLayout rootView, AppBarLayout appBar, CheckBox checkBox,
                             EditText searchInput, LocationPanelBinding statusPanel, RecyclerView resultsList,
                             ImageButton clearButton, EditText filterInput, SearchFooterBinding footer) {
        this.root = rootView;
        this.appBar = appBar;
        this.checkBox = checkBox;
        this.searchInput = searchInput;
        this.statusPanel = statusPanel;
        this.resultsList = resultsList;
        this.clearButton = clearButton;
        this.filterInput = filterInput;
        this.footer = footer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * This is the only inflate here, so a caller without a parent passes null and false. parent
     * must be non-null when attachToParent is true.
     */
    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout's root instead of parent;
        // attaching is done by addView below.
        View root = inflater.inflate(LayoutIds.searchBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast on the success path throws. Lookups stop at
     * the first missing child: with checkBox and clearButton both absent, the message names
     * checkBox.
     */
    public static SearchBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ViewIds.checkBox;
                CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                if (checkBox != null) {
                    id = ViewIds.searchInput;
                    EditText searchInput = ViewBindings.findChildViewById(rootView, id);
                    if (searchInput != null) {
                        id = ViewIds.locationPanel;
                        View view_locationPanel = ViewBindings.findChildViewById(rootView, id);
                        if (view_locationPanel != null) {
                            // If the panel is incomplete, LocationPanelBinding.bind throws with
                            // its own missing id, and this method's message is never built.
                            LocationPanelBinding statusPanel = LocationPanelBinding.bind(view_locationPanel);
                            id = ViewIds.recyclerView;
                            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
                            if (resultsList == null) {
                                break missingId;
                            }
                            id = ViewIds.clearButton;
                            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
                            if (clearButton == null) {
                                break missingId;
                            }
                            id = ViewIds.filterInput;
                            EditText filterInput = ViewBindings.findChildViewById(rootView, id);
                            if (filterInput == null) {
                                break missingId;
                            }
                            id = ViewIds.searchFooter;
                            View view_footer = ViewBindings.findChildViewById(rootView, id);
                            if (view_footer != null) {
                                SearchFooterBinding footer = SearchFooterBinding.bind(view_footer);
                                return new SearchBarBinding((ConstraintLayout) rootView, appBar, checkBox, searchInput, statusPanel, resultsList, clearButton, filterInput, footer);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
