/*
 * Typed views of the scan error content: the error message view, the material action button and
 * the contact support button, all under a linear root. inflate builds the layout with parent's
 * layout params and passes it to bind. FragmentScanErrorBinding also calls bind, on the copy
 * included in its layout, so one lookup serves both ways.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.feature.scan.R;
import com.dravono.apps.feature.scan.dialog.ErrorMessageView;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/scan_error_content.xml, as the view-binding generator writes it. */
public final class ScanErrorContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ErrorMessageView errorView;

  public final MaterialButton actionButton;

  public final Button contactSupportButton;

  private ScanErrorContentBinding(LinearLayout rootView, ErrorMessageView errorView, MaterialButton actionButton, Button contactSupportButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.actionButton = actionButton;
    this.contactSupportButton = contactSupportButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated unattached for parent's layout params and is then added to parent only
   * when attachToParent is true.
   */
  public static ScanErrorContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_error_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanErrorContentBinding bind(View rootView) {
    // Looks up each child once by id. The references stay fixed for the life of the binding, and
    // findViewById gives null for an id the tree lacks.
    return new ScanErrorContentBinding((LinearLayout) rootView, rootView.findViewById(R.id.errorView), rootView.findViewById(R.id.actionButton), rootView.findViewById(R.id.contactSupportButton));
  }
}
