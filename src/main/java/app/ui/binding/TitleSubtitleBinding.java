/*
 * Binds a layout of two text views, title and subtitle, so callers can fill them without id
 * lookups. inflate builds the layout from LayoutIds.titleSubtitle, adds it to parent only when
 * asked, and passes the root to bind. bind throws a NullPointerException naming the first of the
 * two ids it does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.LayoutIds;
import com.dravono.apps.maps.ViewIds;

public final class TitleSubtitleBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView title;

    public final TextView subtitle;

    private TitleSubtitleBinding(ConstraintLayout rootView, TextView title, TextView subtitle) {
        this.root = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TitleSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns this layout's root, which bind needs;
        // the optional addView that follows does the attaching.
        View root = inflater.inflate(LayoutIds.titleSubtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding both children. title is checked before subtitle,
     * so title is the one named when both are missing.
     */
    public static TitleSubtitleBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ViewIds.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    return new TitleSubtitleBinding((ConstraintLayout) rootView, title, subtitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
