/*
 * Binds the loading placeholder, a shimmer layout wrapping an exhibitor card. bind finds the child
 * with ViewIds.content, binds it as an ExhibitorCardBinding, and uses the root itself as the
 * shimmer.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.maps.ViewIds;

public final class LoadingShimmerBinding implements ViewBinding {
    private final ShimmerFrameLayout root;

    public final ExhibitorCardBinding content;

    /**
     * The same object as the root: bind passes the cast rootView for both, so shimmer is what
     * getRoot returns.
     */
    public final ShimmerFrameLayout shimmer;

    private LoadingShimmerBinding(ShimmerFrameLayout rootView, ExhibitorCardBinding content,
                                  ShimmerFrameLayout shimmer) {
        this.root = rootView;
        this.content = content;
        this.shimmer = shimmer;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    /**
     * Unlike the other binds here, rootView must be a ShimmerFrameLayout.
     * ExhibitorCardBinding.bind runs before the root is cast, so a broken card is reported before
     * a wrong root type.
     */
    public static LoadingShimmerBinding bind(View rootView) {
        int id = ViewIds.content;
        View view_content = ViewBindings.findChildViewById(rootView, id);
        if (view_content == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ExhibitorCardBinding content = ExhibitorCardBinding.bind(view_content);
        ShimmerFrameLayout rootView1 = (ShimmerFrameLayout) rootView;
        return new LoadingShimmerBinding(rootView1, content, rootView1);
    }
}
