// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat), which no registry serves: the
// same density conversion as AutoSize, for a Resources object (e.g. a view's own resources).
package me.jessyan.autosize;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityBaseOnWidth(android.content.res.Resources resources, float designWidthInDp) {
        AutoSize.apply(resources, AutoSizeConfig.getInstance().getScreenWidth() / designWidthInDp);
    }
}
