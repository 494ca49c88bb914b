/*
 * Binds the outgoing text message layout, whose root is itself a TextMessageTextView with no
 * children to look up. bind casts the root twice, so text and getRoot() return the same object.
 * inflate builds the view without attaching it, adds it to the parent only when asked, then binds
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.R;
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;

/** View binding of layout/outgoing_text_message.xml, as the view-binding generator writes it. */
public final class OutgoingTextMessageBinding implements ViewBinding {
  private final TextMessageTextView rootView;

  public final TextMessageTextView text;

  private OutgoingTextMessageBinding(TextMessageTextView rootView, TextMessageTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextMessageTextView getRoot() {
    return rootView;
  }

  public static OutgoingTextMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.outgoing_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OutgoingTextMessageBinding bind(View rootView) {
    // There is no findViewById here: the one root view fills both fields, and a root of another
    // type throws ClassCastException.
    return new OutgoingTextMessageBinding((TextMessageTextView) rootView, (TextMessageTextView) rootView);
  }
}
