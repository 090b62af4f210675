/*
 * Gives typed access to the nineteen child views of the activity_punch_clock_share layout, whose
 * root is a LinearLayout. Control flows from inflate to bind to the private constructor; bind can
 * also be called directly on a view tree built elsewhere. bind resolves each child with
 * findViewById in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned instance always has every field set. Each instance holds only the references
 * resolved at bind time and shares no state with others.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityPunchClockShareBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RecyclerView chapterRv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final TextView editMoodTv;

    @NonNull
    public final TextView englishLocationNameTv;

    @NonNull
    public final TextView locationNameTv;

    @NonNull
    public final TextView otherPeopleTv;

    /**
     * Typed as the androidx ConstraintLayout, so the layout must use that class or a subclass for
     * this id.
     */
    @NonNull
    public final ConstraintLayout passportCl;

    @NonNull
    public final ImageView peopleIv;

    /**
     * The three picture views have separate ids and are resolved and null-checked one by one, so a
     * layout that defines only the first two fails bind at pictureIv3.
     */
    @NonNull
    public final ImageView pictureIv1;

    @NonNull
    public final ImageView pictureIv2;

    @NonNull
    public final ImageView pictureIv3;

    @NonNull
    public final LinearLayout pictureLl;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final ImageView sunIv;

    @NonNull
    public final TextView timeLocationTv;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final RelativeLayout titleRl;

    /**
     * bind's return statement must pass arguments in this order; with nine TextView and six
     * ImageView parameters, swapping two of the same type would still compile yet wire the wrong
     * view to a field.
     */
    private ActivityPunchClockShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull RecyclerView chapterRv, @NonNull TextView contentTv,
            @NonNull TextView descriptionTv, @NonNull TextView editMoodTv,
            @NonNull TextView englishLocationNameTv, @NonNull TextView locationNameTv,
            @NonNull TextView otherPeopleTv, @NonNull ConstraintLayout passportCl,
            @NonNull ImageView peopleIv, @NonNull ImageView pictureIv1,
            @NonNull ImageView pictureIv2, @NonNull ImageView pictureIv3,
            @NonNull LinearLayout pictureLl, @NonNull TextView shareTv, @NonNull ImageView sunIv,
            @NonNull TextView timeLocationTv, @NonNull TextView tipsTv,
            @NonNull RelativeLayout titleRl) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.chapterRv = chapterRv;
        this.contentTv = contentTv;
        this.descriptionTv = descriptionTv;
        this.editMoodTv = editMoodTv;
        this.englishLocationNameTv = englishLocationNameTv;
        this.locationNameTv = locationNameTv;
        this.otherPeopleTv = otherPeopleTv;
        this.passportCl = passportCl;
        this.peopleIv = peopleIv;
        this.pictureIv1 = pictureIv1;
        this.pictureIv2 = pictureIv2;
        this.pictureIv3 = pictureIv3;
        this.pictureLl = pictureLl;
        this.shareTv = shareTv;
        this.sunIv = sunIv;
        this.timeLocationTv = timeLocationTv;
        this.tipsTv = tipsTv;
        this.titleRl = titleRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPunchClockShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Callers with no container get a detached root; the two-argument form is identical to
        // passing null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunchClockShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.activity_punch_clock_share, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunchClockShareBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // One exit serves every failed lookup; on a layout lacking sunIv, the first fifteen
        // lookups succeed, the sixteenth leaves id as R.id.sunIv, and the throw names that
        // resource.
        missingId: {
            id = R.id.backIv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.chapterRv;
            RecyclerView chapterRv = rootView.findViewById(id);
            if (chapterRv == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            TextView descriptionTv = rootView.findViewById(id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.editMoodTv;
            TextView editMoodTv = rootView.findViewById(id);
            if (editMoodTv == null) {
                break missingId;
            }

            id = R.id.englishLocationNameTv;
            TextView englishLocationNameTv = rootView.findViewById(id);
            if (englishLocationNameTv == null) {
                break missingId;
            }

            id = R.id.locationNameTv;
            TextView locationNameTv = rootView.findViewById(id);
            if (locationNameTv == null) {
                break missingId;
            }

            id = R.id.otherPeopleTv;
            TextView otherPeopleTv = rootView.findViewById(id);
            if (otherPeopleTv == null) {
                break missingId;
            }

            id = R.id.passportCl;
            ConstraintLayout passportCl = rootView.findViewById(id);
            if (passportCl == null) {
                break missingId;
            }

            id = R.id.peopleIv;
            ImageView peopleIv = rootView.findViewById(id);
            if (peopleIv == null) {
                break missingId;
            }

            // Each picture view gets its own id assignment before lookup so that a failure reports
            // exactly which of the three is missing.
            id = R.id.pictureIv1;
            ImageView pictureIv1 = rootView.findViewById(id);
            if (pictureIv1 == null) {
                break missingId;
            }

            id = R.id.pictureIv2;
            ImageView pictureIv2 = rootView.findViewById(id);
            if (pictureIv2 == null) {
                break missingId;
            }

            id = R.id.pictureIv3;
            ImageView pictureIv3 = rootView.findViewById(id);
            if (pictureIv3 == null) {
                break missingId;
            }

            id = R.id.pictureLl;
            LinearLayout pictureLl = rootView.findViewById(id);
            if (pictureLl == null) {
                break missingId;
            }

            id = R.id.shareTv;
            TextView shareTv = rootView.findViewById(id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.sunIv;
            ImageView sunIv = rootView.findViewById(id);
            if (sunIv == null) {
                break missingId;
            }

            id = R.id.timeLocationTv;
            TextView timeLocationTv = rootView.findViewById(id);
            if (timeLocationTv == null) {
                break missingId;
            }

            id = R.id.tipsTv;
            TextView tipsTv = rootView.findViewById(id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.titleRl;
            RelativeLayout titleRl = rootView.findViewById(id);
            if (titleRl == null) {
                break missingId;
            }

            // All nineteen lookups succeeded; the root cast assumes the layout's top element is a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityPunchClockShareBinding((LinearLayout) rootView, backIv, chapterRv,
                    contentTv, descriptionTv, editMoodTv, englishLocationNameTv, locationNameTv,
                    otherPeopleTv, passportCl, peopleIv, pictureIv1, pictureIv2, pictureIv3,
                    pictureLl, shareTv, sunIv, timeLocationTv, tipsTv, titleRl);
        }
        // Callers that want to recover from a missing view must catch NullPointerException, the
        // type thrown here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
