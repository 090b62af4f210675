/*
 * Binds the head_show_intro layout to typed fields. inflate creates the tree from the layout and
 * passes the root to bind, which looks up four child views by ID and returns a binding only when
 * all of them exist. The root itself doubles as cltParent, so that field and getRoot() refer to
 * one LinearLayout.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class HeadShowIntroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view; bind fills it by casting, not by an ID lookup.
     */
    @NonNull
    public final LinearLayout cltParent;

    @NonNull
    public final FrameLayout layoutIntro;

    @NonNull
    public final TextView tvCheckAll;

    @NonNull
    public final View viewGredientWhite;

    @NonNull
    public final WebView webView;

    private HeadShowIntroBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
            @NonNull FrameLayout layoutIntro, @NonNull TextView tvCheckAll,
            @NonNull View viewGredientWhite, @NonNull WebView webView) {
        this.rootView = rootView;
        this.cltParent = cltParent;
        this.layoutIntro = layoutIntro;
        this.tvCheckAll = tvCheckAll;
        this.viewGredientWhite = viewGredientWhite;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadShowIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadShowIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is done separately so the returned root
        // is always the layout's own root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.head_show_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadShowIntroBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-ID message.
            LinearLayout cltParent = (LinearLayout) rootView;

            // Each lookup stores its ID in id first, so a break leaves behind the ID that failed.
            id = R.id.layout_intro;
            FrameLayout layoutIntro = rootView.findViewById(id);
            if (layoutIntro == null) {
                break missingId;
            }

            id = R.id.tv_check_all;
            TextView tvCheckAll = rootView.findViewById(id);
            if (tvCheckAll == null) {
                break missingId;
            }

            id = R.id.view_gredient_white;
            View viewGredientWhite = rootView.findViewById(id);
            if (viewGredientWhite == null) {
                break missingId;
            }

            id = R.id.webView;
            // Last lookup; once it succeeds, every argument passed to the constructor below is
            // non-null.
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new HeadShowIntroBinding((LinearLayout) rootView, cltParent, layoutIntro,
                    tvCheckAll, viewGredientWhite, webView);
        }
        // Reached only by a break. id still holds the ID whose lookup returned null, and
        // getResourceName converts it to a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
