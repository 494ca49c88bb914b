/*
 * Holds a group grid's frame and the RecyclerView inside it, found by id once in bind. inflate
 * creates the tree and passes it on; bind alone wraps a tree made elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import community.R;

/** View binding of layout/group_grid.xml, as the view-binding generator writes it. */
public final class GroupGridBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  private GroupGridBinding(FrameLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static GroupGridBinding inflate(LayoutInflater inflater) {
    // Returns an unattached frame; no parent takes part.
    return inflate(inflater, null, false);
  }

  public static GroupGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupGridBinding bind(View rootView) {
    // A missing recycler_view id leaves recyclerView null; a root other than a FrameLayout throws
    // ClassCastException.
    return new GroupGridBinding((FrameLayout) rootView, rootView.findViewById(R.id.recycler_view));
  }
}
