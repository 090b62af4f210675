package com.github.anzewei.parallaxbacklayout;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in (ParallaxBackLayout, not served): marks an activity that can be closed by swiping
 * it away. The stand-in ParallaxHelper does the swipe from the left edge that the app asks for.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface ParallaxBack {

    Edge edge();

    Layout layout();

    EdgeMode edgeMode();

    /** The side the swipe starts from. */
    enum Edge {
        LEFT
    }

    /** How the activity behind moves. */
    enum Layout {
        PARALLAX
    }

    /** Where a swipe may start: only at the edge. */
    enum EdgeMode {
        EDGE
    }
}
