package databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.R;

/** View binding of the toolbar inside the app bar of layout/toolbar_activity.xml, as the generator writes it. */
public final class ToolbarLayoutBinding implements ViewBinding {
  private final View rootView;

  public final Toolbar toolbar;

  private ToolbarLayoutBinding(View rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ToolbarLayoutBinding bind(View rootView) {
    return new ToolbarLayoutBinding(rootView, rootView.findViewById(R.id.toolbar));
  }
}
