/*
 * Gives the call message row's views as fields: the title, the ago text, and the join and
 * call-ended buttons. inflate creates the tree and passes it to bind, which does the casts and
 * lookups; bind alone wraps a tree that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.R;

/** View binding of layout/call_message.xml, as the view-binding generator writes it. */
public final class CallMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bubble;

  public final TextView title;

  public final TextView agoText;

  public final Button joinButton;

  public final Button callEndedButton;

  private CallMessageBinding(LinearLayout rootView, LinearLayout bubble, TextView title, TextView agoText, Button joinButton, Button callEndedButton) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.title = title;
    this.agoText = agoText;
    this.joinButton = joinButton;
    this.callEndedButton = callEndedButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_message, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallMessageBinding bind(View rootView) {
    // The root is passed twice, as rootView and as bubble, so both fields hold the same
    // LinearLayout and any change made through bubble changes the root.
    return new CallMessageBinding((LinearLayout) rootView, (LinearLayout) rootView, rootView.findViewById(R.id.title), rootView.findViewById(R.id.ago_text), rootView.findViewById(R.id.join_button), rootView.findViewById(R.id.call_ended_button));
  }
}
