/*
 * ContentLoader turns the JSON text of the map, factions, heroes, rules and setups files into
 * rule-model objects, and rejects inconsistent data with IllegalArgumentException from require and
 * requireNotNull. The parse functions only decode text into file objects, while the load functions
 * also convert one file and check it on its own. loadGame joins the files: it builds the map,
 * fills in the factions' capital city indexes from the raw map file, loads the rules, derives each
 * faction's fixed start, and then runs the cross-file checks. Each check throws at its first
 * violation, so the caller either gets a full GameContent or an exception.
 */
package com.dravalio.content

import com.dravalio.rules.building.isSetupMarkerRegion
import com.dravalio.rules.model.Bank
import com.dravalio.rules.model.Coast
import com.dravalio.rules.model.Faction
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameMap
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.Hero
import com.dravalio.rules.model.HeroId
import com.dravalio.rules.model.HeroKind
import com.dravalio.rules.model.HoldRegion
import com.dravalio.rules.model.LastTurn
import com.dravalio.rules.model.LordOfStraits
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.Region
import com.dravalio.rules.model.RegionBorder
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.RequiredGood
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.model.Sea
import com.dravalio.rules.model.SeaBorder
import com.dravalio.rules.model.SeaId
import com.dravalio.rules.model.TieBreak
import com.dravalio.rules.model.Wonder
import com.dravalio.rules.model.WonderId

import kotlinx.serialization.json.Json

/**
 * Liest die JSON-Spieldaten, prüft sie und macht daraus Spielregeln-Modelle.
 */
public object ContentLoader {
    /**
     * The default Json instance is strict, so an unknown key or a wrongly typed value in any file
     * makes decoding fail before any check here runs.
     */
    private val json = Json

    /**
     * The target type of decodeFromString is taken from the declared return type, so each parse
     * function reads one file shape.
     */
    public fun parseMapFile(text: String): MapFile = json.decodeFromString(text)

    public fun parseFactionsFile(text: String): FactionsFile = json.decodeFromString(text)

    public fun parseGoodsFile(text: String): GoodsFile = json.decodeFromString(text)

    public fun parseHeroesFile(text: String): HeroesFile = json.decodeFromString(text)

    public fun parseRulesFile(text: String): RulesFile = json.decodeFromString(text)

    public fun parseSetupsFile(text: String): SetupsFile = json.decodeFromString(text)

    /**
     * loadMap checks only the map file itself; the checks against factions, rules and setups
     * happen only in loadGame.
     */
    public fun loadMap(text: String): GameMap = toGameMap(parseMapFile(text))

    /**
     * Factions loaded this way get no capital city index; only loadGame adds it through
     * withCapitalCities.
     */
    public fun loadFactions(text: String): FactionSetup = parseFactionsFile(text).toFactionSetup()

    public fun loadHeroes(text: String): HeroCatalog = parseHeroesFile(text).toHeroCatalog()

    public fun loadRules(text: String): RulesTable = parseRulesFile(text).toRulesTable()

