/*
 * Shows up to three kinds of end-game controls: one take-back button, one hand-over button for
 * each seat that qualifies, and a give-up button that opens a confirmation dialog. SeatActions
 * decides whether each control appears, using the lobby, the local account and, for hand-over, the
 * stalled players, when they stalled and the current time. A timestamp refreshed every five
 * seconds drives that time check, so hand-over buttons can appear while the deadline runs without
 * any other state changing. The actions themselves go to the caller through the callbacks.
 */
package com.dravalio.client.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.cancel
import com.dravalio.client.generated.resources.give_up_text
import com.dravalio.client.generated.resources.give_up_title
import com.dravalio.client.generated.resources.give_up
import com.dravalio.client.generated.resources.seat_hand_over
import com.dravalio.client.generated.resources.seat_take_back
import com.dravalio.client.play.SeatActions
import com.dravalio.protocol.AccountId
import com.dravalio.protocol.Deadline
import com.dravalio.protocol.LobbyView

import kotlin.time.Clock

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.stringResource

/**
 * The end-game actions a seated player can reach for during a match:
 * taking back a stalled clock, handing it to a side that's stalling,
 * or giving up the war.
 */
@Composable
fun SeatControls(
  lobby: LobbyView,
  me: AccountId,
  deadline: Deadline?,
  onGiveUp: () -> Unit,
  onHandOver: (AccountId) -> Unit,
  onTakeBack: () -> Unit,
) {
  // Re-checked on a 5-second tick while a deadline is running.
  val now = remember { mutableLongStateOf(Clock.System.now().toEpochMilliseconds()) }
  // Keyed on deadline, so a new deadline cancels the old loop and starts a new one. The captured
  // deadline never changes inside the loop, so a non-null one keeps ticking until the key changes
  // or the composable leaves. With null, the loop never runs and now keeps its first value.
  LaunchedEffect(deadline) {
    while (deadline != null) {
      now.longValue = Clock.System.now().toEpochMilliseconds()
      delay(5_000)
    }
  }

  if (SeatActions.mayTakeBack(lobby, me)) {
    OutlinedButton(onClick = onTakeBack) { Text(stringResource(Res.string.seat_take_back)) }
  }

  // Without a deadline these become an empty list and null.
  val stalled = deadline?.players.orEmpty()
  val stalledAtMs = deadline?.sinceEpochMillis
  for (seat in lobby.seats) {
    if (
      SeatActions.mayHandOver(lobby, me, seat.accountId, stalled, stalledAtMs, now.longValue)
    ) {
      OutlinedButton(onClick = { onHandOver(seat.accountId) }) {
        Text(stringResource(Res.string.seat_hand_over, seat.displayName))
      }
    }
  }

  if (SeatActions.mayGiveUp(lobby, me)) {
    // This state lives inside the mayGiveUp branch, so if that check turns false the flag is
    // dropped and the dialog closes.
    var confirming by remember { mutableStateOf(false) }
    TextButton(onClick = { confirming = true }) { Text(stringResource(Res.string.give_up)) }
    if (confirming) {
      HidesVideoTiles()
      // Requires me to hold a seat in lobby.seats, because first throws NoSuchElementException
      // when no seat matches.
      val mine = lobby.seats.first { it.accountId == me }
      val ownFaction = mine.faction.displayName
      AlertDialog(
        onDismissRequest = { confirming = false },
        confirmButton = {
          TextButton(
            onClick = {
              confirming = false
              onGiveUp()
            },
          ) {
            Text(stringResource(Res.string.give_up))
          }
        },
        dismissButton = {
          TextButton(onClick = { confirming = false }) { Text(stringResource(Res.string.cancel)) }
        },
        title = { Text(stringResource(Res.string.give_up_title)) },
        text = {
          Text(
            stringResource(Res.string.give_up_text, ownFaction),
            style = MaterialTheme.typography.bodyMedium,
          )
        },
      )
    }
  }
}
