/*
 * Checks that protocol messages go through protocolJson and come back unchanged. Commands and
 * actions carry a "type" tag, and values left at their defaults are not written. Missing fields
 * decode to those defaults. A Rejected message carries a refusal code and its English reason, and
 * the receiver rebuilds the refusal from the code.
 */
package com.dravalio.protocol

import com.dravalio.rules.engine.Build
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.Stake
import com.dravalio.rules.refusal.RefusalCode
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ProtocolJsonTest {
    @Test
    fun `a command goes over the wire tagged by type, without its defaults, and comes back the same`() {
        val command: ClientCommand = Act(
            commandId = "c1",
            gameId = GameId("g1"),
            expectedEventCount = 12,
            action = Build(PieceType.CITY, RegionId("italia"), symbol = 0, payment = Stake(coins = 3)),
        )

        // Encoding with the ClientCommand serializer rather than Act's own is what adds the type
        // field.
        val text = protocolJson.encodeToString(ClientCommand.serializer(), command)

        val json = protocolJson.parseToJsonElement(text).jsonObject
        assertEquals("act", json.getValue("type").jsonPrimitive.content)
        val action = json.getValue("action").jsonObject
        assertEquals("build", action.getValue("type").jsonPrimitive.content)
        // Only coins are set in the Stake, so goods keeps its default and is left out.
        assertFalse("goods" in action.getValue("payment").jsonObject)
        // Decoding puts the omitted goods back to its default, so the result equals the original.
        assertEquals(command, protocolJson.decodeFromString(ClientCommand.serializer(), text))
        // A Hello without its resume point starts from the beginning.
        assertEquals(
            Hello("c2", ProtocolVersion(1), GameId("g1")),
            protocolJson.decodeFromString(ClientCommand.serializer(), """{"type":"hello","commandId":"c2","protocolVersion":{"major":1},"gameId":"g1"}"""),
        )
    }

    @Test
    fun `a refusal sent as Rejected is rebuilt by the receiver`() {
        val refusal = RefusalCode.ONLY_N_ARMIES_THERE(2, RegionId("italia"))

        // Rejected.of fills in both the code and the English reason from the refusal.
        val text = protocolJson.encodeToString(ServerMessage.serializer(), Rejected.of("c1", refusal))
        val received = protocolJson.decodeFromString(ServerMessage.serializer(), text) as Rejected

        // The code's parameters, 2 and italia, survive the round trip.
        assertEquals(refusal, received.refusal)
        assertEquals(refusal.english, received.reason)
        // A code this build doesn't know still leaves the English reason.
        assertEquals(null, received.copy(code = "NO_SUCH_CODE").refusal)
    }
}