    /**
     * Verdrahtet alle Spieldaten, prüft sie auf Konsistenz und legt die festen
     * Startaufstellungen aus setups.json fest.
     */
    public fun loadGame(
        mapText: String,
        factionsText: String,
        heroesText: String,
        rulesText: String,
        setupsText: String,
    ): GameContent {
        // The raw map file is kept beside the GameMap because city names and capital marks live
        // only in the file's symbols, while a GameMap Region keeps just a count of city symbols.
        val mapFile = parseMapFile(mapText)
        val map = toGameMap(mapFile)
        // Capital city indexes are added before the fixed starts are built.
        val factions = loadFactions(factionsText).withCapitalCities(mapFile)
        val rules = loadRules(rulesText)

        // The bank's good types and the map's goods are compared as sets, so order does not
        // matter; for example, bank goods {grain, wine} against map goods [wine, grain] passes,
        // but a bank that also holds salt fails.
        require(rules.bank.goods.types.map { it.value }.toSet() == mapFile.goods.toSet()) {
            "The bank must hold exactly the map's good types"
        }
        // Each setup region named by a faction must be on the map.
        factions.factions.forEach { faction ->
            faction.setupRegions.forEach { region ->
                require(map.contains(region)) { "Unknown setup region $region of ${faction.id}" }
            }
        }
        // The region to hold must exist and must not be any nation's capital; firstOrNull finds
        // the nation whose capital it is, for the error text.
        rules.victory.holdRegion?.let { hold ->
            require(map.contains(hold.region)) {
                "rules.json's victory: the region to hold, ${hold.region}, is not on the map"
            }
            val capitalOwner = factions.factions.firstOrNull { it.capital == hold.region }
            require(capitalOwner == null) {
                "rules.json's victory: the region to hold, ${hold.region}, is the capital of ${capitalOwner?.id}; " +
                    "choose a region that is no nation's capital"
            }
        }
        // Each strait the Lord of the Straits rule names must be a sea on this map.
        rules.lordOfStraits?.straits?.forEach { strait ->
            require(map.contains(strait)) {
                "rules.json's lord_of_straits: the strait $strait is not a sea on the map"
            }
        }
        val setups = parseSetupsFile(setupsText)
        val heroes = loadHeroes(heroesText)
        // fixedStart runs for each faction inside associate, so the first faction whose setup
        // breaks a rule stops the whole load.
        val content =
            GameContent(
                map = map,
                factions = factions,
                heroes = heroes,
                rules = rules,
                setups =
                    Setups(
                        setups.budget,
                        setups.neutral,
                        factions.factions.associate { faction ->
                            faction.id to setups.fixedStart(faction, mapFile, map, factions)
                        },
                    ),
            )
        // These checks run on the assembled content, after all fixed starts have been built.
        content.checkCapitals(mapFile)
        content.checkStartingHeroes()
        // Set difference of the factions' player counts and the player counts in the rules; for
        // example, factions for {3, 4, 5} against rules with {3, 4} leave {5} and fail.
        val missingPools = content.factions.byPlayerCount.keys - content.rules.playerCounts
        require(missingPools.isEmpty()) { "rules.json has no shared pools for $missingPools players" }
        // Jede feste Aufstellung muss ins Budget passen.
        content.factions.factions.forEach { faction ->
            val cost = content.fixedSetupPoints(faction.id)
            // The comparison is inclusive, so a fixed setup that costs exactly the budget passes.
            require(cost <= setups.budget) {
                "The fixed setup of ${faction.id} costs $cost, over the budget of ${setups.budget}"
            }
        }
        return content
    }

