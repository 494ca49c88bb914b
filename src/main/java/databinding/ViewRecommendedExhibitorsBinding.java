/*
 * Binds the recommended exhibitors view: a FrameLayout root that hosts a ComposeView, so its
 * content comes from Compose rather than from child views. inflate casts the root and finds the
 * ComposeView under the id composeView itself. With no bind method, this binding can only be
 * obtained by inflating.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.R;

/** View binding of layout/view_recommended_exhibitors.xml, as the view-binding generator writes it. */
public final class ViewRecommendedExhibitorsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  private ViewRecommendedExhibitorsBinding(FrameLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewRecommendedExhibitorsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ViewRecommendedExhibitorsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recommended_exhibitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ViewRecommendedExhibitorsBinding((FrameLayout) root, root.findViewById(R.id.composeView));
  }
}
