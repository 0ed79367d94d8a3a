package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.replay_game
import org.jetbrains.compose.resources.stringResource

/** Shared button label used by the game-over screen. */
internal object `ComposableSingletons$GameOverKt` {
  /**
   * A negative key is spelled with underscores in the names. Key -266336494 becomes
   * `_lambda$_266336494`, and the getter keeps only the underscore after the dollar sign.
   */
  private val `_lambda$_266336494`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(-266336494, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.replay_game))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$_266336494`(): @Composable
      RowScope.() -> Unit = `_lambda$_266336494`
}
