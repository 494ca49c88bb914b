/*
 * Binds the section layout, a FrameLayout root that wraps a LinearLayout container. inflate builds
 * the tree, attaches it only when asked, and hands the root to bind. bind casts the root and finds
 * the container by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import community.R;

/** View binding of layout/section.xml, as the view-binding generator writes it. */
public final class SectionBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * This is the inner LinearLayout found under R.id.section_container. It is a separate view from
   * the FrameLayout root returned by getRoot().
   */
  public final LinearLayout sectionContainer;

  private SectionBinding(FrameLayout rootView, LinearLayout sectionContainer) {
    this.rootView = rootView;
    this.sectionContainer = sectionContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionBinding bind(View rootView) {
    return new SectionBinding((FrameLayout) rootView, rootView.findViewById(R.id.section_container));
  }
}
