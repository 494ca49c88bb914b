/*
 * Holds a group header's banner image, title and expandable description inside its root column,
 * each looked up once in bind. Either inflate overload leads to bind, and bind alone wraps a
 * header that was already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.core.ui.views.ExpandableTextView;
import community.R;

/** View binding of layout/group_header.xml, as the view-binding generator writes it. */
public final class GroupHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView bannerImage;

  public final TextView title;

  /**
   * Typed as the core UI ExpandableTextView, so the layout's description view must be that type or
   * a subclass, or bind throws ClassCastException.
   */
  public final ExpandableTextView description;

  private GroupHeaderBinding(LinearLayout rootView, ImageView bannerImage, TextView title, ExpandableTextView description) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.title = title;
    this.description = description;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GroupHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_header, parent, false);
    // parent must be non-null here, and it receives the root only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupHeaderBinding bind(View rootView) {
    return new GroupHeaderBinding((LinearLayout) rootView, rootView.findViewById(R.id.banner_image), rootView.findViewById(R.id.title), rootView.findViewById(R.id.description));
  }
}