    /** Prüft die feste Startaufstellung einer Nation und legt ihre Teile fest. */
    private fun SetupsFile.fixedStart(
        faction: Faction,
        mapFile: MapFile,
        map: GameMap,
        factions: FactionSetup,
    ): FixedStart {
        // Fixed setups are keyed by the faction id's string value, and each faction must have one.
        val setup = requireNotNull(fixed[faction.id.value]) { "No fixed setup for ${faction.id}" }
        // Markers may not go into the capital of any nation, not only the faction's own.
        val capitals = factions.factions.map { it.capital }.toSet()
        val markers = setup.markers.map { RegionId(it) }
        // Uniqueness is checked on the raw names, so the same region given twice as a marker
        // fails.
        requireUnique(setup.markers, "marker in the setup of ${faction.id}")
        markers.forEach { region ->
            require(map.contains(region)) { "Unknown region $region in the setup of ${faction.id}" }
            require(region !in capitals) { "The setup of ${faction.id} puts a marker in the capital $region" }
            // A marker region must also pass isSetupMarkerRegion for this faction.
            require(isSetupMarkerRegion(map, faction, region)) {
                "The setup of ${faction.id} puts a marker in $region, which is not next to its capital"
            }
        }
        // Cities, caravans and fortresses may be built only in this set: the faction's own capital
        // plus its markers.
        val localRegions = markers.toSet() + faction.capital

        // Städte werden über ihren Namen auf der Karte gefunden.
        val cityPieces =
            mapFile.regions.flatMap { region ->
                region.symbols
                    .filterIsInstance<CitySymbol>()
                    .mapIndexed { index, city -> city.name to Placement(PieceType.CITY, RegionId(region.id), index) }
            }.toMap()
        val pieces = mutableListOf<Placement>()
        // Each starting city must be a named city on the map, and it must lie in the capital or a
        // marked region.
        setup.cities.forEach { name ->
            val placed = requireNotNull(cityPieces[name]) { "Unknown city $name in the setup of ${faction.id}" }
            requireOwned(localRegions, faction, placed.region)
            pieces.add(placed)
        }
        // A temple takes the placement of its city with the piece changed to TEMPLE, so it shares
        // the region and the index; since the name must be one of the setup's cities, checked
        // above, getValue finds it.
        setup.temples.forEach { name ->
            require(name in setup.cities) {
                "A temple in the setup of ${faction.id} needs its own starting city $name"
            }
            pieces.add(cityPieces.getValue(name).copy(piece = PieceType.TEMPLE))
        }
        // Caravans map a region name to the list of goods that start there.
        setup.caravans.forEach { (regionName, goods) ->
            val region = RegionId(regionName)
            require(map.contains(region)) { "Unknown region $region in the setup of ${faction.id}" }
            requireOwned(localRegions, faction, region)
            // Jede Karawane belegt ein freies Symbol ihres Guts in der Region.
            val symbols = map.region(region).resourceSymbols.withIndex().toMutableList()
            goods.forEach { good ->
                val symbol = symbols.firstOrNull { it.value.value == good }
                requireNotNull(symbol) { "$region has no free $good symbol for ${faction.id}" }
                symbols.remove(symbol)
                pieces.add(Placement(PieceType.CARAVAN, region, symbol.index))
            }
        }
        // A market needs at least one starting caravan in its region, so the region's existence
        // and ownership are already checked in the caravan loop.
        setup.markets.forEach { regionName ->
            val goods = setup.caravans[regionName].orEmpty()
            require(goods.isNotEmpty()) {
                "A market in the setup of ${faction.id} needs a starting caravan in $regionName"
            }
            pieces.add(Placement(PieceType.MARKET, RegionId(regionName)))
        }
        // Zero armies or ships is allowed; only negative counts fail.
        require(setup.armies >= 0 && setup.ships >= 0) { "Unit counts must not be negative" }
        // The fortress count at the capital is 0 or 1.
        require(setup.fortresses in 0..1) { "A region holds at most one fortress" }
        // All armies, fortresses and ships go through place, which refuses a second fortress in a
        // region, whether it comes from the count or from fortressesAt.
        fun place(
            piece: PieceType,
            at: RegionId,
        ) {
            if (piece == PieceType.FORTRESS) {
                require(pieces.none { it.piece == PieceType.FORTRESS && it.region == at }) {
                    "A region holds at most one fortress"
                }
            }
            pieces.add(Placement(piece, at))
        }
        // Any ship count above zero needs a coastal capital.
        require(setup.ships == 0 || map.isCoastal(faction.capital)) {
            "${faction.id}'s capital has no coast for ships"
        }
        // Pieces are added in the order armies, fortresses, ships, and then the ship positions, so
        // the list keeps this order.
        repeat(setup.armies) { place(PieceType.ARMY, faction.capital) }
        repeat(setup.fortresses) { place(PieceType.FORTRESS, faction.capital) }
        // fortressesAt may also name the capital; with fortresses set to 1 as well, the second
        // place call fails.
        setup.fortressesAt.forEach { regionName ->
            val region = RegionId(regionName)
            require(map.contains(region)) { "Unknown region $region in the setup of ${faction.id}" }
            requireOwned(localRegions, faction, region)
            place(PieceType.FORTRESS, region)
        }
        repeat(setup.ships) { place(PieceType.SHIP, faction.capital) }
        // A ship outside the capital must start in one of the faction's marker regions, and that
        // region must have a coast.
        setup.shipsAt.forEach { regionName ->
            val region = RegionId(regionName)
            require(map.contains(region)) { "Unknown region $region in the setup of ${faction.id}" }
            require(region in markers) {
                "The setup of ${faction.id} starts a ship in $region, which is not one of its start markers"
            }
            require(map.isCoastal(region)) { "$region has no coast for a ship of ${faction.id}" }
            place(PieceType.SHIP, region)
        }
        return FixedStart(markers, pieces)
    }

