/*
 * Holds the chat divider's text between a top and a bottom Space, each reached as a field after a
 * single lookup in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.R;

/** View binding of layout/chat_divider.xml (the chat divider; layout/divider.xml is the event rows' line), as the view-binding generator writes it. */
public final class DividerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Space topSpace;

  public final TextView text;

  public final Space bottomSpace;

  /**
   * Private, so bind is the only place the fields are filled, each once.
   */
  private DividerBinding(LinearLayout rootView, Space topSpace, TextView text, Space bottomSpace) {
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.text = text;
    this.bottomSpace = bottomSpace;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies the root's layout params even when the root is not attached; it may be null
   * only when attachToParent is false.
   */
  public static DividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DividerBinding bind(View rootView) {
    // Casting to LinearLayout throws ClassCastException for any other root; a missing id leaves
    // the matching Space or text field null.
    return new DividerBinding((LinearLayout) rootView, rootView.findViewById(R.id.top_space), rootView.findViewById(R.id.text), rootView.findViewById(R.id.bottom_space));
  }
}
