/*
 * Inflates the QR scan layout and returns typed references to its parts: the root frame, the
 * compose host, the flash button, the camera preview, and the included onboarding hint, which is
 * wrapped in its own binding. Callers call inflate and then read the public fields. Every field is
 * final and is set once in the constructor, so a binding always describes the one view tree it was
 * built from.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.feature.scan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of layout/fragment_qr_code_scan.xml, as the view-binding generator writes it. */
public final class FragmentQrCodeScanBinding implements ViewBinding {
  /**
   * The inflated root, handed out through getRoot so the caller can place it, for example as a
   * fragment's view.
   */
  private final FrameLayout rootView;

  public final ComposeView composeView;

  public final FloatingActionButton flashToggleFAB;

  public final ScanOnboardingHintBinding onboardingHint;

  public final PreviewView previewView;

  private FragmentQrCodeScanBinding(FrameLayout rootView, ComposeView composeView,
      FloatingActionButton flashToggleFAB, ScanOnboardingHintBinding onboardingHint,
      PreviewView previewView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.flashToggleFAB = flashToggleFAB;
    this.onboardingHint = onboardingHint;
    this.previewView = previewView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static FragmentQrCodeScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQrCodeScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, using parent for its layout params, and is added
    // to parent by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_qr_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a FrameLayout. The included hint is bound by
    // passing its root view to ScanOnboardingHintBinding.bind, so onboardingHint exposes the
    // hint's own buttons and texts.
    return new FragmentQrCodeScanBinding((FrameLayout) root, root.findViewById(R.id.composeView),
        root.findViewById(R.id.flashToggleFAB),
        ScanOnboardingHintBinding.bind(root.findViewById(R.id.onboardingHint)),
        root.findViewById(R.id.previewView));
  }
}
