// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize), which no registry serves: sets an
// activity's density so that the design size in dp fills the screen's width (or height): density =
// screen pixels / design dp, the font scale kept. The application's resources get the same values.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensityBaseOnWidth(Activity activity, float designWidthInDp) {
        autoConvertDensity(activity, designWidthInDp, true);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        float density = screenSize / sizeInDp;
        apply(activity.getResources(), density);
        if (activity.getApplication() != null) apply(activity.getApplication().getResources(), density);
    }

    /**
     * Converts by the activity's own wish: none for CancelAdapt (the system density comes back),
     * its own size for CustomAdapt; other activities keep their density (no global design size).
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CancelAdapt) {
            apply(activity.getResources(), Resources.getSystem().getDisplayMetrics().density);
            if (activity.getApplication() != null) {
                apply(activity.getApplication().getResources(), Resources.getSystem().getDisplayMetrics().density);
            }
        } else if (activity instanceof CustomAdapt) {
            CustomAdapt custom = (CustomAdapt) activity;
            autoConvertDensity(activity, custom.getSizeInDp(), custom.isBaseOnWidth());
        }
    }

    static void apply(Resources resources, float density) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float fontScale = system.scaledDensity / system.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
