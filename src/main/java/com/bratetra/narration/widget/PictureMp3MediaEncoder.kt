/*
 * Empty subclass that adds nothing to BaseMediaEncoder2.
 */
package com.bratetra.narration.widget

class PictureMp3MediaEncoder : BaseMediaEncoder2() {

}
