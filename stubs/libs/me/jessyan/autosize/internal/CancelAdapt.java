// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt), which no registry serves:
// marks an activity that keeps the system density (AutoSize.autoConvertDensityOfGlobal restores it).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
