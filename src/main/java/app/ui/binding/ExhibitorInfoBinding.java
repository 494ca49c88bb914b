/*
 * Binds a small layout holding a logo image and an exhibitor info view. inflate inflates
 * LayoutIds.exhibitorInfo, optionally attaches it, and passes the root to bind. bind looks up logo
 * and then exhibitorInfo, and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;
import com.dravono.apps.maps.LayoutIds;
import com.dravono.apps.maps.ViewIds;

public final class ExhibitorInfoBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView logo;

    public final SmallExhibitorInfoView exhibitorInfo;

    private ExhibitorInfoBinding(ConstraintLayout rootView, ImageView logo, SmallExhibitorInfoView exhibitorInfo) {
        this.root = rootView;
        this.logo = logo;
        this.exhibitorInfo = exhibitorInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation itself never attaches, so
     * bind always receives the layout's own root rather than parent.
     */
    public static ExhibitorInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.exhibitorInfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout. If both children are absent, the message names
     * ViewIds.logo, since it is tried first.
     */
    public static ExhibitorInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo != null) {
                id = ViewIds.exhibitorInfo;
                SmallExhibitorInfoView exhibitorInfo = ViewBindings.findChildViewById(rootView, id);
                if (exhibitorInfo != null) {
                    return new ExhibitorInfoBinding((ConstraintLayout) rootView, logo, exhibitorInfo);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
