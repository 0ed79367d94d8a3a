/*
 * File-private callback that calls mapDrawn on the held GameOpening each time it is invoked.
 */
package com.dravalio.client.ui

private class MapDrawnAction(private val opening: GameOpening) : () -> Unit {
    override fun invoke() {
        opening.mapDrawn()
    }
}
