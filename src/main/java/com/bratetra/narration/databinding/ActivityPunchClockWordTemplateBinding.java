/*
 * Gives typed access to the activity_punch_clock_word_template layout: a LinearLayout root holding
 * a back image, a title RelativeLayout and two RecyclerViews. inflate builds the tree and feeds it
 * to bind, which looks up the four children by id in order and throws a NullPointerException
 * naming the first one it cannot find. When all four are found, bind builds an instance through
 * the private constructor, whose fields are final and set once.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityPunchClockWordTemplateBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RelativeLayout titleRl;

    /**
     * typeRv and wordRv share a type, so only argument order decides which list lands in which
     * field; bind passes typeRv before wordRv to match the constructor.
     */
    @NonNull
    public final RecyclerView typeRv;

    @NonNull
    public final RecyclerView wordRv;

    /**
     * Private so that every instance goes through bind's null checks first.
     */
    private ActivityPunchClockWordTemplateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backIv, @NonNull RelativeLayout titleRl,
            @NonNull RecyclerView typeRv, @NonNull RecyclerView wordRv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.titleRl = titleRl;
        this.typeRv = typeRv;
        this.wordRv = wordRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPunchClockWordTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunchClockWordTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; when attachToParent is true, addView
        // below does it and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_punch_clock_word_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunchClockWordTemplateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // If only wordRv is missing, the first three lookups succeed, id is left as R.id.wordRv,
        // and the exception message names that resource.
        missingId: {
            id = R.id.backIv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.titleRl;
            RelativeLayout titleRl = rootView.findViewById(id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.typeRv;
            RecyclerView typeRv = rootView.findViewById(id);
            if (typeRv == null) {
                break missingId;
            }

            id = R.id.wordRv;
            RecyclerView wordRv = rootView.findViewById(id);
            if (wordRv == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout and throws
            // ClassCastException otherwise.
            return new ActivityPunchClockWordTemplateBinding((LinearLayout) rootView, backIv,
                    titleRl, typeRv, wordRv);
        }
        // getResourceName converts the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
