/*
 * Builds the steps as one TextView per text in a container, and has the indicator draw the line
 * and points: one step per text, each step as tall as the tallest text. Every setter stores its
 * value and rebuilds all texts through update, so settings can be chained in any order. After
 * layout, onLayout moves each text so that its centre sits level with its point's centre as the
 * indicator computes it.
 */
package com.bratetra.basecomponet.common.view.widget.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.databinding.WidgetVerticalStepsviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical steps: the indicator line with one point per text, each step a text line high, and
 * each text beside its point. The setters return the view so that they chain.
 */
public class VerticalStepView extends LinearLayout {
    private final WidgetVerticalStepsviewBinding binding;
    private List<String> texts = new ArrayList<>();
    /**
     * -1 means no step is completed; steps at or below this index use the completed colours.
     */
    private int complectingPosition = -1;
    private int textSize = 14;
    private int completedLineColor = Color.WHITE;
    private int unCompletedLineColor = Color.GRAY;
    private int completedTextColor = Color.WHITE;
    private int unCompletedTextColor = Color.GRAY;
    private Drawable attentionIcon;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetVerticalStepsviewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        complectingPosition = position;
        return update();
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        // The list itself is kept, not a copy, so later changes to it show only at the next
        // update.
        this.texts = texts;
        return update();
    }

    public VerticalStepView setTextSize(int sp) {
        textSize = sp;
        return update();
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        return update();
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        return update();
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return update();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return update();
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return update();
    }

    private VerticalStepView update() {
        RelativeLayout container = binding.rlTextContainer;
        container.removeAllViews();
        int lineHeight = 0;
        for (int i = 0; i < texts.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(texts.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // With position 1, texts 0 and 1 get the completed colour and the rest the other.
            tv.setTextColor(i <= complectingPosition ? completedTextColor : unCompletedTextColor);
            // Measuring with zero (unspecified) specs gives each text's natural height before any
            // layout has happened.
            tv.measure(0, 0);
            lineHeight = Math.max(lineHeight, tv.getMeasuredHeight());
            container.addView(tv);
        }
        // The tallest text sets every step's height, so all steps are equally tall.
        binding.stepsIndicator.set(texts.size(), lineHeight, complectingPosition, completedLineColor, unCompletedLineColor, attentionIcon);
        requestLayout();
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        RelativeLayout container = binding.rlTextContainer;
        int height = binding.stepsIndicator.getHeight();
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = (TextView) container.getChildAt(i);
            // With an indicator 300 px high, no padding and 3 steps, the centres are at 50, 150
            // and 250, and a 40 px text at step 1 starts at 130.
            tv.setY(binding.stepsIndicator.stepY(i, height) - tv.getHeight() / 2f);
        }
    }
}
