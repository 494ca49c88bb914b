/*
 * Holds the event list screen's column with an event image, a VideoPlayerView and a RecyclerView,
 * each found by id once. inflate creates the tree and passes it to bind, which does the cast and
 * the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.core.ui.views.VideoPlayerView;
import community.R;

/** View binding of layout/event_list.xml, as the view-binding generator writes it. */
public final class EventListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView eventImage;

  /**
   * findViewById is generic, so in bind the player_view must be a VideoPlayerView or a subclass; a
   * view of any other type throws ClassCastException there.
   */
  public final VideoPlayerView playerView;

  public final RecyclerView recyclerView;

  private EventListBinding(LinearLayout rootView, ImageView eventImage, VideoPlayerView playerView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.eventImage = eventImage;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EventListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EventListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static EventListBinding bind(View rootView) {
    return new EventListBinding((LinearLayout) rootView, rootView.findViewById(R.id.event_image), rootView.findViewById(R.id.player_view), rootView.findViewById(R.id.recycler_view));
  }
}
