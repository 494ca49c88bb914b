/*
 * Wraps one form row of the limited text field layout, with ids and layout taken from the
 * resources module's R: a label, an info button, the edit box and a limit label. Only the
 * three-argument inflate exists, so callers always name a parent and say whether to attach. It
 * inflates without attaching, adds the root to the parent when asked, then bind finds the four
 * children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import resources.R;

/** View binding of layout/limited_text_field.xml (a form row, form.field), as the view-binding generator writes it. */
public final class LimitedTextFieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView inputLabel;

  public final ImageButton disabledInfoButton;

  public final EditText editText;

  public final TextView limitLabel;

  private LimitedTextFieldBinding(LinearLayout rootView, TextView inputLabel, ImageButton disabledInfoButton, EditText editText, TextView limitLabel) {
    this.rootView = rootView;
    this.inputLabel = inputLabel;
    this.disabledInfoButton = disabledInfoButton;
    this.editText = editText;
    this.limitLabel = limitLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LimitedTextFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from adding the root itself, so the root is added at most
    // once, by the addView below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.limited_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LimitedTextFieldBinding bind(View rootView) {
    return new LimitedTextFieldBinding((LinearLayout) rootView, rootView.findViewById(R.id.input_label), rootView.findViewById(R.id.disabled_info_button), rootView.findViewById(R.id.edit_text), rootView.findViewById(R.id.limit_label));
  }
}
