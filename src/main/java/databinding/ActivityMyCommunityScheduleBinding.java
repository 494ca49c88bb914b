/*
 * Holds the community schedule screen's root column, with its Compose toolbar host and its
 * fragment container, each found by id right after inflation. Only inflate creates one: the
 * constructor is private, and the lookups happen inside inflate itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.R;

/** View binding of res/layout/activity_my_community_schedule.xml (the community schedule screen). */
public final class ActivityMyCommunityScheduleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ComposeView composeToolbar;

  public final FrameLayout fragmentContainer;

  private ActivityMyCommunityScheduleBinding(LinearLayout rootView, ComposeView composeToolbar, FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.composeToolbar = composeToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyCommunityScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyCommunityScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with false gives the root layout params that suit parent without
    // adding it; addView below adds it when asked.
    View root = inflater.inflate(R.layout.activity_my_community_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root that is not a LinearLayout throws ClassCastException here; an id absent from the
    // layout leaves its field null.
    return new ActivityMyCommunityScheduleBinding((LinearLayout) root, root.findViewById(R.id.compose_toolbar), root.findViewById(R.id.fragment_container));
  }
}
