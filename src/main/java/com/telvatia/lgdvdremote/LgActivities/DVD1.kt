/*
 * Turns each on-screen button of a DVD remote layout into an infrared transmission. onCreate binds
 * every button to one fixed pattern from Commands1, and each click hands that array to
 * sendCommand. sendCommand fetches the infrared service and either transmits the pattern at a
 * fixed carrier frequency or shows a short notice. No state is kept between presses. The only
 * required order is that the layout is set before any button is looked up.
 */
package com.telvatia.lgdvdremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgdvdremote.LgCommands.Commands1
import com.telvatia.lgdvdremote.R

/**
 * The screen for one remote model. Its buttons map one to one onto the arrays in Commands1, and
 * the mapping lives only in the listener wiring below.
 */
class DVD1 : AppCompatActivity() {
    /**
     * ConsumerIrManager exists from API 19. The annotation lets lint check that this method is
     * only reached on such devices. It adds no check at run time.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass call comes first, as the Activity contract requires. If it were left out,
        // the framework would throw when onCreate returns.
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById call. Otherwise every lookup returns
        // null, and the first setOnClickListener call fails with a NullPointerException.
        setContentView(R.layout.activity_dvd1)
        // Each id must exist in activity_dvd1 as a Button. A missing id makes the lookup return
        // null and crashes the screen at start-up, before any button works. The lambda reads the
        // Commands1 field only when the button is clicked.
        findViewById<android.widget.Button>(R.id.dvd1btn0).setOnClickListener {
            sendCommand(Commands1.btn0)
        }
        findViewById<android.widget.Button>(R.id.dvd1btn1).setOnClickListener {
            sendCommand(Commands1.btn1)
        }
        findViewById<android.widget.Button>(R.id.dvd1btn2).setOnClickListener {
            sendCommand(Commands1.btn2)
        }
        findViewById<android.widget.Button>(R.id.dvd1btn3).setOnClickListener {
            sendCommand(Commands1.btn3)
        }
        findViewById<android.widget.Button>(R.id.dvd1btn4).setOnClickListener {
            sendCommand(Commands1.btn4)
        }
        findViewById<android.widget.Button>(R.id.dvd1btn5).setOnClickListener {
            sendCommand(Commands1.btn5)
        }
        findViewById<android.widget.Button>(R.id.dvd1btn6).setOnClickListener {
            sendCommand(Commands1.btn6)
        }
        findViewById<android.widget.Button>(R.id.dvd1btn7).setOnClickListener {
            sendCommand(Commands1.btn7)
        }
        findViewById<android.widget.Button>(R.id.dvd1btn8).setOnClickListener {
            sendCommand(Commands1.btn8)
        }
        findViewById<android.widget.Button>(R.id.dvd1btn9).setOnClickListener {
            sendCommand(Commands1.btn9)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnarrowdown).setOnClickListener {
            sendCommand(Commands1.btnarrowdown)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnarrowleft).setOnClickListener {
            sendCommand(Commands1.btnarrowleft)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnarrowright).setOnClickListener {
            sendCommand(Commands1.btnarrowright)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnarrowup).setOnClickListener {
            sendCommand(Commands1.btnarrowup)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnback).setOnClickListener {
            sendCommand(Commands1.btnback)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnexit).setOnClickListener {
            sendCommand(Commands1.btnexit)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnmenu).setOnClickListener {
            sendCommand(Commands1.btnmenu)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnon).setOnClickListener {
            sendCommand(Commands1.btnon)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnok).setOnClickListener {
            sendCommand(Commands1.btnok)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnnext).setOnClickListener {
            sendCommand(Commands1.btnnext)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnaudio).setOnClickListener {
            sendCommand(Commands1.btnaudio)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnsearch).setOnClickListener {
            sendCommand(Commands1.btnsearch)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnselect).setOnClickListener {
            sendCommand(Commands1.btnselect)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnzoom).setOnClickListener {
            sendCommand(Commands1.btnzoom)
        }
        findViewById<android.widget.Button>(R.id.dvd1btntitle).setOnClickListener {
            sendCommand(Commands1.btntitle)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnprgrm).setOnClickListener {
            sendCommand(Commands1.btnprgrm)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnrandom).setOnClickListener {
            sendCommand(Commands1.btnrandom)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnsubtitle).setOnClickListener {
            sendCommand(Commands1.btnsubtitle)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnrepeat).setOnClickListener {
            sendCommand(Commands1.btnrepeat)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnsetup).setOnClickListener {
            sendCommand(Commands1.btnsetup)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnclear).setOnClickListener {
            sendCommand(Commands1.btnclear)
        }
        findViewById<android.widget.Button>(R.id.dvd1btndisplay).setOnClickListener {
            sendCommand(Commands1.btndisplay)
        }
        findViewById<android.widget.Button>(R.id.dvd1btndelay).setOnClickListener {
            sendCommand(Commands1.btndelay)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnab).setOnClickListener {
            sendCommand(Commands1.btnab)
        }
        findViewById<android.widget.Button>(R.id.dvd1btneject).setOnClickListener {
            sendCommand(Commands1.btneject)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnangle).setOnClickListener {
            sendCommand(Commands1.btnangle)
        }
        // From here the view ids and the command names no longer match. For example, skipn maps to
        // btnskipnext and fastback maps to btnbackwo. A search on one name will not find the
        // other.
        findViewById<android.widget.Button>(R.id.dvd1btnskipn).setOnClickListener {
            sendCommand(Commands1.btnskipnext)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnskipp).setOnClickListener {
            sendCommand(Commands1.btnskipprevio)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnfastback).setOnClickListener {
            sendCommand(Commands1.btnbackwo)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnfastforw).setOnClickListener {
            sendCommand(Commands1.btnforwo)
        }
        // Play, pause and stop each send their own pattern. The activity never tracks playback
        // state, so every press transmits, whatever the player is doing.
        findViewById<android.widget.Button>(R.id.dvd1btnplay).setOnClickListener {
            sendCommand(Commands1.btnplay)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnpause).setOnClickListener {
            sendCommand(Commands1.btnpause)
        }
        findViewById<android.widget.Button>(R.id.dvd1btnstop).setOnClickListener {
            sendCommand(Commands1.btnstop)
        }


    }

    /**
     * Every listener funnels through this method. The array is passed on unchanged, so whether the
     * device reacts depends entirely on the pattern stored in Commands1.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun sendCommand(irData: IntArray) {
        // The service is looked up again on every press rather than cached. On a device without
        // it, getSystemService returns null; without it or an emitter, a short notice is shown.
        val irManager =
            applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        // 38000 is the carrier frequency in hertz. The array is read as alternating on and off
        // durations in microseconds, starting with on. The null test and hasIrEmitter are both
        // needed: a service can be present on hardware that has no emitter.
        if (irManager != null && irManager.hasIrEmitter()) irManager.transmit(38000, irData)
        else Toast.makeText(this, R.string.no_ir_emitter, Toast.LENGTH_SHORT).show()
    }
}
