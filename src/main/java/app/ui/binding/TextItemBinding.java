/*
 * Binds a one-line text layout and exposes its single TextView as label. inflate inflates
 * LayoutIds.textItem and passes its root to bind. bind throws a NullPointerException naming the id
 * if the text view is absent.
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

public final class TextItemBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Found under ViewIds.title, not under an id called label, so changing the layout id means
     * changing bind too.
     */
    public final TextView label;

    private TextItemBinding(ConstraintLayout rootView, TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.textItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one child there is no labelled block: a single null check throws, and otherwise
     * the root is cast to ConstraintLayout, which throws ClassCastException for any other root
     * type.
     */
    public static TextItemBinding bind(View rootView) {
        int id = ViewIds.title;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextItemBinding((ConstraintLayout) rootView, label);
    }
}
