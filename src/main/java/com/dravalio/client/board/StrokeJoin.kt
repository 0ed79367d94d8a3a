/*
 * Names the three ways two segments of a stroke meet at a corner.
 */
package com.dravalio.client.board

enum class StrokeJoin { MITER, ROUND, BEVEL }
