/*
 * Inflates or wraps the scan_toolbar_container layout, a FrameLayout root holding the Toolbar with
 * id toolbarView. ScanToolbarBinding reaches it by calling bind on its toolbarContainer child,
 * while inflate creates the layout on its own.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.feature.scan.R;

/** View binding of layout/scan_toolbar_container.xml, as the view-binding generator writes it. */
public final class ScanToolbarContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Toolbar toolbarView;

  private ScanToolbarContainerBinding(FrameLayout rootView, Toolbar toolbarView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScanToolbarContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_toolbar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanToolbarContainerBinding bind(View rootView) {
    // findViewById returns null when the layout has no toolbarView, and that null is stored as it
    // is; the FrameLayout cast throws for any other root type.
    return new ScanToolbarContainerBinding((FrameLayout) rootView, rootView.findViewById(R.id.toolbarView));
  }
}
