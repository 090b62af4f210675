/*
 * Declares a public class with no body, members or constructor parameters.
 */
package unnamed

public class FrameCreator
