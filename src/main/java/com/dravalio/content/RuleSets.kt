package com.dravalio.content

import com.dravalio.content.analysis.Finding
import com.dravalio.content.analysis.MapChecks
import com.dravalio.content.analysis.MapGraph
import com.dravalio.rules.model.Power
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * What a rule set is made of: which files it has, what the files must look like, which
 * powers the engine knows, and a check of a set's files.
 */
object RuleSets {

    const val INFO = "ruleset.json"

    /** The map of the rule set, if it has its own. */
    const val MAP = "map.json"

    /** The rule set's own goods, each with a name and an icon. */
    const val GOODS = "goods.json"

    const val CITY_PICTURES = "pictures/cities/"

    const val CLASSIC = "classic"
    const val CLASSIC_VERSION = 1
    const val CLASSIC_V2_FOLDER = "classic-v2"
    const val CLASSIC_V2_VERSION = 2

    /** The files a game loads its content from. */
    val CONTENT_FILES = listOf(
        "rules.json", "setups.json", "factions.json", "heroes.json",
    )

    /** Every file a rule set must have. */
    val FILES = listOf(INFO) + CONTENT_FILES

    /**
     * The good ids the app has icons and names for. A rule set must declare any other good
     * of its map in [GOODS].
     */
    val BUILT_IN_GOODS = setOf(
        "incense", "papyrus", "gold", "gems", "oil", "wine", "cattle", "fruit", "iron",
        "grain", "fish", "slaves", "wood", "ceramic", "stone", "silk",
    )

    /** Ids a good of the rule set must not take: the app uses them for its own pictures. */
    val RESERVED_GOODS = setOf(
        "coins", "fortress", "caravan", "city", "market", "temple", "army", "ship",
        "shield", "capital", "build", "fight", "trade",
        "rome", "greece", "babylon", "egypt", "carthage",
    )

    /** A picture of the rule set: an SVG file under `icons/` or under `pictures/`. */
    val PICTURE = Regex("(icons|pictures(/[a-z0-9][a-z0-9_-]*)*)/[a-z0-9][a-z0-9_-]*\\.svg")

    /** A translation, as `i18n/<language>.json`. */
    const val I18N_FOLDER = "i18n/"

    val LANGUAGES = listOf("de", "uk")

    /**
     * This follows the order of LANGUAGES: i18n/de.json, then i18n/uk.json.
     */
    val TRANSLATION_FILES = LANGUAGES.map { "$I18N_FOLDER$it.json" }

    /** A translation may be this large, in bytes. */
    const val MAX_TRANSLATION_SIZE = 200_000

    /** A picture may be this large, in bytes. */
    const val MAX_PICTURE_SIZE = 50_000

    /** The goods file may be this large, in bytes. */
    const val MAX_GOODS_SIZE = 50_000

    /** A translation file of the set, by language: `i18n/<language>.json`. */
    fun translationFile(language: String) = I18N_FOLDER + language + ".json"

    /** The files in the `i18n` folder: only the root level files of it are languages. */
    fun isTranslation(name: String) =
        name.startsWith(I18N_FOLDER) && name.endsWith(".json") && '/' !in name.removePrefix(I18N_FOLDER)

    /** The translations of a set's files, by language: `de`, `uk`. */
    fun translations(files: Map<String, String>): Map<String, String> =
        LANGUAGES.mapNotNull { language -> files[translationFile(language)]?.let { language to it } }.toMap()

    /** Whether a file is a picture of the set. */
    fun isPicture(name: String) = PICTURE.matches(name)

    /** The pictures of a set's files, by file name. */
    fun pictures(files: Map<String, String>): Map<String, String> =
        files.filterKeys { isPicture(it) }

    /** The map of a set's files: its own, or the built-in one of the app. */
    fun mapTextOf(files: Map<String, String>, builtInMap: String): String =
        files[MAP] ?: builtInMap

    /** The rule set's information file. */
    fun parseInfo(text: String): RuleSetFile =
        json.decodeFromString(RuleSetFile.serializer(), text)

