/*
 * View binding of map_bottom_bar.xml (written by hand as the view-binding generator would): the
 * venue map's bottom bar, a container the screen fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class BottomBarBinding implements ViewBinding {
    private final FrameLayout rootView;

    private BottomBarBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BottomBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BottomBarBinding((FrameLayout) rootView);
    }
}
