/*
 * Holds five composable RowScope lambdas for game-screen buttons, each built once with
 * composableLambdaInstance and returned unchanged by its getter, so callers reuse one instance.
 * Four show localized strings through stringResource. The fifth shows a fixed back-arrow glyph in
 * the titleLarge style of the current MaterialTheme. The rules and heroes_and_wonders labels each
 * appear in two separate instances with different keys, so they are distinct objects that draw the
 * same text.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.heroes_and_wonders
import com.dravalio.client.generated.resources.rules
import org.jetbrains.compose.resources.stringResource

/** Shared button labels used by the game screen. */
internal object `ComposableSingletons$GameScreenKt` {
  /**
   * A negative key is written with an underscore for the minus sign in both the field and getter
   * names, so -31492995 becomes _31492995.
   */
  private val `_lambda$_31492995`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(-31492995, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.rules))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$_31492995`(): @Composable
      RowScope.() -> Unit = `_lambda$_31492995`

  /**
   * Draws the same rules text as the field above but is a separate instance, so editing one label
   * leaves the other unchanged.
   */
  private val `lambda$1530354583`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(1530354583, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.rules))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$1530354583`(): @Composable
      RowScope.() -> Unit = `lambda$1530354583`

  private val `lambda$1856426368`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(1856426368, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.heroes_and_wonders))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$1856426368`(): @Composable
      RowScope.() -> Unit = `lambda$1856426368`

  /** Back-arrow content for a text button. */
  private val `_lambda$_220635824`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(-220635824, false, @Composable { _: RowScope ->
      Text("‹", style = MaterialTheme.typography.titleLarge)
    }) as @Composable RowScope.() -> Unit

  /**
   * The glyph is a literal, so it does not change with locale; only its typography follows the
   * theme.
   */
  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$_220635824`(): @Composable
      RowScope.() -> Unit = `_lambda$_220635824`

  private val `lambda$776189841`:
      @Composable
      RowScope.() -> Unit =
    composableLambdaInstance(776189841, false, @Composable { _: RowScope ->
      Text(stringResource(Res.string.heroes_and_wonders))
    }) as @Composable RowScope.() -> Unit

  @Suppress("ktlint:standard:function-naming")
  internal fun `getLambda$776189841`(): @Composable
      RowScope.() -> Unit = `lambda$776189841`
}
