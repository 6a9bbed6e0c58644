/*
 * Turns on-screen buttons into infrared remote-control signals. When the screen is created, each
 * button from the layout gets a click listener that hands a fixed IntArray pattern from Commands3
 * to sendCommand. sendCommand looks up the platform infrared service on every press and transmits
 * that pattern if the device has an emitter. Otherwise it shows a short toast. No state is kept
 * between presses, so the buttons can be pressed in any order.
 */
package com.telvatia.lgdvdremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgdvdremote.LgCommands.Commands3
import com.telvatia.lgdvdremote.R

class DVD3 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the lookups below. Otherwise findViewById finds no
        // views, and calling setOnClickListener on the null result throws.
        setContentView(R.layout.activity_dvd3)

        // Each listener sends exactly one pattern per tap. Holding a button does not repeat the
        // signal, because only clicks are handled.
        findViewById<Button>(R.id.dvd3btn0).setOnClickListener { sendCommand(Commands3.btn0) }
        findViewById<Button>(R.id.dvd3btn1).setOnClickListener { sendCommand(Commands3.btn1) }
        findViewById<Button>(R.id.dvd3btn2).setOnClickListener { sendCommand(Commands3.btn2) }
        findViewById<Button>(R.id.dvd3btn3).setOnClickListener { sendCommand(Commands3.btn3) }
        findViewById<Button>(R.id.dvd3btn4).setOnClickListener { sendCommand(Commands3.btn4) }
        findViewById<Button>(R.id.dvd3btn5).setOnClickListener { sendCommand(Commands3.btn5) }
        findViewById<Button>(R.id.dvd3btn6).setOnClickListener { sendCommand(Commands3.btn6) }
        findViewById<Button>(R.id.dvd3btn7).setOnClickListener { sendCommand(Commands3.btn7) }
        findViewById<Button>(R.id.dvd3btn8).setOnClickListener { sendCommand(Commands3.btn8) }
        findViewById<Button>(R.id.dvd3btn9).setOnClickListener { sendCommand(Commands3.btn9) }

        findViewById<Button>(R.id.dvd3btnarrowdown).setOnClickListener { sendCommand(Commands3.btnarrowdown) }
        findViewById<Button>(R.id.dvd3btnarrowleft).setOnClickListener { sendCommand(Commands3.btnarrowleft) }
        findViewById<Button>(R.id.dvd3btnarrowright).setOnClickListener { sendCommand(Commands3.btnarrowright) }
        findViewById<Button>(R.id.dvd3btnarrowup).setOnClickListener { sendCommand(Commands3.btnarrowup) }

        findViewById<Button>(R.id.dvd3btnback).setOnClickListener { sendCommand(Commands3.btnback) }
        findViewById<Button>(R.id.dvd3btnmenu).setOnClickListener { sendCommand(Commands3.btnmenu) }
        findViewById<Button>(R.id.dvd3btnon).setOnClickListener { sendCommand(Commands3.btnon) }
        findViewById<Button>(R.id.dvd3btnmute).setOnClickListener { sendCommand(Commands3.btnmute) }
        findViewById<Button>(R.id.dvd3btnvup).setOnClickListener { sendCommand(Commands3.btnvup) }
        findViewById<Button>(R.id.dvd3btnvdown).setOnClickListener { sendCommand(Commands3.btnvdown) }
        findViewById<Button>(R.id.dvd3btnok).setOnClickListener { sendCommand(Commands3.btnok) }
        findViewById<Button>(R.id.dvd3btnradio).setOnClickListener { sendCommand(Commands3.btnradio) }
        findViewById<Button>(R.id.dvd3btnopncls).setOnClickListener { sendCommand(Commands3.btnopncls) }

        findViewById<Button>(R.id.dvd3btnred).setOnClickListener { sendCommand(Commands3.btnred) }
        findViewById<Button>(R.id.dvd3btngreen).setOnClickListener { sendCommand(Commands3.btngreen) }
        findViewById<Button>(R.id.dvd3btnyellow).setOnClickListener { sendCommand(Commands3.btnyellow) }
        findViewById<Button>(R.id.dvd3btnblue).setOnClickListener { sendCommand(Commands3.btnblue) }
        findViewById<Button>(R.id.dvd3btnselect).setOnClickListener { sendCommand(Commands3.btnselect) }
        findViewById<Button>(R.id.dvd3btntitle).setOnClickListener { sendCommand(Commands3.btntitle) }
        findViewById<Button>(R.id.dvd3btnrepeat).setOnClickListener { sendCommand(Commands3.btnrepeat) }
        findViewById<Button>(R.id.dvd3btnclear).setOnClickListener { sendCommand(Commands3.btnclear) }
        findViewById<Button>(R.id.dvd3btndelay).setOnClickListener { sendCommand(Commands3.btndelay) }

        // For the next four buttons, the view id and the Commands3 field have different names.
        // When adding or renaming a control, check the pairing on each line rather than assuming
        // the names match.
        findViewById<Button>(R.id.dvd3btnskipn).setOnClickListener { sendCommand(Commands3.btnskipnext) }
        findViewById<Button>(R.id.dvd3btnskipp).setOnClickListener { sendCommand(Commands3.btnskipprevio) }
        findViewById<Button>(R.id.dvd3btnfastback).setOnClickListener { sendCommand(Commands3.btnbackwo) }
        findViewById<Button>(R.id.dvd3btnfastforw).setOnClickListener { sendCommand(Commands3.btnforwo) }
        findViewById<Button>(R.id.dvd3btnplay).setOnClickListener { sendCommand(Commands3.btnplay) }
        findViewById<Button>(R.id.dvd3btnpause).setOnClickListener { sendCommand(Commands3.btnpause) }
        findViewById<Button>(R.id.dvd3btnstop).setOnClickListener { sendCommand(Commands3.btnstop) }
    }

    /**
     * The pattern follows ConsumerIrManager's format: alternating on and off durations in
     * microseconds, starting with an on period. The service is fetched from the application
     * context on every call instead of being cached in a field.
     */
    private fun sendCommand(pattern: IntArray) {
        // The safe cast gives null when the service is absent or is not a ConsumerIrManager. That
        // null case falls through to the toast below instead of crashing.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        // Transmission needs both a non-null service and a hardware emitter. The carrier is fixed
        // at 38000 Hz for every button, so all Commands3 patterns are sent on that one frequency.
        if (irManager != null && irManager.hasIrEmitter()) irManager.transmit(38000, pattern)
        else Toast.makeText(this, R.string.no_ir_emitter, Toast.LENGTH_SHORT).show()
    }
}
