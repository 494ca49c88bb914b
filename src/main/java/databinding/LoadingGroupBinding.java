/*
 * Binds the loading group layout, a FrameLayout root that holds one ProgressBar. The inflate
 * overloads build the tree and pass its root to bind. bind casts the root to FrameLayout and finds
 * the progress bar by id, so each binding matches the one tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import community.R;

/** View binding of layout/loading_group.xml, as the view-binding generator writes it. */
public final class LoadingGroupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar progressBar;

  private LoadingGroupBinding(FrameLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no layout parameters from a container.
   */
  public static LoadingGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingGroupBinding bind(View rootView) {
    return new LoadingGroupBinding((FrameLayout) rootView, rootView.findViewById(R.id.progress_bar));
  }
}
