/*
 * Binds the details panel of the map screen: an included header wrapped in ActionPanelBinding and
 * a RecyclerView list. bind binds the header first, then looks up the list, and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.ViewIds;

public final class DetailsPanelBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ActionPanelBinding headerPanel;

    /**
     * Looked up under ViewIds.recyclerView, the same id the map screen and the search bar use for
     * their lists; here the search starts at the details panel's root.
     */
    public final RecyclerView list;

    private DetailsPanelBinding(ConstraintLayout rootView, ActionPanelBinding headerPanel, RecyclerView list) {
        this.root = rootView;
        this.headerPanel = headerPanel;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a ConstraintLayout. A header that is present but incomplete throws from
     * ActionPanelBinding.bind before list is ever looked up.
     */
    public static DetailsPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.headerPanel;
            View view_headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (view_headerPanel != null) {
                ActionPanelBinding headerPanel = ActionPanelBinding.bind(view_headerPanel);
                id = ViewIds.recyclerView;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    return new DetailsPanelBinding((ConstraintLayout) rootView, headerPanel, list);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
