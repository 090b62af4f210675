/*
 * Pairs two nullable lists, items and list, both starting null.
 */
package com.bratetra.narration.bean

class ArtTemplateBean {
    var items: List<ArtTemplateType>? = null
    var list: List<ArtTemplateWord>? = null
}
