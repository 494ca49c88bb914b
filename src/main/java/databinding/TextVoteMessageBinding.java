/*
 * Binds the text vote message layout. Its LinearLayout root is also the bubble, and it holds an
 * icon, a title, the message text as a TextMessageTextView, and a vote button. inflate creates the
 * tree, adds it to the parent only when attachToParent is true, and calls bind. bind uses the root
 * for both root and bubble and finds the other four views by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.R;

/** View binding of layout/text_vote_message.xml, as the view-binding generator writes it. */
public final class TextVoteMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind passes the root view here, so bubble is not a separate child: changes made through it act
   * on the whole root.
   */
  public final LinearLayout bubble;

  public final ImageView icon;

  public final TextView title;

  public final TextMessageTextView text;

  public final Button voteButton;

  private TextVoteMessageBinding(LinearLayout rootView, LinearLayout bubble, ImageView icon, TextView title, TextMessageTextView text, Button voteButton) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.icon = icon;
    this.title = title;
    this.text = text;
    this.voteButton = voteButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TextVoteMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_vote_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextVoteMessageBinding bind(View rootView) {
    return new TextVoteMessageBinding((LinearLayout) rootView, (LinearLayout) rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.title), rootView.findViewById(R.id.text), rootView.findViewById(R.id.vote_button));
  }
}
