/*
 * Binds the suggested group layout: a LinearLayout root with a title, a "see more" button and a
 * RecyclerView. Either inflate overload builds the tree and hands its root to bind. bind casts the
 * root and finds the three children by id, so the binding's fields always point into that one
 * tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import community.R;

/** View binding of layout/suggested_group.xml, as the view-binding generator writes it. */
public final class SuggestedGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView groupTitle;

  public final Button seeMoreButton;

  public final RecyclerView recyclerView;

  private SuggestedGroupBinding(LinearLayout rootView, TextView groupTitle, Button seeMoreButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.seeMoreButton = seeMoreButton;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SuggestedGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuggestedGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters for that container type; it is
    // added below, once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.suggested_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuggestedGroupBinding bind(View rootView) {
    return new SuggestedGroupBinding((LinearLayout) rootView, rootView.findViewById(R.id.group_title), rootView.findViewById(R.id.see_more_button), rootView.findViewById(R.id.recycler_view));
  }
}
