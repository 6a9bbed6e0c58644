/*
 * Turns an on-screen remote layout into infrared output: onCreate inflates the layout and binds
 * every button to one fixed IntArray from Commands5, and each tap passes that array to
 * sendCommand, which looks up the consumer IR service and transmits it. No state is kept between
 * taps; each press fetches the service again and sends one pattern. The only required order is
 * that the layout is set before the buttons are looked up.
 */
package com.telvatia.lgdvdremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgdvdremote.LgCommands.Commands5
import com.telvatia.lgdvdremote.R

/**
 * Holds no fields; all behaviour lives in the click handlers set up in onCreate and the shared
 * sendCommand they call.
 */
class DVD5 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById below, otherwise every lookup
        // returns null and the first setOnClickListener call throws.
        setContentView(R.layout.activity_dvd5)

        // Each listener reads its Commands5 field when the button is tapped. Any id missing from
        // activity_dvd5 makes the lookup return null and crashes onCreate here.
        findViewById<Button>(R.id.dvd5btn0).setOnClickListener {
            sendCommand(Commands5.btn0)
        }
        findViewById<Button>(R.id.dvd5btn1).setOnClickListener {
            sendCommand(Commands5.btn1)
        }
        findViewById<Button>(R.id.dvd5btn2).setOnClickListener {
            sendCommand(Commands5.btn2)
        }
        findViewById<Button>(R.id.dvd5btn3).setOnClickListener {
            sendCommand(Commands5.btn3)
        }
        findViewById<Button>(R.id.dvd5btn4).setOnClickListener {
            sendCommand(Commands5.btn4)
        }
        findViewById<Button>(R.id.dvd5btn5).setOnClickListener {
            sendCommand(Commands5.btn5)
        }
        findViewById<Button>(R.id.dvd5btn6).setOnClickListener {
            sendCommand(Commands5.btn6)
        }
        findViewById<Button>(R.id.dvd5btn7).setOnClickListener {
            sendCommand(Commands5.btn7)
        }
        findViewById<Button>(R.id.dvd5btn8).setOnClickListener {
            sendCommand(Commands5.btn8)
        }
        findViewById<Button>(R.id.dvd5btn9).setOnClickListener {
            sendCommand(Commands5.btn9)
        }
        findViewById<Button>(R.id.dvd5btnarrowdown).setOnClickListener {
            sendCommand(Commands5.btnarrowdown)
        }
        findViewById<Button>(R.id.dvd5btnarrowleft).setOnClickListener {
            sendCommand(Commands5.btnarrowleft)
        }
        findViewById<Button>(R.id.dvd5btnarrowright).setOnClickListener {
            sendCommand(Commands5.btnarrowright)
        }
        findViewById<Button>(R.id.dvd5btnarrowup).setOnClickListener {
            sendCommand(Commands5.btnarrowup)
        }
        findViewById<Button>(R.id.dvd5btnback).setOnClickListener {
            sendCommand(Commands5.btnback)
        }
        findViewById<Button>(R.id.dvd5btnexit).setOnClickListener {
            sendCommand(Commands5.btnexit)
        }
        findViewById<Button>(R.id.dvd5btnmenu).setOnClickListener {
            sendCommand(Commands5.btnmenu)
        }
        findViewById<Button>(R.id.dvd5btnon).setOnClickListener {
            sendCommand(Commands5.btnon)
        }
        findViewById<Button>(R.id.dvd5btnok).setOnClickListener {
            sendCommand(Commands5.btnok)
        }
        findViewById<Button>(R.id.dvd5btnpop).setOnClickListener {
            sendCommand(Commands5.btnpop)
        }
        findViewById<Button>(R.id.dvd5btnopncls).setOnClickListener {
            sendCommand(Commands5.btnopncls)
        }
        findViewById<Button>(R.id.dvd5btnred).setOnClickListener {
            sendCommand(Commands5.btnred)
        }
        findViewById<Button>(R.id.dvd5btngreen).setOnClickListener {
            sendCommand(Commands5.btngreen)
        }
        findViewById<Button>(R.id.dvd5btnyellow).setOnClickListener {
            sendCommand(Commands5.btnyellow)
        }
        findViewById<Button>(R.id.dvd5btnblue).setOnClickListener {
            sendCommand(Commands5.btnblue)
        }
        findViewById<Button>(R.id.dvd5btnselect).setOnClickListener {
            sendCommand(Commands5.btnselect)
        }
        findViewById<Button>(R.id.dvd5btntitle).setOnClickListener {
            sendCommand(Commands5.btntitle)
        }
        findViewById<Button>(R.id.dvd5btnrepeat).setOnClickListener {
            sendCommand(Commands5.btnrepeat)
        }
        findViewById<Button>(R.id.dvd5btnclear).setOnClickListener {
            sendCommand(Commands5.btnclear)
        }
        findViewById<Button>(R.id.dvd5btndelay).setOnClickListener {
            sendCommand(Commands5.btndelay)
        }
        // Some view ids differ from their command names: skipn sends btnskipnext, skipp sends
        // btnskipprevio, and the fast buttons below send btnbackwo and btnforwo. Renaming either
        // side needs a check of the other.
        findViewById<Button>(R.id.dvd5btnskipn).setOnClickListener {
            sendCommand(Commands5.btnskipnext)
        }
        findViewById<Button>(R.id.dvd5btnskipp).setOnClickListener {
            sendCommand(Commands5.btnskipprevio)
        }
        findViewById<Button>(R.id.dvd5btnfastback).setOnClickListener {
            sendCommand(Commands5.btnbackwo)
        }
        findViewById<Button>(R.id.dvd5btnfastforw).setOnClickListener {
            sendCommand(Commands5.btnforwo)
        }
        findViewById<Button>(R.id.dvd5btnplay).setOnClickListener {
            sendCommand(Commands5.btnplay)
        }
        findViewById<Button>(R.id.dvd5btnpause).setOnClickListener {
            sendCommand(Commands5.btnpause)
        }
        findViewById<Button>(R.id.dvd5btnstop).setOnClickListener {
            sendCommand(Commands5.btnstop)
        }
        findViewById<Button>(R.id.dvd5btndisplay).setOnClickListener {
            sendCommand(Commands5.btndisplay)
        }
    }
    /**
     * The command array goes straight to transmit, which reads it as alternating on and off
     * durations in microseconds, starting with on. It is used as given, with no length or value
     * checks here.
     */
    private fun sendCommand(command: IntArray) {
        // The safe cast yields null rather than throwing when the service is unavailable, which
        // sends the call to the Toast branch below. The service is fetched from the application
        // context on every call, not cached.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        // Passed to transmit as the carrier frequency in hertz. It is the same for every command
        // sent from this screen.
        val carrierFrequency = 38095
        // The pattern goes out once per call, with no repeat for a held button. Without the IR
        // service or an emitter, a short notice is shown instead.
        if (irManager != null && irManager.hasIrEmitter()) irManager.transmit(carrierFrequency, command)
        else Toast.makeText(this, R.string.no_ir_emitter, Toast.LENGTH_SHORT).show()
    }
}
