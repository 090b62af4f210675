/*
 * Tests text for being null or zero length, and looks up string resources through the application.
 */
package com.bratetra.basecomponet.common.utils;

import com.bratetra.basecomponet.BaseComponetContext;

/**
 * String checks and string resources.
 */
public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        // A string of only spaces is not empty here.
        return s == null || s.length() == 0;
    }

    public static String getString(int resId) {
        return BaseComponetContext.getApplication().getString(resId);
    }
}
