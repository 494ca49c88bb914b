/*
 * Binds the carousel panel that the map screen includes, giving typed access to its text fields,
 * paging controls and a constraint Group. There is no inflate here; MapScreenBinding.bind finds
 * the included view and calls bind on it. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first missing id. That exception passes up through the map
 * screen's bind unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.ViewIds;

import me.relex.circleindicator.CircleIndicator3;

public final class CarouselPanelBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView headline;

    /**
     * Filled from ViewIds.carouselSubtitle, not from ViewIds.subtitle, which ActionPanelBinding
     * reads for its caption.
     */
    public final TextView subtitle;

    /**
     * Typed as plain View, so a view of any class with this id passes the lookup.
     */
    public final View divider;

    public final TextView status;

    public final CircleIndicator3 pageIndicator;

    public final ImageButton previousButton;

    /**
     * Not a separate child: bind passes the root for both root and contentLayout, so contentLayout
     * is the same object getRoot returns.
     */
    public final ConstraintLayout contentLayout;

    public final ImageButton nextButton;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final LinearLayout actionRow;

    public final TextView footnote;

    /**
     * A ConstraintLayout Group applies visibility to the views it references; bind only finds it
     * and keeps the reference.
     */
    public final Group group;

    /**
     * The parameter for subtitle keeps the name of its id, carouselSubtitle. All arguments arrive
     * already null-checked by bind.
     */
    private CarouselPanelBinding(ConstraintLayout rootView, TextView headline, TextView carouselSubtitle,
                                 View divider, TextView status, CircleIndicator3 pageIndicator,
                                 ImageButton previousButton, ConstraintLayout contentLayout,
                                 ImageButton nextButton, TextView primaryText, TextView secondaryText,
                                 LinearLayout actionRow, TextView footnote, Group group) {
        this.root = rootView;
        this.headline = headline;
        this.subtitle = carouselSubtitle;
        this.divider = divider;
        this.status = status;
        this.pageIndicator = pageIndicator;
        this.previousButton = previousButton;
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionRow = actionRow;
        this.footnote = footnote;
        this.group = group;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Precondition: rootView is a ConstraintLayout with all twelve children. Children are tried
     * from headline first to group last, so if only group is missing, all eleven other lookups run
     * before the failure names group.
     */
    public static CarouselPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline != null) {
                id = ViewIds.carouselSubtitle;
                TextView carouselSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (carouselSubtitle != null) {
                    id = ViewIds.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ViewIds.status;
                        TextView status = ViewBindings.findChildViewById(rootView, id);
                        if (status != null) {
                            id = ViewIds.pageIndicator;
                            CircleIndicator3 pageIndicator = ViewBindings.findChildViewById(rootView, id);
                            if (pageIndicator != null) {
                                id = ViewIds.previousButton;
                                ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
                                if (previousButton != null) {
                                    // The cast sits here, after previousButton is found and before
                                    // nextButton is looked up. A root of another ViewGroup type
                                    // therefore throws ClassCastException at this point, even when
                                    // later children are missing.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    id = ViewIds.nextButton;
                                    ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
                                    if (nextButton != null) {
                                        id = ViewIds.primaryText;
                                        TextView primaryText = ViewBindings.findChildViewById(rootView, id);
                                        if (primaryText != null) {
                                            id = ViewIds.secondaryText;
                                            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
                                            if (secondaryText != null) {
                                                id = ViewIds.actionRow;
                                                LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
                                                if (actionRow != null) {
                                                    id = ViewIds.footnote;
                                                    TextView footnote = ViewBindings.findChildViewById(rootView, id);
                                                    if (footnote != null) {
                                                        id = ViewIds.group;
                                                        Group group = ViewBindings.findChildViewById(rootView, id);
                                                        if (group != null) {
                                                            // constraintLayout is passed twice, filling both
                                                            // root and contentLayout with the same object.
                                                            return new CarouselPanelBinding(constraintLayout, headline, carouselSubtitle, divider, status, pageIndicator, previousButton, constraintLayout, nextButton, primaryText, secondaryText, actionRow, footnote, group);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the labelled block; id is the one whose lookup just returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
