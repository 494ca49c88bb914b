/*
 * Binds an exhibitor card made of two images, an exhibitor info view and an included action panel
 * wrapped in ActionPanelBinding. There is only bind: the map screen and the loading shimmer each
 * bind their own card from an included view. bind checks the children in order and throws a
 * NullPointerException naming the first missing id. An action panel that is present but incomplete
 * throws from ActionPanelBinding.bind instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;
import com.dravono.apps.maps.ViewIds;

public final class ExhibitorCardBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView avatar;

    /**
     * Found under ViewIds.logo, the same id ExhibitorInfoBinding uses for its logo field.
     */
    public final ImageView badge;

    public final SmallExhibitorInfoView exhibitorInfo;

    public final ActionPanelBinding actionPanel;

    private ExhibitorCardBinding(ConstraintLayout rootView, ImageView avatar, ImageView badge,
                                 SmallExhibitorInfoView exhibitorInfo, ActionPanelBinding actionPanel) {
        this.root = rootView;
        this.avatar = avatar;
        this.badge = badge;
        this.exhibitorInfo = exhibitorInfo;
        this.actionPanel = actionPanel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a ConstraintLayout. avatar is tried first, so with avatar and badge both
     * absent the message names ViewIds.avatar.
     */
    public static ExhibitorCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = ViewIds.logo;
                ImageView badge = ViewBindings.findChildViewById(rootView, id);
                if (badge != null) {
                    id = ViewIds.exhibitorInfo;
                    SmallExhibitorInfoView exhibitorInfo = ViewBindings.findChildViewById(rootView, id);
                    if (exhibitorInfo != null) {
                        id = ViewIds.actionPanel;
                        View view_actionPanel = ViewBindings.findChildViewById(rootView, id);
                        if (view_actionPanel != null) {
                            // The panel is bound last, after the three direct children have been
                            // found, so its own missing-id errors appear only when those three are
                            // present.
                            ActionPanelBinding actionPanel = ActionPanelBinding.bind(view_actionPanel);
                            return new ExhibitorCardBinding((ConstraintLayout) rootView, avatar, badge, exhibitorInfo, actionPanel);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