    /**
     * Fails when a build region is neither the faction's capital nor one of its markers.
     */
    private fun requireOwned(
        localRegions: Set<RegionId>,
        faction: Faction,
        region: RegionId,
    ) {
        require(region in localRegions) {
            "The setup of ${faction.id} builds in $region, which is neither its capital nor marked"
        }
    }

    /**
     * Good, region and sea ids are checked for duplicates first, so associateBy below cannot drop
     * an entry silently.
     */
    private fun toGameMap(mapFile: MapFile): GameMap {
        requireUnique(mapFile.goods, "good type")
        requireUnique(mapFile.regions.map { it.id }, "region")
        requireUnique(mapFile.seas.map { it.id }, "sea")
        val regionsById = mapFile.regions.associateBy { it.id }
        val seasById = mapFile.seas.associateBy { it.id }

        // Grenzen müssen symmetrisch gepflegt sein - ein Tippfehler in einer
        // JSON-Datei darf keine halben Nachbarschaften erzeugen.
        mapFile.regions.forEach { region ->
            region.neighbors.forEach { neighbor ->
                require(neighbor in regionsById && region.id in regionsById.getValue(neighbor).neighbors) {
                    "Border ${region.id} - $neighbor must be listed on both regions"
                }
            }
            // A region's coast must be a known sea that lists the region among its coasts.
            region.seas.forEach { sea ->
                require(sea in seasById && region.id in seasById.getValue(sea).coasts) {
                    "Coast ${region.id} - $sea must be listed on both the region and the sea"
                }
            }
            // Resource symbols may only use good types declared in the map's goods list.
            region.symbols
                .filterIsInstance<ResourceSymbol>()
                .forEach { symbol ->
                    require(symbol.good in mapFile.goods) {
                        "Region ${region.id} has a symbol of unknown good ${symbol.good}"
                    }
                }
        }
        // The sea side is checked as well, so a border or coast listed only on a sea also fails.
        mapFile.seas.forEach { sea ->
            sea.neighbors.forEach { neighbor ->
                require(neighbor in seasById && sea.id in seasById.getValue(neighbor).neighbors) {
                    "Sea border ${sea.id} - $neighbor must be listed on both seas"
                }
            }
            // A sea's coast must be a known region that lists the sea back.
            sea.coasts.forEach { coast ->
                require(coast in regionsById && sea.id in regionsById.getValue(coast).seas) {
                    "Coast $coast - ${sea.id} must be listed on both the region and the sea"
                }
            }
        }

        // Each border is listed on both of its regions or seas, so it is produced twice;
        // collecting into sets merges the copies that between yields as equal.
        return GameMap(
            regions =
                mapFile.regions.map { region ->
                    Region(
                        id = RegionId(region.id),
                        citySymbols = region.symbols.count { it is CitySymbol },
                        resourceSymbols =
                            region.symbols
                                .filterIsInstance<ResourceSymbol>()
                                .map { GoodType(it.good) },
                    )
                },
            seas = mapFile.seas.map { Sea(SeaId(it.id)) },
            regionBorders =
                mapFile.regions
                    .flatMap { region ->
                        region.neighbors.map { RegionBorder.between(RegionId(region.id), RegionId(it)) }
                    }.toSet(),
            seaBorders =
                mapFile.seas
                    .flatMap { sea -> sea.neighbors.map { SeaBorder.between(SeaId(sea.id), SeaId(it)) } }
                    .toSet(),
            coasts =
                mapFile.regions
                    .flatMap { region ->
                        region.seas.map { Coast(RegionId(region.id), SeaId(it)) }
                    }.toSet(),
        )
    }

