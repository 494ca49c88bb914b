/*
 * Inflates or wraps the scan_toolbar layout, whose FrameLayout root holds a nested toolbar
 * container. bind builds a ScanToolbarContainerBinding from the child with id toolbarContainer, so
 * a single bind or inflate call exposes the toolbar through toolbarContainer.toolbarView.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.feature.scan.R;

/** View binding of layout/scan_toolbar.xml, as the view-binding generator writes it. */
public final class ScanToolbarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ScanToolbarContainerBinding toolbarContainer;

  private ScanToolbarBinding(FrameLayout rootView, ScanToolbarContainerBinding toolbarContainer) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScanToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached afterwards by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.scan_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanToolbarBinding bind(View rootView) {
    // The root is cast to FrameLayout, so a view of any other type throws ClassCastException; the
    // nested bind then looks up the toolbar inside the toolbarContainer child.
    return new ScanToolbarBinding((FrameLayout) rootView, ScanToolbarContainerBinding.bind(rootView.findViewById(R.id.toolbarContainer)));
  }
}
