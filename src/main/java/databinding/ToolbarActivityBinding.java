/*
 * Binds the toolbar activity layout: a LinearLayout root holding an app bar part and a
 * FragmentContainerView. inflate builds the tree, attaches it only on request, and constructs the
 * binding directly, without a bind method. The app bar part gets its own nested binding, made by
 * passing the view found under R.id.app_bar_toolbar to AppBarToolbarBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.R;

/** View binding of layout/toolbar_activity.xml, as the view-binding generator writes it. */
public final class ToolbarActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarToolbarBinding appBarToolbar;

  public final FragmentContainerView contentFrame;

  private ToolbarActivityBinding(LinearLayout rootView, AppBarToolbarBinding appBarToolbar, FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.appBarToolbar = appBarToolbar;
    this.contentFrame = contentFrame;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This returns the same root object as getRoot(), also typed as LinearLayout.
   */
  public LinearLayout getRootView() {
    return rootView;
  }

  public static ToolbarActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ToolbarActivityBinding((LinearLayout) root,
        AppBarToolbarBinding.bind(root.findViewById(R.id.app_bar_toolbar)), root.findViewById(R.id.content_frame));
  }
}
