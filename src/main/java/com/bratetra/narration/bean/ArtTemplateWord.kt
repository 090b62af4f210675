package com.bratetra.narration.bean

/**
 * One template sentence of a mood category.
 */
class ArtTemplateWord {
    var content: String? = null
}
