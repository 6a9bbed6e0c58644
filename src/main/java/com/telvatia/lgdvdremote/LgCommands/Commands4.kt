/*
 * Mixes two devices in one key table. Most fields are the very IntArray objects of Commands1.
 * Mute, input and the two volume keys are NEC frames built here for a TV address. The shared
 * fields are references, not copies, so writing into any element also changes Commands1 and every
 * screen that reads it.
 */
package com.telvatia.lgdvdremote.LgCommands

import com.telvatia.lgdvdremote.LgCommands.IrFormat.NEC

/** IR patterns of the DVD4 screen: the LG DVD player of Commands1, with the volume, mute and input
 * keys of an LG TV (NEC frames at address 0x04).
 */
object Commands4 {
    /**
     * NEC sends this byte and then its inverse. For btnvup that is 0x04, 0xFB, then command 0x02
     * and 0xFD, which a receiver reading bits in arrival order sees as 0x20DF40BF.
     */
    private const val TV_ADDRESS = 0x04

    val btn0 = Commands1.btn0
    val btn1 = Commands1.btn1
    val btn2 = Commands1.btn2
    val btn3 = Commands1.btn3
    val btn4 = Commands1.btn4
    val btn5 = Commands1.btn5
    val btn6 = Commands1.btn6
    val btn7 = Commands1.btn7
    val btn8 = Commands1.btn8
    val btn9 = Commands1.btn9
    val btnarrowdown = Commands1.btnarrowdown
    val btnarrowleft = Commands1.btnarrowleft
    val btnarrowright = Commands1.btnarrowright
    val btnarrowup = Commands1.btnarrowup
    val btnexit = Commands1.btnexit
    val btnmenu = Commands1.btnmenu
    val btnon = Commands1.btnon
    /**
     * These four start with a 9000 µs header, where Commands1.btnon starts with 4500.
     */
    val btnmute = irPattern(NEC, TV_ADDRESS, 0x09)
    val btninput = irPattern(NEC, TV_ADDRESS, 0x0B)
    val btnvup = irPattern(NEC, TV_ADDRESS, 0x02)
    val btnvdown = irPattern(NEC, TV_ADDRESS, 0x03)
    val btnok = Commands1.btnok
    val btnnext = Commands1.btnnext
    val btnaudio = Commands1.btnaudio
    val btnsearch = Commands1.btnsearch
    val btnselect = Commands1.btnselect
    val btnzoom = Commands1.btnzoom
    val btntitle = Commands1.btntitle
    val btnprgrm = Commands1.btnprgrm
    val btnrandom = Commands1.btnrandom
    val btnsubtitle = Commands1.btnsubtitle
    val btnrepeat = Commands1.btnrepeat
    val btnsetup = Commands1.btnsetup
    val btnclear = Commands1.btnclear
    val btndisplay = Commands1.btndisplay
    val btndelay = Commands1.btndelay
    val btnab = Commands1.btnab
    val btneject = Commands1.btneject
    val btnangle = Commands1.btnangle
    val btnskipnext = Commands1.btnskipnext
    val btnskipprevio = Commands1.btnskipprevio
    val btnbackwo = Commands1.btnbackwo
    val btnforwo = Commands1.btnforwo
    val btnplay = Commands1.btnplay
    val btnpause = Commands1.btnpause
    val btnstop = Commands1.btnstop
}
