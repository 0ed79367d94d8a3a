/*
 * Groups an image's size, its shapes, and unsupported entries as strings.
 */
package com.dravalio.client.board

data class SvgImage(val width: Float, val height: Float, val shapes: List<SvgShape>, val unsupported: List<String>)