    /**
     * Faction ids must be unique, and at most one faction may be the main fighter in turn 1.
     */
    private fun FactionsFile.toFactionSetup(): FactionSetup {
        requireUnique(factions.map { it.id }, "faction")
        require(factions.count { it.mainFighterInTurn1 } <= 1) {
            "At most one faction can be main fighter in turn 1"
        }
        // Jede Nation braucht eine bekannte, eigene Farbe.
        factions
            .filter { it.colour != null }
            .forEach { faction ->
                require(faction.colour in NationColours.ALL) {
                    "The colour of ${faction.id}, ${faction.colour}, is not one of ${NationColours.ALL.joinToString()}"
                }
            }
        // Factions without a colour skip both colour checks; the ones with a colour must each use
        // a different one.
        factions.filter { it.colour != null }.groupBy { it.colour }.forEach { (colour, sharing) ->
            require(sharing.size == 1) {
                "${sharing.joinToString(" and ") { it.id }} have the same colour, $colour; " +
                    "each nation needs its own"
            }
        }
        val allIds = factions.map { it.id }.toSet()
        // Each player-count entry must list exactly that many distinct, known factions; for
        // example, 3 with [a, b] fails, and 3 with [a, b, a] fails as a duplicate.
        playerCounts.forEach { (count, ids) ->
            require(ids.size == count) { "The $count-player setup lists ${ids.size} factions" }
            requireUnique(ids, "faction in the $count-player setup")
            require(ids.isEmpty() || ids.all { it in allIds }) {
                "The $count-player setup names an unknown faction: $ids"
            }
        }
        return FactionSetup(
            factions =
                factions.map { faction ->
                    Faction(
                        id = FactionId(faction.id),
                        capital = RegionId(faction.capital),
                        startingHero = HeroId(faction.startingHero),
                        mainFighterInTurn1 = faction.mainFighterInTurn1,
                        setupRegions = faction.setupRegions.map { RegionId(it) }.toSet(),
                    )
                },
            byPlayerCount =
                playerCounts.mapValues { (_, ids) ->
                    ids.map(::FactionId)
                },
        )
    }

    /**
     * Hero ids and wonder ids are each checked for uniqueness on their own.
     */
    private fun HeroesFile.toHeroCatalog(): HeroCatalog {
        requireUnique(heroes.map { it.id }, "hero")
        requireUnique(wonders.map { it.id }, "wonder")
        heroes.forEach { hero ->
            val second = listOf(hero.extraName, hero.extraPower, hero.extraEffect)
            // A second power is all or nothing: its name, text and effect are either all set or
            // all absent.
            require(second.all { it != null } || second.all { it == null }) {
                "Hero ${hero.id}: a second power needs a name, a text and an effect"
            }
        }
        // Bonus maps keep only the non-zero scores, through BonusEntry.toMap.
        return HeroCatalog(
            heroes =
                heroes.map { hero ->
                    Hero(
                        id = HeroId(hero.id),
                        kind = hero.kind,
                        bonuses = hero.bonuses.toMap(),
                        power = hero.effect,
                        extraPower = hero.extraEffect,
                    )
                },
            wonders =
                wonders.map { wonder ->
                    Wonder(
                        id = WonderId(wonder.id),
                        bonuses = wonder.bonuses.toMap(),
                        power = wonder.effect,
                    )
                },
        )
    }

