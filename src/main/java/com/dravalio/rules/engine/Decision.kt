package com.dravalio.rules.engine

import kotlinx.serialization.Serializable

/**
 * Tipos de decisión que el motor puede pedir a un jugador.
 */
@Serializable
enum class Decision {
    /** Orden de conquista. */
    ORDER,

    /** Elección de quién mueve el turno. */
    TURN,

    /** Despliegue de un tributo de territorio en un casillero. */
    TOLL,

    /** El jugador debe elegir N casilleros de una lista. */
    CHOOSE_N,

    /** Decidir si se añaden peones al contador común. */
    CONTRIBUTE,

    /** El jugador debe escoger UNA opción de una lista. */
    PICK,

    /** Blindaje tras una derrota. */
    BLOCKADE,

    /** Declaración de paz con una facción rival. */
    PEACE,

    /** Retirada de peones placeados. */
    WITHDRAW,

    /** Entregar una carta a otro jugador. */
    GIVE,
}
