/*
 * Binds a small panel with a title, an action button, an icon and a caption; the exhibitor card
 * and the details panel each include one and call bind with it. bind looks up the four children in
 * a fixed order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.ViewIds;

public final class ActionPanelBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Found under ViewIds.actionTitle; the constructor parameter keeps that name.
     */
    public final TextView title;

    public final Button actionButton;

    public final ImageView icon;

    /**
     * Found under ViewIds.subtitle and stored as caption. CarouselPanelBinding reads
     * ViewIds.carouselSubtitle for its subtitle instead.
     */
    public final TextView caption;

    private ActionPanelBinding(ConstraintLayout rootView, TextView actionTitle, Button actionButton, ImageView icon,
                               TextView subtitle) {
        this.root = rootView;
        this.title = actionTitle;
        this.actionButton = actionButton;
        this.icon = icon;
        this.caption = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a ConstraintLayout. The order is actionTitle, actionButton, icon, subtitle,
     * so if icon and subtitle are both missing the message names icon.
     */
    public static ActionPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.actionTitle;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle != null) {
                id = ViewIds.actionButton;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = ViewIds.icon;
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = ViewIds.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            return new ActionPanelBinding((ConstraintLayout) rootView, actionTitle, actionButton, icon, subtitle);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
