/*
 * Turns a phone with an infrared emitter into a remote control, with one on-screen button per
 * remote key. On creation the activity inflates its layout and gives every button a click listener
 * that passes one pulse pattern from Commands4 to sendCommand. sendCommand looks up the consumer
 * IR service on each press and sends the pattern, or shows a short toast when the device has no
 * emitter. The activity holds no state of its own between presses, so each click is handled on its
 * own.
 */
package com.telvatia.lgdvdremote.LgActivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgdvdremote.LgCommands.Commands4
import com.telvatia.lgdvdremote.R

/**
 * Each screen button maps one-to-one to a constant in Commands4, and the activity keeps no fields.
 */
class DVD4 : AppCompatActivity() {
    /**
     * Wires all remote buttons once per creation, so a recreated activity (for example after
     * rotation) registers fresh listeners on the new views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the findViewById calls below, since the button views exist only after
        // the layout is inflated; if an id is missing from this layout, the lookup yields null and
        // the listener call throws.
        setContentView(R.layout.activity_dvd4)
        // The lambda reads the Commands4 array at click time and hands it to sendCommand; later
        // lines repeat this pattern with one id per key.
        findViewById<Button>(R.id.dvd4btn0).setOnClickListener{ sendCommand(Commands4.btn0) }
        findViewById<Button>(R.id.dvd4btn1).setOnClickListener{ sendCommand(Commands4.btn1) }
        findViewById<Button>(R.id.dvd4btn2).setOnClickListener{ sendCommand(Commands4.btn2) }
        findViewById<Button>(R.id.dvd4btn3).setOnClickListener{ sendCommand(Commands4.btn3) }
        findViewById<Button>(R.id.dvd4btn4).setOnClickListener{ sendCommand(Commands4.btn4) }
        findViewById<Button>(R.id.dvd4btn5).setOnClickListener{ sendCommand(Commands4.btn5) }
        findViewById<Button>(R.id.dvd4btn6).setOnClickListener{ sendCommand(Commands4.btn6) }
        findViewById<Button>(R.id.dvd4btn7).setOnClickListener{ sendCommand(Commands4.btn7) }
        findViewById<Button>(R.id.dvd4btn8).setOnClickListener{ sendCommand(Commands4.btn8) }
        findViewById<Button>(R.id.dvd4btn9).setOnClickListener{ sendCommand(Commands4.btn9) }
        findViewById<Button>(R.id.dvd4btnarrowdown).setOnClickListener{ sendCommand(Commands4.btnarrowdown) }
        findViewById<Button>(R.id.dvd4btnarrowleft).setOnClickListener{ sendCommand(Commands4.btnarrowleft) }
        findViewById<Button>(R.id.dvd4btnarrowright).setOnClickListener{ sendCommand(Commands4.btnarrowright) }
        findViewById<Button>(R.id.dvd4btnarrowup).setOnClickListener{ sendCommand(Commands4.btnarrowup) }
        findViewById<Button>(R.id.dvd4btnexit).setOnClickListener{ sendCommand(Commands4.btnexit) }
        findViewById<Button>(R.id.dvd4btnmenu).setOnClickListener{ sendCommand(Commands4.btnmenu) }
        findViewById<Button>(R.id.dvd4btnon).setOnClickListener{ sendCommand(Commands4.btnon) }
        findViewById<Button>(R.id.dvd4btnmute).setOnClickListener{ sendCommand(Commands4.btnmute) }
        findViewById<Button>(R.id.dvd4btninput).setOnClickListener{ sendCommand(Commands4.btninput) }
        findViewById<Button>(R.id.dvd4btnvup).setOnClickListener{ sendCommand(Commands4.btnvup) }
        findViewById<Button>(R.id.dvd4btnvdown).setOnClickListener{ sendCommand(Commands4.btnvdown) }
        findViewById<Button>(R.id.dvd4btnok).setOnClickListener{ sendCommand(Commands4.btnok) }
        findViewById<Button>(R.id.dvd4btnnext).setOnClickListener{ sendCommand(Commands4.btnnext) }
        findViewById<Button>(R.id.dvd4btnaudio).setOnClickListener{ sendCommand(Commands4.btnaudio) }
        findViewById<Button>(R.id.dvd4btnsearch).setOnClickListener{ sendCommand(Commands4.btnsearch) }
        findViewById<Button>(R.id.dvd4btnselect).setOnClickListener{ sendCommand(Commands4.btnselect) }
        findViewById<Button>(R.id.dvd4btnzoom).setOnClickListener{ sendCommand(Commands4.btnzoom) }
        findViewById<Button>(R.id.dvd4btntitle).setOnClickListener{ sendCommand(Commands4.btntitle) }
        findViewById<Button>(R.id.dvd4btnprgrm).setOnClickListener{ sendCommand(Commands4.btnprgrm) }
        findViewById<Button>(R.id.dvd4btnrandom).setOnClickListener{ sendCommand(Commands4.btnrandom) }
        findViewById<Button>(R.id.dvd4btnsubtitle).setOnClickListener{ sendCommand(Commands4.btnsubtitle) }
        findViewById<Button>(R.id.dvd4btnrepeat).setOnClickListener{ sendCommand(Commands4.btnrepeat) }
        findViewById<Button>(R.id.dvd4btnsetup).setOnClickListener{ sendCommand(Commands4.btnsetup) }
        findViewById<Button>(R.id.dvd4btnclear).setOnClickListener{ sendCommand(Commands4.btnclear) }
        findViewById<Button>(R.id.dvd4btndisplay).setOnClickListener{ sendCommand(Commands4.btndisplay) }
        findViewById<Button>(R.id.dvd4btndelay).setOnClickListener{ sendCommand(Commands4.btndelay) }
        findViewById<Button>(R.id.dvd4btnab).setOnClickListener{ sendCommand(Commands4.btnab) }
        findViewById<Button>(R.id.dvd4btneject).setOnClickListener{ sendCommand(Commands4.btneject) }
        findViewById<Button>(R.id.dvd4btnangle).setOnClickListener{ sendCommand(Commands4.btnangle) }
        // From here to the fast-forward button the view ids and constant names differ (skipn to
        // btnskipnext, fastback to btnbackwo), so changing either name needs a check of this
        // mapping.
        findViewById<Button>(R.id.dvd4btnskipn).setOnClickListener{ sendCommand(Commands4.btnskipnext) }
        findViewById<Button>(R.id.dvd4btnskipp).setOnClickListener{ sendCommand(Commands4.btnskipprevio) }
        findViewById<Button>(R.id.dvd4btnfastback).setOnClickListener{ sendCommand(Commands4.btnbackwo) }
        findViewById<Button>(R.id.dvd4btnfastforw).setOnClickListener{ sendCommand(Commands4.btnforwo) }
        findViewById<Button>(R.id.dvd4btnplay).setOnClickListener{ sendCommand(Commands4.btnplay) }
        findViewById<Button>(R.id.dvd4btnpause).setOnClickListener{ sendCommand(Commands4.btnpause) }
        findViewById<Button>(R.id.dvd4btnstop).setOnClickListener{ sendCommand(Commands4.btnstop) }

    }
    /**
     * command is the ConsumerIrManager pattern, alternating on and off durations in microseconds,
     * starting with an on period.
     */
    private fun sendCommand(command: IntArray) {
        // The safe cast gives null instead of throwing when the service is absent or of another
        // type, and that null leads to the toast branch.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as? ConsumerIrManager
        // 38095 is the carrier frequency in hertz for every key, so the same carrier is used for
        // all Commands4 patterns; hasIrEmitter guards devices that offer the service but lack the
        // hardware.
        if (irManager != null && irManager.hasIrEmitter()) irManager.transmit(38095, command)
        else Toast.makeText(this, R.string.no_ir_emitter, Toast.LENGTH_SHORT).show()
    }
}
