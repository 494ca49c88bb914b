/*
 * Binds a panel made of a colorable animation view and a message text; the map screen binds it as
 * locationPanel and the search bar as statusPanel. bind finds the animation, then the message
 * under ViewIds.lottieMessage, and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ColorableLottieAnimationView;
import com.dravono.apps.maps.ViewIds;

public final class LocationPanelBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ColorableLottieAnimationView animation;

    /**
     * Not a separate child: bind passes the root for both root and animationContainer, so they are
     * the same ConstraintLayout.
     */
    public final ConstraintLayout animationContainer;

    public final TextView message;

    private LocationPanelBinding(ConstraintLayout rootView, ColorableLottieAnimationView animation,
                                 ConstraintLayout animationContainer, TextView message) {
        this.root = rootView;
        this.animation = animation;
        this.animationContainer = animationContainer;
        this.message = message;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LocationPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.animation;
            ColorableLottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation != null) {
                // The cast happens once the animation is found and before the message lookup, so a
                // root of another ViewGroup type throws ClassCastException here even if the
                // message is missing.
                ConstraintLayout rootView1 = (ConstraintLayout) rootView;
                id = ViewIds.lottieMessage;
                TextView lottieMessage = ViewBindings.findChildViewById(rootView, id);
                if (lottieMessage != null) {
                    return new LocationPanelBinding(rootView1, animation, rootView1, lottieMessage);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
