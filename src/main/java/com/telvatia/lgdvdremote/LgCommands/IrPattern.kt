package com.telvatia.lgdvdremote.LgCommands

/**
 * The two frame formats of the tables. LG's disc players take a 4500 µs header and send their
 * address byte twice; LG's TVs take NEC frames: a 9000 µs header and the address, then its inverse.
 */
enum class IrFormat(val headerOn: Int) { LG(4500), NEC(9000) }

/**
 * Builds the ConsumerIrManager pattern of one frame: the header (on, then off 4500), then the 32
 * bits of address, second address byte, command and inverted command, least significant bit first,
 * each on 560 and off 560 for 0 or 1690 for 1, then a closing on 560. All in microseconds.
 */
fun irPattern(format: IrFormat, address: Int, command: Int): IntArray {
    val second = if (format == IrFormat.LG) address else address.inv() and 0xFF
    val bits = address or (second shl 8) or (command shl 16) or ((command.inv() and 0xFF) shl 24)
    val pattern = IntArray(67)
    pattern[0] = format.headerOn
    pattern[1] = 4500
    for (i in 0 until 32) {
        pattern[2 + 2 * i] = 560
        pattern[3 + 2 * i] = if ((bits ushr i) and 1 == 1) 1690 else 560
    }
    pattern[66] = 560
    return pattern
}
