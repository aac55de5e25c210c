/*
 * Stand-in for the Android data binding adapters (com.android.databinding:adapters), which no
 * registry here serves. Only the member the generated bindings call is here.
 */
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless it is already shown, so an unchanged value does not relayout the view.
     */
    public static void setText(TextView view, CharSequence text) {
        // Null text over empty shown text still calls setText here, unlike the library, which
        // skips that case.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
