// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CustomAdapt), which no registry serves:
// an activity that gives its own design size to AutoSize.autoConvertDensityOfGlobal.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** Whether the design size is a width (else a height). */
    boolean isBaseOnWidth();

    /** The design size in dp. */
    float getSizeInDp();
}
