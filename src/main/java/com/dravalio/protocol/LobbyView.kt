package com.dravalio.protocol

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.SetupMode
import kotlinx.serialization.Serializable

/**
 * Every field with a default may be missing from an encoded lobby and then takes that default on
 * decoding. Any field added later needs a default, or such payloads fail to decode.
 */
@Serializable
data class LobbyView(
    val gameId: GameId,
    val creator: AccountId,
    val playerCount: Int,
    val setup: SetupMode,
    val mode: PlayMode,
    val seats: List<SeatView>,
    val freeFactions: List<FactionId>,
    val status: LobbyStatus,
    val winner: AccountId? = null,
    val name: String = "",
    val lastTurnAt: Long? = null,
    /** Cuentas de las que depende el avance. */
    val waitingFor: List<AccountId> = emptyList(),
    /** Si la mesa es pública. */
    val public: Boolean = false,
    /** Plazo de turno en segundos. Nulo = sin plazo. */
    val turnSeconds: Long? = null,
    /** Variante de reglas de la partida; por defecto la clásica. */
    val ruleSet: RuleSetRef = RuleSetRef.CLASSIC,
    /** Códigos de los poderes que entran en el mazo. */
    val powerKinds: List<String> = emptyList()
)
