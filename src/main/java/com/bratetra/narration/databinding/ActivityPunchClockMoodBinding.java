/*
 * Wraps the activity_punch_clock_mood layout in a binding with twelve typed child-view fields plus
 * the LinearLayout root. inflate creates the view tree and forwards it to bind, which resolves
 * each child by id in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first absent id. All fields are final and set once by the
 * private constructor, so a returned instance holds no null views. No state is shared between
 * instances.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityPunchClockMoodBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView artWordTv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RecyclerView badgeRv;

    @NonNull
    public final LinearLayout dateLl;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final EditText et;

    @NonNull
    public final TextView locationTv;

    /**
     * Declared as an EditText, so the view with this id must be an EditText or subclass; any other
     * widget class makes the lookup in bind fail with ClassCastException.
     */
    @NonNull
    public final EditText nameTv;

    @NonNull
    public final RecyclerView photoRv;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView wordSizeTv;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument.
     */
    private ActivityPunchClockMoodBinding(@NonNull LinearLayout rootView, @NonNull TextView artWordTv,
            @NonNull ImageView backIv, @NonNull RecyclerView badgeRv, @NonNull LinearLayout dateLl,
            @NonNull TextView dateTv, @NonNull EditText et, @NonNull TextView locationTv,
            @NonNull EditText nameTv, @NonNull RecyclerView photoRv, @NonNull TextView saveTv,
            @NonNull RelativeLayout titleRl, @NonNull TextView wordSizeTv) {
        this.rootView = rootView;
        this.artWordTv = artWordTv;
        this.backIv = backIv;
        this.badgeRv = badgeRv;
        this.dateLl = dateLl;
        this.dateTv = dateTv;
        this.et = et;
        this.locationTv = locationTv;
        this.nameTv = nameTv;
        this.photoRv = photoRv;
        this.saveTv = saveTv;
        this.titleRl = titleRl;
        this.wordSizeTv = wordSizeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPunchClockMoodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root keeps default layout parameters until some caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunchClockMoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attaching happens only through the addView call
        // after the tree is built, so bind receives the layout's own root in both cases.
        View root = inflater.inflate(R.layout.activity_punch_clock_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunchClockMoodBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in declaration order, so when several views are missing only the first is
        // reported; with both dateTv and saveTv absent, the message names dateTv.
        missingId: {
            id = R.id.artWordTv;
            TextView artWordTv = rootView.findViewById(id);
            if (artWordTv == null) {
                break missingId;
            }

            id = R.id.backIv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.badgeRv;
            RecyclerView badgeRv = rootView.findViewById(id);
            if (badgeRv == null) {
                break missingId;
            }

            id = R.id.dateLl;
            LinearLayout dateLl = rootView.findViewById(id);
            if (dateLl == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = rootView.findViewById(id);
            if (et == null) {
                break missingId;
            }

            id = R.id.locationTv;
            TextView locationTv = rootView.findViewById(id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            EditText nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.photoRv;
            RecyclerView photoRv = rootView.findViewById(id);
            if (photoRv == null) {
                break missingId;
            }

            id = R.id.saveTv;
            TextView saveTv = rootView.findViewById(id);
            if (saveTv == null) {
                break missingId;
            }

            id = R.id.titleRl;
            RelativeLayout titleRl = rootView.findViewById(id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.wordSizeTv;
            TextView wordSizeTv = rootView.findViewById(id);
            if (wordSizeTv == null) {
                break missingId;
            }

            // Reaching this point means all twelve lookups succeeded; the root cast assumes the
            // layout's top element is a LinearLayout.
            return new ActivityPunchClockMoodBinding((LinearLayout) rootView, artWordTv, backIv,
                    badgeRv, dateLl, dateTv, et, locationTv, nameTv, photoRv, saveTv, titleRl,
                    wordSizeTv);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
