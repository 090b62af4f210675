/*
 * A SwitchCompat whose state can be changed without telling the checked-change listener.
 */
package com.bratetra.basecomponet.common.view.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch.
 */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the state, with or without the listener hearing of it. */
    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
            return;
        }
        // The listener is kept in a field because the platform button offers no way to read it
        // back; it is detached around setChecked and then restored.
        OnCheckedChangeListener l = listener;
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(l);
    }

    private OnCheckedChangeListener listener;

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Every listener set goes through here, so the field always matches the listener the
        // button holds.
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