    /**
     * The power kinds which the hero and wonder effects of `heroes.json` use, by kind, with
     * the ids of the heroes and wonders which have them.
     */
    fun powerUses(heroesText: String): Map<String, List<String>> {
        val root = json.parseToJsonElement(heroesText) as? JsonObject
            ?: throw IllegalArgumentException("heroes.json is not a JSON object")
        val uses = mutableMapOf<String, MutableList<String>>()
        for (group in listOf("heroes", "wonders")) {
            // A missing or non-array group is treated as empty. Entries that are not objects are
            // skipped.
            for (entry in (root[group] as? JsonArray).orEmpty()) {
                val item = entry as? JsonObject ?: continue
                // A hero or wonder without an id is still counted, under "?".
                val id = (item["id"] as? JsonPrimitive)?.contentOrNull ?: "?"
                for (field in listOf("effect", "extra_effect")) {
                    val effect = item[field] as? JsonObject ?: continue
                    val type = (effect["type"] as? JsonPrimitive)?.contentOrNull ?: continue
                    // One id can appear twice under the same kind when effect and extra_effect
                    // share a type.
                    uses.getOrPut(type) { mutableListOf() }.add(id)
                }
            }
        }
        return uses
    }

    /** The rule kinds that knownRuleKinds and ruleKinds list. */
    const val HOLD_REGION_KIND = "victory:hold_region"
    const val LAST_TURN_KIND = "victory:last_turn"
    const val LORD_OF_STRAITS_KIND = "trade:lord_of_straits"
    const val NATION_LOOK_KIND = "nation:look"
    const val REQUIRED_GOODS_KIND = "build:required_goods"

    /** The rule kinds a rule set may have besides the power kinds. */
    val knownRuleKinds: Set<String> = setOf(
        HOLD_REGION_KIND, NATION_LOOK_KIND, OWN_MAP_KIND, OWN_GOODS_KIND,
        REQUIRED_GOODS_KIND, LORD_OF_STRAITS_KIND,
        LAST_TURN_KIND,
    )

    /**
     * The power kinds the engine knows: every specific power of [Power], and the
     * [knownRuleKinds].
     */
    val knownPowerKinds: Set<String> =
        Power.serializer().descriptor.getElementDescriptor(1).elementNames.toSet() + knownRuleKinds

    private val json = Json

    /**
     * 1 to 40 characters, starting with a letter or digit. For example, "my-set" matches and
     * "-set" does not.
     */
    private val NAME = Regex("[a-z0-9][a-z0-9-]{0,39}")

    /** The kinds of a rule set that has its own map or its own goods. */
    const val OWN_MAP_KIND = "map:own"
    const val OWN_GOODS_KIND = "goods:own"

    /**
     * The kinds of a rule set's faction data: factions with their own colour or icon give
     * `nation:look`. A broken file gives none.
     */
    fun factionKinds(factionsText: String): List<String> {
        val file = runCatching { ContentLoader.parseFactionsFile(factionsText) }.getOrNull()
            ?: return emptyList()
        // Either a colour or an icon on any one faction is enough.
        return if (file.factions.any { it.colour != null || it.icon != null }) listOf(NATION_LOOK_KIND) else emptyList()
    }

    /** The rule kinds a rule set's rules file declares (a broken file declares none). */
    fun ruleKinds(rulesText: String): List<String> {
        // A root that fails to parse or is not an object declares no kinds.
        val root = runCatching { json.parseToJsonElement(rulesText) }.getOrNull() as? JsonObject
            ?: return emptyList()
        val victory = root["victory"] as? JsonObject
        val goods = root["required_goods"] as? JsonObject
        // An empty required_goods object gives no build:required_goods.
        return listOfNotNull(
            HOLD_REGION_KIND.takeIf { victory?.get("hold_region") is JsonObject },
            LAST_TURN_KIND.takeIf { victory?.get("last_turn") is JsonObject },
            REQUIRED_GOODS_KIND.takeIf { !goods.isNullOrEmpty() },
            LORD_OF_STRAITS_KIND.takeIf { root["lord_of_straits"] is JsonObject },
        )
    }

