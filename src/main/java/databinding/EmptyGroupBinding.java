/*
 * Wraps the empty-group message, whose layout is a single TextView, so the binding holds just that
 * root and no children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import community.R;

/** View binding of layout/empty_group.xml, as the view-binding generator writes it. */
public final class EmptyGroupBinding implements ViewBinding {
  private final TextView rootView;

  private EmptyGroupBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static EmptyGroupBinding inflate(LayoutInflater inflater) {
    // Null parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static EmptyGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyGroupBinding bind(View rootView) {
    // There is nothing to look up: the cast alone checks that the layout's root is a TextView, and
    // throws ClassCastException otherwise.
    return new EmptyGroupBinding((TextView) rootView);
  }
}
