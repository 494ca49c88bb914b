/*
 * Holds direct references to the views of the fragment_chat_list layout, so callers skip repeated
 * lookups. inflate inflates the layout, attaches it to the parent if asked, and passes the root to
 * bind. bind casts the root to FrameLayout and looks up the toolbar ComposeView, the
 * EmptyStateView, the RecyclerView and the SwipeRefreshLayout by their ids.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.R;

/** View binding of layout/fragment_chat_list.xml, as the view-binding generator writes it. */
public final class FragmentChatListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeToolbar;

  public final EmptyStateView emptyView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentChatListBinding(FrameLayout rootView, ComposeView composeToolbar, EmptyStateView emptyView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.composeToolbar = composeToolbar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentChatListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, which
    // is what bind needs. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatListBinding bind(View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException. An id absent from the
    // layout leaves its field null.
    return new FragmentChatListBinding((FrameLayout) rootView, rootView.findViewById(R.id.compose_toolbar),
        rootView.findViewById(R.id.empty_view), rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.swipe_refresh));
  }
}
