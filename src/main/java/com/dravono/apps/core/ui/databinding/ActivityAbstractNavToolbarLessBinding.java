/*
 * Binds a layout whose root is a FrameLayout holding a FragmentContainerView. inflate() builds the
 * view tree, adds it to the parent only when asked, finds the container by its id, and hands both
 * views to the private constructor. getRoot and getRootView return the same root.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.core.ui.R;

/** View binding of layout/activity_abstract_nav_toolbar_less.xml, as the view-binding generator writes it. */
public final class ActivityAbstractNavToolbarLessBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView navHostFragment;

  private ActivityAbstractNavToolbarLessBinding(FrameLayout rootView, FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static ActivityAbstractNavToolbarLessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAbstractNavToolbarLessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, so the root still gets the parent's layout
    // params. Attaching is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_abstract_nav_toolbar_less, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to FrameLayout, and navHostFragment is whatever findViewById returns for
    // nav_host_fragment in that tree.
    return new ActivityAbstractNavToolbarLessBinding((FrameLayout) root, root.findViewById(R.id.nav_host_fragment));
  }
}
