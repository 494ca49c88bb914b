/*
 * Exposes a date form row's label, disabled-info button, date text and picker button. The binding
 * sets no listeners or text; it only holds these four views and the root row.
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

/** View binding of layout/date_picker_field.xml (a form row, form.field), as the view-binding generator writes it. */
public final class DatePickerFieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView inputLabel;

  public final ImageButton disabledInfoButton;

  public final TextView dateText;

  public final ImageButton pickerButton;

  private DatePickerFieldBinding(LinearLayout rootView, TextView inputLabel, ImageButton disabledInfoButton, TextView dateText, ImageButton pickerButton) {
    this.rootView = rootView;
    this.inputLabel = inputLabel;
    this.disabledInfoButton = disabledInfoButton;
    this.dateText = dateText;
    this.pickerButton = pickerButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Always takes a parent choice; inflating without attaching still lets parent turn the root's
   * layout_ attributes into layout params.
   */
  public static DatePickerFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_picker_field, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatePickerFieldBinding bind(View rootView) {
    // The arguments follow the constructor's order; a view id absent from the layout leaves that
    // field null rather than failing.
    return new DatePickerFieldBinding((LinearLayout) rootView, rootView.findViewById(R.id.input_label), rootView.findViewById(R.id.disabled_info_button), rootView.findViewById(R.id.date_text), rootView.findViewById(R.id.picker_button));
  }
}
