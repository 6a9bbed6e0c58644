/*
 * Describes a Blu-ray remote. Its common keys are taken by reference from Commands1, so a code
 * change there reaches this screen too. Its pop-up, open/close and four colour keys are LG frames
 * built here at their own address.
 */
package com.telvatia.lgdvdremote.LgCommands

import com.telvatia.lgdvdremote.LgCommands.IrFormat.LG

/** IR patterns of the DVD5 screen: an LG Blu-ray player, LG frames at address 0x2D; the keys it
 * shares with the DVD player of Commands1 take the same codes.
 */
object Commands5 {
    /**
     * Used only by the six keys built in this object; the keys taken from Commands1 keep whatever
     * address Commands1 gives them.
     */
    private const val ADDRESS = 0x2D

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
    val btnback = Commands1.btnback
    val btnexit = Commands1.btnexit
    val btnmenu = Commands1.btnmenu
    val btnon = Commands1.btnon
    val btnok = Commands1.btnok
    /**
     * The command byte goes third in the frame and its inverse fourth, so 0xF6 is followed by
     * 0x09.
     */
    val btnpop = irPattern(LG, ADDRESS, 0xF6)
    val btnopncls = irPattern(LG, ADDRESS, 0x36)
    val btnred = irPattern(LG, ADDRESS, 0x7C)
    val btngreen = irPattern(LG, ADDRESS, 0x7D)
    val btnyellow = irPattern(LG, ADDRESS, 0x7E)
    val btnblue = irPattern(LG, ADDRESS, 0x7F)
    val btnselect = Commands1.btnselect
    val btntitle = Commands1.btntitle
    val btnrepeat = Commands1.btnrepeat
    val btnclear = Commands1.btnclear
    val btndelay = Commands1.btndelay
    val btnskipnext = Commands1.btnskipnext
    val btnskipprevio = Commands1.btnskipprevio
    val btnbackwo = Commands1.btnbackwo
    val btnforwo = Commands1.btnforwo
    val btnplay = Commands1.btnplay
    val btnpause = Commands1.btnpause
    val btnstop = Commands1.btnstop
    val btndisplay = Commands1.btndisplay
}