    /**
     * Checks a rule set's files, with [mapText] as the map when the set has none of its own:
     * the problems, the warnings about its map, and the kinds of rules and powers it uses.
     */
    fun check(files: Map<String, String>, mapText: String): RuleSetCheck {
        val problems = mutableListOf<String>()
        val warnings = mutableListOf<String>()

        // Each missing required file is reported once. If INFO is missing, info stays null.
        for (missing in FILES - files.keys) problems += "$missing is missing"
        for (unknown in files.keys - FILES.toSet() - MAP - GOODS - pictures(files).keys -
            files.keys.filter { isTranslation(it) }.toSet()) {
            problems += "$unknown is not a rule set file (they are ${FILES.joinToString()}, perhaps " +
                "$MAP and $GOODS, translations as ${TRANSLATION_FILES.joinToString(" or ")}, and pictures as " +
                "icons/<name>.svg or under pictures/)"
        }
        for (unknown in files.keys.filter { isTranslation(it) } - TRANSLATION_FILES.toSet()) {
            problems += "$unknown is a translation for a language the app doesn't have " +
                "(they are ${LANGUAGES.joinToString()}: ${TRANSLATION_FILES.joinToString()})"
        }
        // A picture must not be too large, and SvgCheck must find no problem in it.
        for ((name, text) in pictures(files)) {
            // Size is counted in UTF-8 bytes, not characters: "é" counts as 2.
            val size = text.encodeToByteArray().size
            if (size > MAX_PICTURE_SIZE) {
                problems += "$name is $size bytes, over the $MAX_PICTURE_SIZE a picture may have"
                // An oversized picture gets no SVG check.
                continue
            }
            for (problem in SvgCheck.problems(text)) problems += "$name: $problem"
        }
        // The icon of a faction must be a picture of the rule set, and present.
        files["factions.json"]?.let { text ->
            runCatching { ContentLoader.parseFactionsFile(text) }.getOrNull()?.factions?.forEach { faction ->
                val icon = faction.icon ?: return@forEach
                // Only the first failing rule is reported. A path that is not a picture is never
                // checked for presence.
                when {
                    !isPicture(icon) ->
                        problems += "factions.json: the icon of ${faction.id}, $icon, must be a picture of " +
                            "the rule set, as icons/<name>.svg"
                    icon !in files -> problems += "factions.json: the icon of ${faction.id}, $icon, is missing"
                }
            }
        }

        // The default Json throws SerializationException, a subclass of IllegalArgumentException,
        // for malformed JSON or a wrong field. This catch reports it as a problem and leaves info
        // null, so the checks of name, version and description are skipped.
        val info = files[INFO]?.let {
            try {
                parseInfo(it)
            } catch (problem: IllegalArgumentException) {
                problems += "$INFO: ${problem.message}"
                null
            }
        }
        if (info != null) {
            if (!NAME.matches(info.name)) {
                problems += "$INFO: the name \"${info.name}\" must be 1 to 40 lower-case letters, digits " +
                    "and hyphens"
            }
            if (info.version < 1) {
                problems += "$INFO: the version is a whole number from 1, not ${info.version}"
            }
            if (info.description.isBlank()) problems += "$INFO: the description is empty"
        }

        // A broken heroes.json or an unknown power kind skips loading the game below.
        var powerKinds = emptyList<String>()
        var heroesBroken = false
        files["heroes.json"]?.let { heroesText ->
            try {
                val uses = powerUses(heroesText)
                // Unknown kinds are kept here, so the result lists them even though they are also
                // reported as problems.
                powerKinds = uses.keys.sorted()
                for ((kind, heroes) in uses)
                    if (kind !in knownPowerKinds) {
                        problems += "heroes.json: unknown power kind \"$kind\" (${heroes.joinToString()})"
                        heroesBroken = true
                    }
            } catch (problem: IllegalArgumentException) {
                problems += "heroes.json: ${problem.message}"
                heroesBroken = true
            }
        }

        // The content files must load as a game on the set's map.
        if (!heroesBroken && CONTENT_FILES.all { it in files }) {
            // Any RuntimeException from loading becomes a problem. Errors are not caught.
            try {
                ContentLoader.loadGame(
                    mapTextOf(files, mapText),
                    files.getValue("factions.json"),
                    files.getValue("heroes.json"),
                    files.getValue("rules.json"),
                    files.getValue("setups.json"),
                )
            } catch (problem: RuntimeException) {
                problems += "The content doesn't load${if (MAP in files) " on its map" else ""}: ${problem.message}"
            }
        }

        // These run even when loadGame failed or was skipped, so one fault can show up in several
        // problems.
        goodsProblems(files, mapTextOf(files, mapText), problems)
        translationProblems(files, mapTextOf(files, mapText), problems)

        // Only a set's own map is checked. The built-in map passed in as mapText never is.
        files[MAP]?.let { text -> mapChecks(text, files["rules.json"], problems, warnings) }

        val rulesKinds = files["rules.json"]?.let { ruleKinds(it) } ?: emptyList()
        val ownMap = if (MAP in files) listOf(OWN_MAP_KIND) else emptyList()
        // The classic rule set, version 1, has no faction kinds.
        val factionKinds = if (info != null && info.name == CLASSIC && info.version == CLASSIC_VERSION) emptyList() else files["factions.json"]?.let { factionKinds(it) } ?: emptyList()
        val ownGoods = if (GOODS in files) listOf(OWN_GOODS_KIND) else emptyList()
        // Kinds from several sources can repeat. For example, ["x", "goods:own"] + ["x"] gives
        // ["goods:own", "x"].
        return RuleSetCheck(info, (powerKinds + rulesKinds + factionKinds + ownMap + ownGoods).distinct().sorted(), problems, warnings)
    }

