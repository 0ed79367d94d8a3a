package com.dravalio.client.content

/** One section in the How-to-play guide: a heading, body paragraphs, and (optionally) the
 *  resource icons / hero portraits the text refers to. */
data class GuideSection(
    val title: String,
    val paragraphs: List<String>,
    /** Resource ids named by the paragraphs, shown as an inline icon strip under them. */
    val icons: List<String> = emptyList(),
    /** Show the full cast of **heroes** as an inline portrait grid under the paragraphs. */
    val heroes: Boolean = false)
