/*
 * Empty marker class whose type is its only information.
 */
package com.calberel.smy_user.dto

class RefreshAlbumEvent
