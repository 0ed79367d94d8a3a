/*
 * Lists three TV states: waiting, expired and signed in.
 */
package com.dravalio.client.lobby

enum class TvStep {
    WAITING,
    EXPIRED,
    SIGNED_IN,
}