    private fun RulesFile.toRulesTable(): RulesTable {
        // Keys in rules.json are lowercase piece names; toPiece throws at an unknown name.
        val rawCosts = costs.mapKeys { it.key.toPiece() }
        val rawSharedPools = sharedPools.mapKeys { it.key.toPiece() }
        val rawPerPlayerLimits = perPlayer.mapKeys { it.key.toPiece() }
        // Every piece type needs a cost, and each cost is at least 1.
        val missingCosts = PieceType.entries - rawCosts.keys
        require(missingCosts.isEmpty()) { "Missing costs for $missingCosts" }
        require(rawCosts.values.all { it >= 1 }) { "Every cost is at least 1" }
        // Jedes Teil außer dem Kontrollmarker braucht genau eine Grenze: einen
        // gemeinsamen Vorrat oder ein Maximum pro Spieler.
        (PieceType.entries - PieceType.CONTROL_MARKER).forEach { piece ->
            val limits =
                listOf(
                    piece in rawSharedPools,
                    piece in rawPerPlayerLimits,
                ).count { it }
            // Each piece other than the control marker must have either a shared pool or a
            // per-player limit, and not both.
            require(limits == 1) { "$piece needs exactly one limit, a shared pool or a per-player limit" }
        }
        // At least one shared pool must exist, and all pools must cover the same set of player
        // counts; for example, one pool for {3, 4} and another for {3, 4, 5} fails.
        require(rawSharedPools.isNotEmpty() && rawSharedPools.values.map { it.keys }.toSet().size == 1) {
            "All shared pools must cover the same player counts"
        }
        // The hero cost starts at base and rises by perOwned for each one owned; a rise of 0 is
        // allowed.
        require(heroCost.base >= 1 && heroCost.perOwned >= 0) {
            "A hero or wonder costs at least 1, and the rise per owned one is not negative"
        }
        require(greatWonderCost >= 1 && heroesAndWondersToWin >= 1) {
            "The Great Wonder cost and heroes and wonders to win are at least 1"
        }
        require(coinsKept >= 0) { "Coins kept must not be negative" }
        // The bank's coins and the amount of each good may be zero but not negative.
        require(bank.coins >= 0 && bank.goods.values.all { it >= 0 }) { "Bank supplies must not be negative" }
        require(trade in TRADES) { "The trade is one of $TRADES, not $trade" }
        // Bank goods are built here so that the required goods below can be checked against them.
        val bankGoods = Goods.of(bank.goods.mapKeys { GoodType(it.key) })
        // Nur Güter, die es in diesem Spiel gibt, können eine Bedingung sein.
        val mandatoryGoods =
            requiredGoods.entries.associate { (piece, requirement) ->
                val type = piece.toPiece()
                // A required good must be one of the bank's goods, and the error lists the bank's
                // goods in sorted order.
                require(GoodType(requirement.good) in bankGoods.types) {
                    "rules.json's required_goods: $piece needs ${requirement.good}, which is not a good of the game " +
                        "(the bank's goods: ${bankGoods.types.map { it.value }.sorted()})"
                }
                val minimumCost = rawCosts.getValue(type)
                // The cost without the good may not be below the normal cost; for example, a cost
                // of 3 allows without to be 3 or more, and 2 fails.
                require(requirement.without >= minimumCost) {
                    "rules.json's required_goods: $piece costs $minimumCost with ${requirement.good}, " +
                        "so without it ${requirement.without} is too low (at least $minimumCost)"
                }
                type to RequiredGood(GoodType(requirement.good), requirement.without)
            }
        // The Lord of the Straits rule needs the claiming trade, a non-empty list of distinct
        // straits, and a threshold in range; for example, with 3 straits, atLeast 2 passes and 4
        // fails.
        val straitsRule =
            lordOfStraits?.let { raw ->
                require(trade == "claiming") {
                    "rules.json's lord_of_straits needs the claiming trade (\"trade\": \"claiming\")"
                }
                require(raw.straits.isNotEmpty() && raw.straits.toSet().size == raw.straits.size) {
                    "rules.json's lord_of_straits: list the straits, each once"
                }
                require(raw.atLeast in 1..raw.straits.size) {
                    "rules.json's lord_of_straits: the Lord holds at least ${raw.atLeast} of ${raw.straits.size} " +
                        "straits; that must be from 1 to ${raw.straits.size}"
                }
                LordOfStraits(raw.straits.map(::SeaId), raw.atLeast)
            }
        // Without a victory entry the rules use VictoryConditions.CLASSIC, and its tie-breaks are
        // checked below as well.
        val victory = victory?.toVictoryConditions() ?: VictoryConditions.CLASSIC
        // The straits tie-break is allowed only when a Lord of the Straits rule exists.
        victory.lastTurn?.tieBreaks?.let { tieBreaks ->
            require(TieBreak.STRAITS !in tieBreaks || straitsRule != null) {
                "rules.json's victory: the tie-break straits needs a Lord of the Straits (lord_of_straits); " +
                    "leave it out of the list"
            }
        }
        return RulesTable(
            costs = rawCosts,
            sharedPools = rawSharedPools,
            perPlayer = rawPerPlayerLimits,
            heroBaseCost = heroCost.base,
            heroCostStep = heroCost.perOwned,
            greatWonderCost = greatWonderCost,
            heroesAndWondersToWin = heroesAndWondersToWin,
            coinsKept = coinsKept,
            bank = Bank(bankGoods, bank.coins),
            goodsReturnedAfterBuilding = goodsReturnedAfterBuilding,
            claimingTrade = trade == "claiming",
            victory = victory,
            requiredGoods = mandatoryGoods,
            lordOfStraits = straitsRule,
        )
    }

