package com.bratetra.basecomponet.common.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow;
import com.bratetra.basecomponet.databinding.GuideModePopupBinding;

/**
 * The guide-mode sheet of a scenic page: automatic guide, list guide and (when the scenic has
 * one) the panorama. A mode tap tells the listener ("auto" or "list", with the scenic id) and
 * closes the sheet; the owner handles the panorama entry (layout_vr) itself.
 */
public class GuideModePopupWindow extends PopupWindow {
    public FrameLayout layout_vr;
    private String scenic_id;
    private final View anchor;
    private final GuideModePopupBinding binding;

    public GuideModePopupWindow(Activity activity, View anchor, EditTextPopupWindow.IListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.anchor = anchor;
        binding = GuideModePopupBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        layout_vr = binding.layoutVr;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        binding.layoutAuto.setOnClickListener(v -> {
            if (listener != null) listener.onClick("auto", scenic_id);
            dismiss();
        });
        binding.layoutList.setOnClickListener(v -> {
            if (listener != null) listener.onClick("list", scenic_id);
            dismiss();
        });
        setOnDismissListener(() -> {
            if (listener != null) listener.onDismiss();
        });
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    /** Opens the sheet; the panorama entry shows only with showVr. */
    public void show(boolean showVr) {
        layout_vr.setVisibility(showVr ? View.VISIBLE : View.GONE);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
