/*
 * Draws the moving side's event while it plays: a compact panel for most events and a
 * halo-and-rays flourish for hero recruitment. Both composables read the same MapFrame state and
 * return early unless it is a ShowFrame. Both ask EventShows for a view at the frame's progress,
 * with region and sea name lookups built from LocalMap. showsEventPanel keeps the two apart, since
 * the panel skips HeroRecruited and HeroShow draws only that. EventPanel lays out each side
 * through SideRow, pairing the partial view with the finished one, while HeroShow drives fade,
 * turn and scale from EventShows.burst.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravalio.client.board.EventShows
import com.dravalio.client.board.MapFrame
import com.dravalio.client.board.ShowFrame
import com.dravalio.client.board.ShowSide
import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.battle_hits
import com.dravalio.client.generated.resources.event_lost
import com.dravalio.client.i18n.asString
import com.dravalio.rules.event.HeroRecruited
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/** How many beams the radiance burst throws. */
private const val BEAMS = 12

/** Size of the recruitment flourish's halo and rays. */
private val HALO: Dp = 200.dp

/**
 * Size handed to Picture for the hero's image inside the halo.
 */
private val PICTURE: Dp = 120.dp

/**
 * Warm colour for the halo's centre and the rays, blended with the recruiting side's colour.
 */
private val GOLD = Color(0xFFFFD54F)

/** Whether an event panel shows for [frame]. Recruitment speaks through the [HeroShow] flourish instead. */
fun showsEventPanel(frame: MapFrame?): Boolean = frame is ShowFrame && frame.show.event !is HeroRecruited

/**
 * The moving side's event, shown as it plays; tapping it calls [onSkip].
 * Recruitment is drawn by [HeroShow] instead.
 */
@Composable
fun EventPanel(
    moving: State<MapFrame?>,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reading moving.value here makes the panel recompose whenever the frame changes, and the
    // panel vanishes once the frame is not a panel-worthy show.
    if (!showsEventPanel(moving.value)) return
    // The cast cannot fail, because showsEventPanel returned true only for a ShowFrame.
    val frame = moving.value as ShowFrame
    val map = LocalMap.current
    // The lookups are remembered per map, so the same lambdas are reused across recompositions and
    // rebuilt only when the map changes.
    val region = remember(map) { { id: RegionId -> map.region(id).name } }
    val sea = remember(map) { { id: SeaId -> map.sea(id).name } }
    // This is the view at the current progress, which is what the player sees reveal step by step.
    val shown = EventShows.view(frame.show, frame.progress, region, sea)
    // This is the same show at progress 1, the finished state, used only so that values not yet
    // revealed can reserve their space.
    val final = EventShows.view(frame.show, 1f, region, sea)
    Surface(
        modifier = modifier.widthIn(max = 320.dp).clickable(onClick = onSkip),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.inverseSurface,
        contentColor = MaterialTheme.colorScheme.inverseOnSurface,
        shadowElevation = 8.dp,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                shown.title.asString(),
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.Bold,
            )
            // zip pairs each partial side with its finished counterpart by position; if the two
            // lists differed in length, the extra sides would be dropped.
            shown.sides.zip(final.sides) { side, done -> SideRow(side, done) }
            // The note line appears only when the view at this progress carries one.
            shown.note?.let { Text(it.asString(), style = MaterialTheme.typography.bodyMedium) }
        }
    }
}

/**
 * One side's line with the dice shown so far. The total, hits and losses are laid out from the
 * final view and stay invisible until reached, so the panel keeps its size as the show plays.
 */
