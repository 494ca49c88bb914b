/*
 * View binding of map_search_footer.xml (written by hand as the view-binding generator would): the
 * line under the search results, shown when a search finds nothing.
 */
package vu;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SearchFooterBinding implements ViewBinding {
    private final TextView rootView;

    private SearchFooterBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static SearchFooterBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SearchFooterBinding((TextView) rootView);
    }
}