    /**
     * The problems of a set's translation files: too large, not parsing, or not fitting the
     * set's factions, map goods, heroes and wonders.
     */
    private fun translationProblems(files: Map<String, String>, mapText: String, problems: MutableList<String>) {
        val present = TRANSLATION_FILES.filter { it in files }
        if (present.isEmpty()) return
        val factions = files["factions.json"]?.let { runCatching { ContentLoader.parseFactionsFile(it) }.getOrNull() }
        val heroes = files["heroes.json"]?.let { runCatching { ContentLoader.parseHeroesFile(it) }.getOrNull() }
        val goods = runCatching { ContentLoader.parseMapFile(mapText).goods.toSet() }.getOrNull()
        for (file in present) {
            val text = files.getValue(file)
            // The size check comes first, so an oversized file is never parsed.
            val size = text.encodeToByteArray().size
            if (size > MAX_TRANSLATION_SIZE) {
                problems += "$file is $size bytes, over the $MAX_TRANSLATION_SIZE a translation may have"
                continue
            }
            val translation = try {
                ContentTranslations.parse(text)
            } catch (problem: IllegalArgumentException) {
                problems += "$file: ${problem.message}"
                continue
            }
            // Size and parsing are still checked for each translation. Fitting it to the factions,
            // heroes and goods needs all three to parse, otherwise only this part is skipped.
            if (factions == null || heroes == null || goods == null) continue
            // Heroes with an extra name or an extra power
            val playerHeroes = heroes.heroes.filter { it.extraName != null || it.extraPower != null }.map { it.id }.toSet()
            for (problem in ContentTranslations.problems(
                translation, factions.factions.map { it.id }.toSet(), goods,
                heroes.heroes.map { it.id }.toSet(), heroes.wonders.map { it.id }.toSet(), playerHeroes,
            )) problems += "$file: $problem"
        }
    }

