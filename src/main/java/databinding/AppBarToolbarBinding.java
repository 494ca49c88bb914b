package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the app bar in layout/toolbar_activity.xml (the included app bar), as the generator writes it. */
public final class AppBarToolbarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ToolbarLayoutBinding toolbarLayout;

  private AppBarToolbarBinding(FrameLayout rootView, ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppBarToolbarBinding bind(View rootView) {
    return new AppBarToolbarBinding((FrameLayout) rootView, ToolbarLayoutBinding.bind(rootView));
  }
}
