/*
 * Holds an event card's views, each found once by id in bind: banner, separator, title, date,
 * virtual badge and action button. Both inflate overloads end in bind, and bind alone wraps a view
 * tree that was already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import community.R;

/** View binding of layout/event.xml, as the view-binding generator writes it. */
public final class EventBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView bannerImage;

  /**
   * Typed as a plain View; only View methods such as setVisibility apply without a cast.
   */
  public final View separatorView;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView virtualBadgeText;

  public final Button actionButton;

  private EventBinding(LinearLayout rootView, ImageView bannerImage, View separatorView, TextView titleText, TextView dateText, TextView virtualBadgeText, Button actionButton) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.virtualBadgeText = virtualBadgeText;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event, parent, false);
    // The inflater was told not to attach, so attaching happens here only when asked; parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EventBinding bind(View rootView) {
    // The arguments follow the constructor's order; each findViewById searches the root and its
    // descendants, and a missing id leaves its field null.
    return new EventBinding((LinearLayout) rootView, rootView.findViewById(R.id.banner_image), rootView.findViewById(R.id.separator_view), rootView.findViewById(R.id.title_text), rootView.findViewById(R.id.date_text), rootView.findViewById(R.id.virtual_badge_text), rootView.findViewById(R.id.action_button));
  }
}
