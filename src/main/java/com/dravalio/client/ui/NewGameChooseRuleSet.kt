/*
 * Suspends while the model applies the chosen RuleSetRef through chooseRuleSet.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.NewGameModel
import com.dravalio.protocol.RuleSetRef

suspend fun newGameChooseRuleSet(model: NewGameModel, ref: RuleSetRef) { model.chooseRuleSet(ref) }
