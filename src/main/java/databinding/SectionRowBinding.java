/*
 * Binds one section row: a LinearLayout root with a leading icon, a text and an action image.
 * inflate produces the tree and adds it to the given parent only when attachToParent is true. bind
 * then casts the root and looks up the three children by id.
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

/** View binding of layout/section_row.xml, as the view-binding generator writes it. */
public final class SectionRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconImageView;

  public final TextView textView;

  /**
   * This view is found under R.id.action_image_view, apart from iconImageView under
   * R.id.icon_image_view. Both are ImageView, so swapping the two ids would still compile but bind
   * the wrong views.
   */
  public final ImageView actionImageView;

  private SectionRowBinding(LinearLayout rootView, ImageView iconImageView, TextView textView, ImageView actionImageView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.textView = textView;
    this.actionImageView = actionImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionRowBinding bind(View rootView) {
    return new SectionRowBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon_image_view), rootView.findViewById(R.id.text_view), rootView.findViewById(R.id.action_image_view));
  }
}