@Composable
private fun SideRow(
    side: ShowSide,
    final: ShowSide,
) {
    val nations = LocalNations.current
    // The faction's stored colour value is turned into a Compose Color shared by the label and
    // every die.
    val colour = Color(nations.colour(side.faction))
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                side.faction.displayName,
                modifier = Modifier.widthIn(min = 64.dp),
                style = MaterialTheme.typography.labelMedium,
                color = colour.lighter(),
            )
            // Only the dice revealed so far are drawn, so this row grows as the show plays.
            for (die in side.dice) Die(die.toInt(), colour)
            // The text comes from the finished side; for example, a total of 7 with a bonus of 2
            // reads "= 7 (+2)", and a bonus of 0 reads "= 7".
            val total = "= ${final.total}" + if (final.bonus != 0) " (+${final.bonus})" else ""
            // Alpha 0 hides the total but keeps its width, so nothing shifts when side.total
            // becomes non-null.
            Text(
                total,
                modifier = Modifier.alpha(if (side.total != null) 1f else 0f),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        Row(
            modifier = Modifier.padding(start = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Treating no hits as 0 gives the plural resource a count, and the text stays hidden
            // by alpha until the partial side has hits.
            val hits = final.hits ?: 0
            Text(
                pluralStringResource(Res.plurals.battle_hits, hits, hits),
                modifier = Modifier.alpha(if (side.hits != null) 1f else 0f),
                style = MaterialTheme.typography.bodySmall,
            )
            // An empty string stands in when nothing is lost, and the text stays invisible until
            // side.lost is set.
            Text(
                stringResource(Res.string.event_lost, final.lost?.asString() ?: ""),
                modifier = Modifier.alpha(if (side.lost != null) 1f else 0f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** One die: a small rounded square in the side's colour showing its value in white. */
@Composable
private fun Die(
    pips: Int,
    colour: Color,
) = Surface(
    modifier = Modifier.size(24.dp).clip(RoundedCornerShape(4.dp)).border(1.dp, Color.White.copy(alpha = 0.6f), RoundedCornerShape(4.dp)),
    color = colour,
    contentColor = Color.White,
) {
    // The number is centred within the die's square.
    Box(contentAlignment = Alignment.Center) {
        Text("$pips", style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Bold)
    }
}

/** A lift toward white, so the label on the inverse panel still carries the seat's colour. */
private fun Color.lighter(): Color =
    Color(
        red = red + (1f - red) * 0.4f,
        green = green + (1f - green) * 0.4f,
        blue = blue + (1f - blue) * 0.4f,
    )

/**
 * A new hero's arrival: a halo in the recruiting side's colour with turning rays, and the hero's
 * picture scaling in. Absent for any other event.
 */
@Composable
fun HeroShow(
    moving: State<MapFrame?>,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn unless the current frame is a show.
    val frame = moving.value as? ShowFrame ?: return
    // Every event other than recruitment leaves this flourish empty.
    val recruited = frame.show.event as? HeroRecruited ?: return
    val map = LocalMap.current
    val region = remember(map) { { id: RegionId -> map.region(id).name } }
    val sea = remember(map) { { id: SeaId -> map.sea(id).name } }
    val heroes = LocalHeroInfos.current
    // Hero infos are passed here, unlike in EventPanel, so the view can supply the recruited
    // hero's picture.
    val shown = EventShows.view(frame.show, frame.progress, region, sea, heroes)
    // burst turns progress into the moment's alpha, rotation and scale, so the whole flourish
    // follows one timeline.
    val moment = EventShows.burst(frame.progress)
    val nations = LocalNations.current
    // The halo is tinted by the faction of the player who recruited, found through the game held
    // by the show.
    val colour = Color(nations.colour(frame.show.game.player(recruited.player).faction))
    Column(
        modifier = modifier.graphicsLayer { alpha = moment.alpha },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Box(modifier = Modifier.size(HALO), contentAlignment = Alignment.Center) {
            Canvas(modifier = Modifier.matchParentSize()) {
                // Reach is half the smaller side, so a square HALO of 200dp gives 100dp, and both
                // the glow and the rays stay inside the box.
                val reach = size.minDimension / 2f
                // The glow runs from gold at the centre through the side's colour to transparent
                // at the rim.
                drawCircle(
                    brush =
                        Brush.radialGradient(
                            listOf(GOLD.copy(alpha = 0.9f), colour.copy(alpha = 0.35f), Color.Transparent),
                            center = center,
                            radius = reach,
                        ),
                    radius = reach,
                )
                // All beams turn together by moment.turn degrees about the centre.
                rotate(moment.turn, pivot = center) {
                    for (beam in 0 until BEAMS) {
                        // Beams are spaced 360/BEAMS apart, so with 12 beams each sits 30° from
                        // the last and beam 3 points at 90°.
                        rotate(degrees = 360f * beam / BEAMS, pivot = center) {
                            // Each beam's base is 18% of reach wide, so a reach of 100 gives a
                            // base 18 wide.
                            val halfBase = reach * 0.09f
                            // The triangle has its tip at the centre and its base at the top edge;
                            // the surrounding rotations fan copies of it around the circle.
                            val ray =
                                Path().apply {
                                    moveTo(center.x, center.y)
                                    lineTo(center.x - halfBase, center.y - reach)
                                    lineTo(center.x + halfBase, center.y - reach)
                                    close()
                                }
                            // The gradient runs from transparent at the outer end to gold at the
                            // centre, so each ray fades as it reaches outward.
                            drawPath(
                                ray,
                                brush = Brush.verticalGradient(listOf(Color.Transparent, GOLD.copy(alpha = 0.7f)), startY = center.y - reach, endY = center.y),
                            )
                        }
                    }
                }
            }
            // Scaling in graphicsLayer grows the picture visually without changing the layout, so
            // the halo box keeps its size.
            Box(
                modifier = Modifier.graphicsLayer { scaleX = moment.scale; scaleY = moment.scale },
                contentAlignment = Alignment.TopStart,
            ) {
                // When the view has no picture, only the halo and rays show.
                shown.picture?.let { Picture(it, PICTURE) }
            }
        }
        // The note sits beneath the halo on the same inverse surface the event panel uses.
        shown.note?.let { label ->
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.inverseSurface,
                contentColor = MaterialTheme.colorScheme.inverseOnSurface,
            ) {
                Text(
                    label.asString(),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
