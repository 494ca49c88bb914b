/*
 * Holds a card's frame with its background image, overlay and title, each looked up once, so they
 * can be set without searching again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import community.R;

/** View binding of layout/card_item.xml, as the view-binding generator writes it. */
public final class CardItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView backgroundImageView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View overlay;

  public final TextView title;

  private CardItemBinding(FrameLayout rootView, ImageView backgroundImageView, View overlay, TextView title) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.overlay = overlay;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding inflate(LayoutInflater inflater) {
    // Returns a detached card; the root's layout_ attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemBinding bind(View rootView) {
    // findViewById searches the frame and its descendants; a missing id gives a null field, and a
    // root that is not a FrameLayout throws ClassCastException.
    return new CardItemBinding((FrameLayout) rootView, rootView.findViewById(R.id.background_image_view), rootView.findViewById(R.id.overlay), rootView.findViewById(R.id.title));
  }
}
