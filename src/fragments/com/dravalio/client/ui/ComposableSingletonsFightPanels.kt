/*
 * Holds five prebuilt composable lambdas that each draw one localized fight-panel label with Text
 * and stringResource, and returns each through an internal getter. Each field is built once, on
 * first access to the object, by wrapping its block with composableLambdaInstance under a fixed
 * integer key that also appears in the field and getter names. The getters return that same
 * instance every time, so a button given it sees a stable reference across recompositions. The
 * RowScope receiver matches the content slot of Material 3 buttons.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.clear
import com.dravalio.client.generated.resources.blockade_button
import com.dravalio.client.generated.resources.blockade_let_pass
import com.dravalio.client.generated.resources.fight_pick_ships
import com.dravalio.client.generated.resources.occupy_end
import org.jetbrains.compose.resources.stringResource

/** Shared button labels used by the fight panels. */
internal object `ComposableSingletons$FightPanelsKt` {
  /**
   * The key passed first must stay equal to the one in the field and getter names. False is passed
   * as the tracking flag, and the cast exposes the wrapper as a plain composable RowScope
   * extension.
   */
  private val `lambda$1301461346`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(1301461346, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.clear))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$1301461346`(): @Composable
      RowScope.() -> Unit = `lambda$1301461346`

  private val `lambda$1183397904`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(1183397904, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.fight_pick_ships))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$1183397904`(): @Composable
      RowScope.() -> Unit = `lambda$1183397904`

  private val `lambda$482464619`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(482464619, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.occupy_end))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$482464619`(): @Composable
      RowScope.() -> Unit = `lambda$482464619`

  private val `lambda$1788426221`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(1788426221, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.blockade_button))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$1788426221`(): @Composable
      RowScope.() -> Unit = `lambda$1788426221`

  /**
   * The label string is looked up on each composition, so it follows the current resource locale
   * rather than being fixed when the field is created.
   */
  private val `lambda$1077284651`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(1077284651, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.blockade_let_pass))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$1077284651`(): @Composable
      RowScope.() -> Unit = `lambda$1077284651`
}
