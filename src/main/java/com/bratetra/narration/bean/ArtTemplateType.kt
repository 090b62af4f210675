package com.bratetra.narration.bean

/**
 * A category of mood template words. selected is the list's own highlight flag; the server does
 * not send it.
 */
class ArtTemplateType {
    var id: String? = null
    var name: String? = null
    var img_url: String? = null
    var selected: Boolean = false
}
