/*
 * Pairs an image resource id with a display name as one immutable value.
 */
package com.calberel.smy_guide.bean

data class GuiderShareBean(val imgId:Int,val name:String)