    private fun VictoryEntry.toVictoryConditions(): VictoryConditions {
        val raw = holdRegion
        val hold =
            raw?.let {
                // A held region must be held for at least one turn.
                require(it.turns >= 1) {
                    "rules.json's victory: a region is held for at least 1 turn, not ${raw.turns}"
                }
                HoldRegion(RegionId(raw.region), raw.turns)
            }
        // At least one victory condition must be chosen.
        require(greatWonder || heroesAndWonders || hold != null) {
            "rules.json's victory selects no condition: choose great_wonder, heroes_and_wonders or hold_region"
        }
        val lastTurn =
            lastTurn?.let { raw ->
                require(raw.turn >= 1) { "rules.json's victory: the last turn is at least turn 1, not ${raw.turn}" }
                // Duplicates are checked on the raw names; since matching is an exact lowercase
                // match, equal names give equal entries.
                require(raw.tieBreaks.toSet().size == raw.tieBreaks.size) {
                    "rules.json's victory: list each tie-break once: ${raw.tieBreaks}"
                }
                // Tie-break names are the lowercase enum names; any other spelling throws, listing
                // the known names.
                val tieBreaks =
                    raw.tieBreaks.map { name ->
                        TieBreak.entries.find { it.name.lowercase() == name } ?: throw IllegalArgumentException(
                            "rules.json's victory: unknown tie-break \"$name\" " +
                                "(known: ${TieBreak.entries.map { it.name.lowercase() }.sorted()})",
                        )
                    }
                // Tie-breaks um die gehaltene Region brauchen eine hold_region.
                tieBreaks.forEach { tieBreak ->
                    if (tieBreak == TieBreak.HOLDS_REGION || tieBreak == TieBreak.HOLD_TURNS) {
                        // The holds_region and hold_turns tie-breaks need a hold_region victory
                        // condition.
                        require(hold != null) {
                            "rules.json's victory: the tie-break ${tieBreak.name.lowercase()} " +
                                "needs a region to hold (hold_region); leave it out of the list"
                        }
                    }
                }
                LastTurn(raw.turn, tieBreaks)
            }
        return VictoryConditions(
            greatWonder = greatWonder,
            heroesAndWonders = heroesAndWonders,
            holdRegion = hold,
            lastTurn = lastTurn,
        )
    }

    /**
     * Only an exact lowercase enum name matches, so "Army" or "ARMY" throws.
     */
    private fun String.toPiece(): PieceType =
        PieceType.entries.find { it.name.lowercase() == this } ?: throw IllegalArgumentException("Unknown piece $this")

