/*
 * Gives typed access to the icon image and the title of the icon item layout. inflate creates the
 * tree, attaches it only when asked, then hands the root to bind. bind casts the root to
 * LinearLayout and looks up the two children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import community.R;

/** View binding of layout/icon_item.xml, as the view-binding generator writes it. */
public final class IconItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconImageView;

  public final TextView title;

  private IconItemBinding(LinearLayout rootView, ImageView iconImageView, TextView title) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IconItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IconItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconItemBinding bind(View rootView) {
    // findViewById searches the root and its descendants, so both views must sit inside this root;
    // a root of another type makes the cast throw ClassCastException.
    return new IconItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon_image_view), rootView.findViewById(R.id.title));
  }
}
