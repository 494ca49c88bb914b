/*
 * Wraps one form row of the spinner field layout, using the resources module's R: a label, an info
 * button and a Spinner. The only inflate takes a parent and an attach flag. It inflates without
 * attaching, adds the root when the flag is true (parent must then be non-null), and passes the
 * root to bind, which finds the three children by id.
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

/** View binding of layout/spinner_field.xml (a form row, form.field), as the view-binding generator writes it. */
public final class SpinnerFieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView inputLabel;

  public final ImageButton disabledInfoButton;

  public final Spinner spinner;

  private SpinnerFieldBinding(LinearLayout rootView, TextView inputLabel, ImageButton disabledInfoButton, Spinner spinner) {
    this.rootView = rootView;
    this.inputLabel = inputLabel;
    this.disabledInfoButton = disabledInfoButton;
    this.spinner = spinner;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpinnerFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerFieldBinding bind(View rootView) {
    // The input_label and disabled_info_button ids are the same ones the text field bindings look
    // up, so all these form rows expose the label and info button under the same field names.
    return new SpinnerFieldBinding((LinearLayout) rootView, rootView.findViewById(R.id.input_label), rootView.findViewById(R.id.disabled_info_button), rootView.findViewById(R.id.spinner));
  }
}
