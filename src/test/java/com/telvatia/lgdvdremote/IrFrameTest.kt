package com.telvatia.lgdvdremote

import com.telvatia.lgdvdremote.LgCommands.Commands1
import com.telvatia.lgdvdremote.LgCommands.Commands4
import org.junit.Assert.assertEquals
import org.junit.Test

/** The frame rule, read back from the tables as a receiver reads it: header, then 32 bits, least significant first. */
class IrFrameTest {
    /** The frame's 32 bits, first-sent bit highest, as the IR code tables write them. */
    private fun decode(pattern: IntArray): Long {
        assertEquals(67, pattern.size)
        assertEquals(4500, pattern[1])
        var value = 0L
        for (i in 0 until 32) {
            assertEquals(560, pattern[2 + 2 * i])
            value = (value shl 1) or if (pattern[3 + 2 * i] == 1690) 1L else 0L
        }
        assertEquals(560, pattern[66])
        return value
    }

    @Test
    fun lgFrameRepeatsTheAddress() {
        assertEquals(4500, Commands1.btnon[0])
        assertEquals(0xB4B40CF3L, decode(Commands1.btnon))
    }

    @Test
    fun necFrameInvertsTheAddress() {
        assertEquals(9000, Commands4.btnvup[0])
        assertEquals(0x20DF40BFL, decode(Commands4.btnvup))
    }
}
