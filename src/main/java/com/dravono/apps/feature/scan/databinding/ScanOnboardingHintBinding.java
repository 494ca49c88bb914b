/*
 * Typed views of the scan onboarding hint: a button, the hint's text and title, and a plain view,
 * all under a linear root. FragmentQrCodeScanBinding calls bind on its included hint. inflate
 * builds a separate copy and passes it to the same bind, so both give identical fields.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.feature.scan.R;

/** View binding of layout/scan_onboarding_hint.xml, as the view-binding generator writes it. */
public final class ScanOnboardingHintBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button gotIt;

  public final TextView hintText;

  public final TextView hintTitle;

  public final View view;

  private ScanOnboardingHintBinding(LinearLayout rootView, Button gotIt, TextView hintText,
      TextView hintTitle, View view) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.hintText = hintText;
    this.hintTitle = hintTitle;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated with parent's layout params but left unattached unless attachToParent is
   * true; then it goes through bind.
   */
  public static ScanOnboardingHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_onboarding_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast requires the layout's root to be a LinearLayout. Each child is looked up by its id
   * once, at bind time.
   */
  public static ScanOnboardingHintBinding bind(View rootView) {
    return new ScanOnboardingHintBinding((LinearLayout) rootView, rootView.findViewById(R.id.gotIt),
        rootView.findViewById(R.id.hintText), rootView.findViewById(R.id.hintTitle),
        rootView.findViewById(R.id.view));
  }
}
