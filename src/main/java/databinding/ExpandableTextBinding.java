/*
 * Wraps a layout whose root is itself an ExpandableTextView, so the binding holds only that view
 * and looks up nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.core.ui.views.ExpandableTextView;
import community.R;

/** View binding of layout/expandable_text.xml, as the view-binding generator writes it. */
public final class ExpandableTextBinding implements ViewBinding {
  private final ExpandableTextView rootView;

  private ExpandableTextBinding(ExpandableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ExpandableTextView getRoot() {
    return rootView;
  }

  public static ExpandableTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExpandableTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout_ attributes become layout params for
    // parent.
    View root = inflater.inflate(R.layout.expandable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExpandableTextBinding bind(View rootView) {
    // The cast is the only check: a root of any other type throws ClassCastException.
    return new ExpandableTextBinding((ExpandableTextView) rootView);
  }
}
