package com.bratetra.basecomponet.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact division for display.
 */
public class MathUtil {
    /** a / b rounded half-up to scale decimals; 0 when b is 0. */
    public static double div(double a, double b, int scale) {
        if (b == 0) return 0;
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
