/*
 * Gives typed access to the scan error layout: a linear root that holds a toolbar include, a
 * scroll view and an error content include. Each include is wrapped in its own binding. inflate
 * creates the views and then delegates to bind. bind can also wrap a view tree that is already
 * inflated, so both ways give the same fields.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.feature.scan.R;

/** View binding of layout/fragment_scan_error.xml, as the view-binding generator writes it. */
public final class FragmentScanErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ScanToolbarBinding toolbarIncluded;

  public final ScrollView scrollView;

  public final ScanErrorContentBinding scanErrorContentIncluded;

  private FragmentScanErrorBinding(LinearLayout rootView, ScanToolbarBinding toolbarIncluded, ScrollView scrollView, ScanErrorContentBinding scanErrorContentIncluded) {
    this.rootView = rootView;
    this.toolbarIncluded = toolbarIncluded;
    this.scrollView = scrollView;
    this.scanErrorContentIncluded = scanErrorContentIncluded;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated against parent for its layout params and is added to parent only when
   * attachToParent is true.
   */
  public static FragmentScanErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScanErrorBinding bind(View rootView) {
    // Each include is found by its include id and bound on its own. Through these bindings,
    // toolbarIncluded and scanErrorContentIncluded reach the included layouts' child views, and
    // the cast requires a LinearLayout root.
    return new FragmentScanErrorBinding((LinearLayout) rootView, ScanToolbarBinding.bind(rootView.findViewById(R.id.toolbarIncluded)), rootView.findViewById(R.id.scrollView), ScanErrorContentBinding.bind(rootView.findViewById(R.id.scanErrorContentIncluded)));
  }
}
