/*
 * Binds the input_text_view layout, a LinearLayout root holding a Button and an EditText. The
 * inflate methods end in bind, which looks up btn_send and then et_message_input and throws with
 * the name of the first one it cannot find. The third field, llMessageInput, is not looked up at
 * all. It is the root itself, so it and getRoot return the same object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * A view binding class for the layout "input_text_view.xml".
 * Includes type-safe access to views in that layout.
 */
public final class InputTextViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText etMessageInput;

    /**
     * The same object as rootView, so any change made through either handle affects one view.
     */
    @NonNull
    public final LinearLayout llMessageInput;

    private InputTextViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
            @NonNull EditText etMessageInput, @NonNull LinearLayout llMessageInput) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etMessageInput = etMessageInput;
        this.llMessageInput = llMessageInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it with
     * addView.
     */
    @NonNull
    public static InputTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root LayoutParams from parent and returns the
        // root rather than parent.
        View root = inflater.inflate(R.layout.input_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputTextViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_send;
            Button btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.et_message_input;
            EditText etMessageInput = rootView.findViewById(id);
            if (etMessageInput == null) {
                break missingId;
            }

            // No lookup or null check is needed because this is the root that was passed in; like
            // the cast on the next line, it requires the root to be a LinearLayout.
            LinearLayout llMessageInput = (LinearLayout) rootView;

            return new InputTextViewBinding((LinearLayout) rootView, btnSend, etMessageInput,
                    llMessageInput);
        }
        // Reached only when btn_send or et_message_input is missing; the message carries the
        // resource name of the first one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
