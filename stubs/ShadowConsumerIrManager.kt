/*
 * Stand-in for the phone's IR emitter, a device: a Robolectric shadow of ConsumerIrManager. It lets
 * getSystemService(CONSUMER_IR_SERVICE) return a manager of a phone that has an emitter, and keeps and
 * prints each burst that is transmitted instead of sending it.
 */
package com.telvatia.lgdvdremote.stubs

import android.content.Context
import android.hardware.ConsumerIrManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ConsumerIrManager::class)
class ShadowConsumerIrManager {
    /** Each burst sent, as its carrier in Hz and its on/off pattern in microseconds. */
    val sent = mutableListOf<Pair<Int, IntArray>>()

    @Implementation
    fun __constructor__(context: Context) {
    }

    @Implementation
    fun hasIrEmitter(): Boolean = true

    @Implementation
    fun transmit(carrierFrequency: Int, pattern: IntArray) {
        sent.add(carrierFrequency to pattern.copyOf())
        println("IR $carrierFrequency Hz: ${pattern.joinToString(" ")}")
    }
}
