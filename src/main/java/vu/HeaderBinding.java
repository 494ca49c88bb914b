/*
 * View binding of map_header.xml (written by hand as the view-binding generator would): the
 * header of the venue map with its title.
 */
package vu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.ViewIds;

public final class HeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    private HeaderBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderBinding bind(View rootView) {
        int id = ViewIds.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new HeaderBinding((LinearLayout) rootView, title);
    }
}
