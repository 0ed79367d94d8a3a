package com.dravalio.client.content

import com.dravalio.client.board.CityImages
import com.dravalio.client.board.MapGeometry
import com.dravalio.client.board.NationLooks
import com.dravalio.content.ContentLoader
import com.dravalio.content.GameContent
import com.dravalio.content.ContentTranslations
import com.dravalio.content.RuleSets
import com.dravalio.protocol.RuleSetContent
import com.dravalio.protocol.RuleSetRef

/**
 * A rule set as the app shows and plays it: its [content] for the rules, and the map, nations,
 * hero infos, city pictures and names it is drawn and named with.
 */
class GameRuleSet(
    val ref: RuleSetRef,
    val description: String,
    val content: GameContent,
    val nations: NationLooks,
    val map: MapGeometry,
    val heroInfos: HeroInfos,
    val cityImages: CityImages,
    val names: ContentNames.Book,
) {
    companion object {
        /** Classic, bundled with the app: it needs no server. */
        val bundled: GameRuleSet by lazy {
            bundledSet(BundledFiles.RULESET, BundledContent.game, BundledFiles.HEROES, BundledTranslations.classic)
        }

        /** Classic version 2, bundled too, on the same map and nations. */
        private val classicV2: GameRuleSet by lazy {
            bundledSet(
                BundledFiles.CLASSIC_V2_RULESET,
                ContentLoader.loadGame(
                    BundledFiles.MAP, BundledFiles.CLASSIC_V2_FACTIONS, BundledFiles.CLASSIC_V2_HEROES,
                    BundledFiles.CLASSIC_V2_RULES, BundledFiles.CLASSIC_V2_SETUPS,
                ),
                BundledFiles.CLASSIC_V2_HEROES,
                BundledTranslations.classicV2,
            )
        }

        /** The bundled map, shared by the bundled rule sets. */
        private val bundledMap: MapGeometry by lazy { MapGeometry(ContentLoader.parseMapFile(BundledFiles.MAP)) }

        /** The rule set bundled for [ref], or null when the server must send it. */
        fun builtIn(ref: RuleSetRef): GameRuleSet? = when (ref) {
            RuleSetRef.CLASSIC -> bundled
            RuleSetRef.CLASSIC_V2 -> classicV2
            else -> null
        }

        /** A rule set from the files the server sent: on its own map, else on the bundled one. */
        fun of(set: RuleSetContent): GameRuleSet {
            val mapText = set.map ?: BundledFiles.MAP
            val content = ContentLoader.loadGame(mapText, set.factions, set.heroes, set.rules, set.setups)
            val heroes = ContentLoader.parseHeroesFile(set.heroes)
            val translations = ContentTranslations.of(set.translations)
            val names = ContentNames.Book.of(translations, heroes, OwnGoods(set.goods, set.pictures))
            // Its names stay known after the screen that showed the set has closed.
            ContentNames.know(names)
            return GameRuleSet(
                RuleSetRef(set.name, set.version),
                set.description,
                content,
                NationLooks.of(set.factions, set.pictures),
                MapGeometry(ContentLoader.parseMapFile(mapText)),
                HeroInfos(heroes, content.heroes.heroes, content.heroes.wonders, translations),
                CityImages(set.pictures),
                names,
            )
        }

        private fun bundledSet(info: String, content: GameContent, heroes: String, names: ContentNames.Book): GameRuleSet {
            val file = RuleSets.parseInfo(info)
            return GameRuleSet(
                RuleSetRef(file.name, file.version),
                file.description,
                content,
                NationLooks.classic,
                bundledMap,
                HeroInfos(ContentLoader.parseHeroesFile(heroes), content.heroes.heroes, content.heroes.wonders, names.translations),
                CityImages.bundled,
                names,
            )
        }
    }
}
