package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.build_button
import com.dravalio.client.generated.resources.cancel
import com.dravalio.client.generated.resources.crassus_disband
import com.dravalio.client.generated.resources.great_wonder_build
import com.dravalio.client.generated.resources.order_confirm
import com.dravalio.client.generated.resources.pay_and_build
import com.dravalio.client.generated.resources.penthesilea_raise
import org.jetbrains.compose.resources.stringResource

/**
 * Each value is a RowScope content lambda, as a Button content slot takes. Top-level vals mean
 * every screen reuses the same lambda instance.
 */
internal val arrowUp: @Composable RowScope.() -> Unit = { Text("▲") }
internal val arrowDown: @Composable RowScope.() -> Unit = { Text("▼") }
/**
 * Labels are looked up through stringResource while composing, so they follow the current locale.
 * The arrows and signs are fixed glyphs that need no translation.
 */
internal val orderConfirm: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.order_confirm)) }
internal val build: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.build_button)) }
internal val disband: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.crassus_disband)) }
internal val greatWonderBuild: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.great_wonder_build)) }
internal val penthesileaRaise: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.penthesilea_raise)) }
/**
 * This is the Unicode minus sign, not an ASCII hyphen.
 */
internal val minus: @Composable RowScope.() -> Unit = { Text("−") }
internal val plus: @Composable RowScope.() -> Unit = { Text("+") }
internal val payAndBuild: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.pay_and_build)) }
internal val cancel: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.cancel)) }