    /**
     * A rule set's own goods: each declared once, with a valid id that is not reserved, on
     * the map, with a name and an icon of the rule set unless it is a built-in good; and every
     * good of the map that is not built in must be declared. A broken file stops here.
     */
    private fun goodsProblems(files: Map<String, String>, mapText: String, problems: MutableList<String>) {
        val own = files[GOODS]?.let {
            val size = it.encodeToByteArray().size
            if (size > MAX_GOODS_SIZE) {
                problems += "$GOODS is $size bytes, over the $MAX_GOODS_SIZE it may have"
                // This return is non-local and leaves goodsProblems entirely. An oversized or
                // broken goods file therefore also skips the check for undeclared map goods.
                return
            }
            try {
                ContentLoader.parseGoodsFile(it).goods
            } catch (problem: IllegalArgumentException) {
                problems += "$GOODS: ${problem.message}"
                return
            }
        } ?: emptyList()
        // If the map does not parse, mapGoods is null, and both the on-map check and the
        // undeclared-goods check are skipped.
        val mapGoods = runCatching { ContentLoader.parseMapFile(mapText).goods.toSet() }.getOrNull()
        val declared = mutableSetOf<String>()
        for (good in own) {
            // A duplicate is still checked on every other rule, so the same id can give several
            // problems. It stays once in declared.
            if (!declared.add(good.id)) problems += "$GOODS: ${good.id} is declared twice"
            // Reserved ids are checked before the pattern, so a reserved id gets one problem even
            // though it would match GOOD_ID.
            when {
                good.id in RESERVED_GOODS -> problems += "$GOODS: ${good.id} is reserved (the app uses it for its own pictures)"
                !good.id.matches(GOOD_ID) -> problems += "$GOODS: the id \"${good.id}\" must be lower-case letters, digits, hyphens and underscores"
                mapGoods != null && good.id !in mapGoods -> problems += "$GOODS: ${good.id} is not a good on the map"
            }
            if (good.name.isBlank()) problems += "$GOODS: the name of ${good.id} is empty"
            val icon = good.icon
            when {
                // A built-in good may leave out its icon. If it names one, that icon must still be
                // a picture that is present.
                icon == null -> if (good.id !in BUILT_IN_GOODS) {
                    problems += "$GOODS: the icon of ${good.id} is required, as it is not a built-in good"
                }
                !isPicture(icon) -> problems += "$GOODS: the icon of ${good.id}, $icon, must be a picture of " +
                    "the rule set, as icons/<name>.svg"
                icon !in files -> problems += "$GOODS: the icon of ${good.id}, $icon, is missing"
            }
        }
        // A good of the map that is neither built in nor declared.
        if (mapGoods != null) for (id in (mapGoods - BUILT_IN_GOODS - declared).sorted()) {
            // Sorting keeps the order of these problems the same from run to run.
            problems += "$GOODS: $id is not a built-in good, so $GOODS must declare it (with a name and an icon)"
        }
    }

    /**
     * Unlike NAME, this allows underscores and has no length limit.
     */
    private val GOOD_ID = Regex("[a-z0-9][a-z0-9_-]*")

    /**
     * The checks of a set's own map: an unreachable map is a problem; rarity of the goods,
     * every good on the map and the symbols are warnings.
     */
    private fun mapChecks(mapText: String, rulesText: String?, problems: MutableList<String>, warnings: MutableList<String>) {
        // A map that does not parse or does not build a graph gives no problem or warning here.
        val parsed = runCatching { ContentLoader.parseMapFile(mapText) }.getOrNull() ?: return
        val graph = runCatching { MapGraph(parsed) }.getOrNull() ?: return
        val bank = rulesText?.let { runCatching { ContentLoader.parseRulesFile(it).bank.goods }.getOrNull() } ?: emptyMap()
        // Only an unreachable map is a problem. Every other finding below is a warning.
        MapChecks.reachable(graph).takeUnless { it.passed }?.let { problems += "map.json: ${it.check}${details(it)}" }
        listOf(
            MapChecks.rarity(graph, bank),
            MapChecks.everyGood(graph, bank.keys.ifEmpty { parsed.goods.toSet() }),
            MapChecks.symbols(graph),
        ).filterNot { it.passed }.forEach { warnings += "map.json: ${it.check}${details(it)}" }
    }

    /**
     * For example, details ["a", "b"] give ": a; b".
     */
    private fun details(finding: Finding): String =
        if (finding.details.isEmpty()) "" else ": " + finding.details.joinToString("; ")

    private fun JsonArray?.orEmpty(): List<JsonElement> = this ?: emptyList()
}
