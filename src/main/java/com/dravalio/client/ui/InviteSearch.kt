/*
 * Forwards each query string it receives straight to the model's search.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.InviteModel

internal class InviteSearch(
    private val model: InviteModel,
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        model.search(query)
    }
}