    // Erlaubte Werte für trade in rules.json.
    private val TRADES = setOf("classic", "claiming")

    /**
     * Drops zero scores; for example, trader 2, builder 0, fighter -1 gives {TRADER: 2, FIGHTER:
     * -1}.
     */
    private fun BonusEntry.toMap(): Map<ScoreKind, Int> =
        mapOf(
            ScoreKind.TRADER to trader,
            ScoreKind.BUILDER to builder,
            ScoreKind.FIGHTER to fighter,
        ).filterValues { it != 0 }

    /**
     * The capital city is the index, among the city symbols of the capital region, of the first
     * city whose capitalOf is the faction id; a missing region or a missing mark gives -1 from
     * indexOfFirst, which takeIf turns into null, and checkCapitals later requires exactly one
     * mark in that region.
     */
    private fun FactionSetup.withCapitalCities(mapFile: MapFile): FactionSetup =
        copy(
            factions =
                factions.map { faction ->
                    faction.copy(
                        capitalCity =
                            mapFile.regions
                                .find { it.id == faction.capital.value }
                                ?.symbols
                                ?.filterIsInstance<CitySymbol>()
                                .orEmpty()
                                .indexOfFirst { it.capitalOf == faction.id.value }
                                .takeIf { it >= 0 },
                    )
                },
        )

    /** Die Karte muss für jede Nation genau eine Hauptstadt markieren, und zwar in ihrer Hauptstadtregion. */
    private fun GameContent.checkCapitals(mapFile: MapFile) {
        // Pairs each faction id named by a capitalOf mark with the region of that city.
        val markedCapitals =
            mapFile.regions.flatMap { region ->
                region.symbols.filterIsInstance<CitySymbol>().mapNotNull { city -> city.capitalOf?.let { it to region.id } }
            }
        val knownFactions = factions.factions.map { it.id.value }.toSet()
        // A capital mark that names an unknown faction fails.
        markedCapitals.forEach { (faction, region) ->
            require(faction in knownFactions) { "A city in $region is marked as the capital of unknown faction $faction" }
        }
        factions.factions.forEach { faction ->
            require(map.contains(faction.capital)) { "Capital of ${faction.id} is not on the map: ${faction.capital}" }
            val regions = markedCapitals.filter { it.first == faction.id.value }.map { it.second }
            // List equality demands exactly one mark, and it must be in the capital region; for
            // example, marks in [] or in [r1, r1] both fail.
            require(regions == listOf(faction.capital.value)) {
                "Capital of ${faction.id} is ${faction.capital}, but the map marks capital cities in $regions"
            }
        }
    }

    /**
     * Each faction's starting hero must exist in the catalog and be of kind STARTING.
     */
    private fun GameContent.checkStartingHeroes() {
        val byId = heroes.heroes.associateBy { it.id }
        factions.factions.forEach { faction ->
            val hero = requireNotNull(byId[faction.startingHero]) { "Starting hero of ${faction.id} is unknown: ${faction.startingHero}" }
            require(hero.kind == HeroKind.STARTING) { "${hero.id}, starting hero of ${faction.id}, is not a starting hero" }
        }
        // Together with the orphan check below, this makes factions and starting heroes
        // one-to-one: no hero is shared, and no starting hero is left over.
        requireUnique(factions.factions.map { it.startingHero }, "starting hero among factions")
        val orphans = heroes.heroes.filter { it.kind == HeroKind.STARTING && it.id !in factions.factions.map { f -> f.startingHero } }
        require(orphans.isEmpty()) { "Starting heroes without a faction: ${orphans.map { it.id }}" }
    }

    /**
     * Counts each item and keeps those seen more than once; for example, [a, b, a] reports {a},
     * and an empty list passes.
     */
    private fun <T> requireUnique(
        items: List<T>,
        what: String,
    ) {
        val duplicates = items.groupingBy { it }.eachCount().filterValues { it > 1 }.keys
        require(duplicates.isEmpty()) { "Duplicate $what: $duplicates" }
    }
}
