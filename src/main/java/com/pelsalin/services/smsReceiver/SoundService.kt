/*
 * An Android service that loops one sound. Each start command releases any current MediaPlayer and
 * starts a new looping one for the Uri in the extra. Destroying the service releases the player.
 */
package com.pelsalin.services.smsReceiver

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder

/**
 * Plays the alarm sound given in the "SOUND_URI" extra, looping, until the service is stopped.
 */
class SoundService : Service() {

    private var mediaPlayer: MediaPlayer? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra returns at once and leaves any current playback
        // running.
        val soundUri = intent?.getParcelableExtra<Uri>("SOUND_URI") ?: return START_NOT_STICKY
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(this@SoundService, soundUri)
            isLooping = true
            prepare()
            start()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
