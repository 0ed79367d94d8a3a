package com.dravalio.content

import com.dravalio.rules.building.withPiece
import com.dravalio.rules.model.Board
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.Player
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.RegionState
import com.dravalio.rules.model.SetupMode

/**
 * Creates a game: factions placed, players seated, coins banked, heroes dealt.
 */
object GameSetup {

    /**
     * Places a game's opening. [seats] lists who plays which faction; the factions must be
     * exactly those used at that player count, and each faction is claimed once.
     */
    fun create(
        content: GameContent,
        seats: List<Pair<PlayerId, FactionId>>,
        setup: SetupMode = SetupMode.FIXED,
    ): GameState {
        val fixed = setup == SetupMode.FIXED
        val factions = seats.map { it.second }
        require(seats.map { it.first }.toSet().size == seats.size) { "Every player needs their own seat" }
        // Factions must be distinct and must match that player count's set exactly. Their order is
        // free, but seat order later decides who is paid first.
        require(factions.toSet().size == factions.size && factions.toSet() == content.factions.factionsFor(seats.size).toSet()) {
            "A ${seats.size}-player game uses ${content.factions.factionsFor(seats.size)}, not $factions"
        }

        // The board is rebuilt by reassignment, so mark and mutate always read the latest board.
        var board = Board.EMPTY
        fun Board.mutate(region: RegionId, transform: RegionState.() -> RegionState): Board =
            withRegion(region, this.region(region).transform())

        // A region may carry only one control marker.
        fun mark(region: RegionId, faction: FactionId) {
            // Any overlap among capitals, fixed-start markers and neutral neighbors fails here
            // instead of overwriting a marker.
            require(board.region(region).controlMarker == null) {
                "$region already has the marker of ${board.region(region).controlMarker}"
            }
            board = board.mutate(region) { copy(controlMarker = faction) }
        }

        for (factionId in factions) {
            val faction = content.factions.faction(factionId)
            // Capital first, then the fixed start's markers.
            listOf(faction.capital).plus(
                if (fixed) content.setups.fixed.getValue(factionId).markers else emptyList(),
            ).forEach { region ->
                mark(region, factionId)
            }

            if (fixed) {
                val setup = content.setups.fixed.getValue(factionId)
                for (placement in setup.placements) {
                    board = board.mutate(placement.region) {
                        withPiece(
                            factionId,
                            placement.piece,
                            placement.symbol,
                            null,
                        )
                    }
                }
            }
        }

        // Every faction not in the game is set up as a neutral.
        val neutral = content.setups.neutral
        val neutralCapitals = content.factions.factions.filter { it.id !in factions }
        for (faction in neutralCapitals) {
            val capital = faction.capital
            mark(capital, faction.id)
            board = board.mutate(capital) {
                copy(
                    armies = mapOf(faction.id to neutral.capitalArmies).filterValues { it > 0 },
                    fortress = if (neutral.capitalFortress) faction.id else null,
                )
            }
            if (neutral.capitalCity) {
                val city = requireNotNull(faction.capitalCity) {
                    "${faction.id}'s capital city isn't marked on the map"
                }
                board = board.mutate(capital) {
                    withPiece(
                        faction.id,
                        PieceType.CITY,
                        city,
                        null,
                    )
                }
            }
            // Regions bordering a neutral capital take its marker too.
            if (neutral.neighbors) {
                // Each border is matched from either end, so a neighbor is found whichever side
                // the capital is on.
                for (neighbor in content.map.regionBorders.mapNotNull { border ->
                    when (capital) {
                        border.a -> border.b
                        border.b -> border.a
                        else -> null
                    }
                }) {
                    // A neighbor already marked, by a seated faction or another neutral, makes the
                    // setup fail.
                    mark(neighbor, faction.id)
                    board = board.mutate(neighbor) {
                        // This replaces the region's whole armies map.
                        copy(armies = mapOf(faction.id to neutral.neighborArmies).filterValues { it > 0 })
                    }
                }
            }
        }

        val build = content.buildRules(seats.size)
        // In a fixed setup each faction gets its Budget less what its fixed start is worth, capped
        // by the coins kept and by what's left in the bank; otherwise no coins are granted.
        var poolLeft = content.rules.bank.coins
        val players = seats.map { (playerId, factionId) ->
            val setupCoins = if (fixed) {
                // With Budget 40, a start worth 30 and coinsKept 8, this gives min(10, 8) = 8.
                minOf(content.setups.budget - content.fixedSetupPoints(factionId), build.coinsKept)
            } else {
                0
            }
            // Seats are paid in order from one bank. With 12 coins left, a seat owed 8 gets 8 and
            // the next seat owed 8 gets 4.
            val granted = minOf(setupCoins, poolLeft)
            poolLeft -= granted
            Player(
                id = playerId,
                faction = factionId,
                coins = granted,
                heroes = if (fixed) setOf(content.factions.faction(factionId).startingHero) else emptySet(),
            )
        }

        // This runs once the whole board is built, so neutral pieces count against the shared
        // pools too.
        for ((resource, pool) in build.sharedPools) {
            require(board.count(resource) <= pool) { "The setup uses more ${resource}s than the shared pool of $pool" }
        }

        // The bank keeps only the coins that were not granted.
        return GameState(
            map = content.map,
            factions = content.factions.factions,
            players = players,
            board = board,
            bank = content.rules.bank.copy(coins = poolLeft),
            heroes = content.heroes.heroes,
            wonders = content.heroes.wonders,
            buildRules = build,
            setup = setup,
            // In a free setup every player gets the full Budget.
            setupPoints = if (fixed) emptyMap() else seats.associate { (playerId) ->
                playerId to content.setups.budget
            },
        )
    }
}
