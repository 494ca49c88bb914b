/*
 * Wraps the timezone section's row and its icon, name and switch button, so callers reach them as
 * fields instead of looking them up by id. Both inflate paths end in bind, which does the cast and
 * the lookups once; bind alone wraps a view tree inflated elsewhere.
 */
package corebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import community.R;

/** View binding of layout/timezone_section.xml, as the view-binding generator writes it. */
public final class TimezoneSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView timeZoneIcon;

  public final TextView timeZoneName;

  public final Button switchButton;

  private TimezoneSectionBinding(LinearLayout rootView, ImageView timeZoneIcon, TextView timeZoneName, Button switchButton) {
    this.rootView = rootView;
    this.timeZoneIcon = timeZoneIcon;
    this.timeZoneName = timeZoneName;
    this.switchButton = switchButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TimezoneSectionBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to turn them into layout
    // params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  public static TimezoneSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timezone_section, parent, false);
    if (attachToParent) {
      // Attached here rather than by the inflater; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimezoneSectionBinding bind(View rootView) {
    return new TimezoneSectionBinding((LinearLayout) rootView, rootView.findViewById(R.id.time_zone_icon), rootView.findViewById(R.id.time_zone_name), rootView.findViewById(R.id.switch_button));
  }
}
