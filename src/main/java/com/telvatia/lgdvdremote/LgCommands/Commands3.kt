/*
 * Holds the IR frames of one LG home-theatre remote as ready-built on/off arrays. Each is built
 * once, when the object is first used, by irPattern with the LG format, this object's address and
 * one command byte, so keys differ only in that byte.
 */
package com.telvatia.lgdvdremote.LgCommands

import com.telvatia.lgdvdremote.LgCommands.IrFormat.LG

/** IR patterns of the DVD3 screen: an LG DVD home theatre with tuner, LG frames at address 0x2C. */
object Commands3 {
    /**
     * LG frames send this byte twice, not with its inverse; btnon's bits come out as 0xE11E2C2C
     * (0x2C, 0x2C, 0x1E, then 0xE1), read from the low byte up.
     */
    private const val ADDRESS = 0x2C

    val btn0 = irPattern(LG, ADDRESS, 0x4B)
    val btn1 = irPattern(LG, ADDRESS, 0x41)
    val btn2 = irPattern(LG, ADDRESS, 0x42)
    val btn3 = irPattern(LG, ADDRESS, 0x43)
    val btn4 = irPattern(LG, ADDRESS, 0x44)
    val btn5 = irPattern(LG, ADDRESS, 0x45)
    val btn6 = irPattern(LG, ADDRESS, 0x46)
    val btn7 = irPattern(LG, ADDRESS, 0x47)
    val btn8 = irPattern(LG, ADDRESS, 0x48)
    val btn9 = irPattern(LG, ADDRESS, 0x49)
    /**
     * Arrow, back, menu and OK codes sit together in 0xA2–0xAA.
     */
    val btnarrowdown = irPattern(LG, ADDRESS, 0xA6)
    val btnarrowleft = irPattern(LG, ADDRESS, 0xA8)
    val btnarrowright = irPattern(LG, ADDRESS, 0xA9)
    val btnarrowup = irPattern(LG, ADDRESS, 0xA7)
    val btnback = irPattern(LG, ADDRESS, 0xA2)
    val btnmenu = irPattern(LG, ADDRESS, 0xA4)
    val btnon = irPattern(LG, ADDRESS, 0x1E)
    val btnmute = irPattern(LG, ADDRESS, 0x1F)
    val btnvup = irPattern(LG, ADDRESS, 0x17)
    val btnvdown = irPattern(LG, ADDRESS, 0x16)
    val btnok = irPattern(LG, ADDRESS, 0xAA)
    val btnradio = irPattern(LG, ADDRESS, 0x82)
    val btnopncls = irPattern(LG, ADDRESS, 0x9A)
    val btnred = irPattern(LG, ADDRESS, 0x6C)
    val btngreen = irPattern(LG, ADDRESS, 0x6D)
    val btnyellow = irPattern(LG, ADDRESS, 0x6E)
    val btnblue = irPattern(LG, ADDRESS, 0x6F)
    /**
     * Uses the same 0xAA command as btnok, so both buttons send identical frames.
     */
    val btnselect = irPattern(LG, ADDRESS, 0xAA)
    val btntitle = irPattern(LG, ADDRESS, 0xAF)
    val btnrepeat = irPattern(LG, ADDRESS, 0x4E)
    val btnclear = irPattern(LG, ADDRESS, 0xB0)
    val btndelay = irPattern(LG, ADDRESS, 0xD9)
    val btnskipnext = irPattern(LG, ADDRESS, 0x07)
    val btnskipprevio = irPattern(LG, ADDRESS, 0x06)
    val btnbackwo = irPattern(LG, ADDRESS, 0xB1)
    val btnforwo = irPattern(LG, ADDRESS, 0xB2)
    val btnplay = irPattern(LG, ADDRESS, 0x04)
    val btnpause = irPattern(LG, ADDRESS, 0x4F)
    val btnstop = irPattern(LG, ADDRESS, 0x05)
}
