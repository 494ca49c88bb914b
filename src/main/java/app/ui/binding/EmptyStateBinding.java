/*
 * Binds the empty state panel of the map screen, a message text and a retry button; the map screen
 * calls bind with its included view. bind finds message, then retryButton, and throws a
 * NullPointerException naming the first id that is missing. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.ViewIds;

public final class EmptyStateBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView message;

    /**
     * Typed as Button, so a view with this id that is not a Button fails with ClassCastException
     * at the assignment in bind, not with the missing-view message.
     */
    public final Button retryButton;

    private EmptyStateBinding(ConstraintLayout rootView, TextView message, Button retryButton) {
        this.root = rootView;
        this.message = message;
        this.retryButton = retryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EmptyStateBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                id = ViewIds.retryButton;
                Button retryButton = ViewBindings.findChildViewById(rootView, id);
                if (retryButton != null) {
                    return new EmptyStateBinding((ConstraintLayout) rootView, message, retryButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
