/*
 * Plays one of two bundled prompt sounds through a single shared MediaPlayer created when the
 * object is first used. playAudio hands off to initMediaPlayerFile, which reloads the player with
 * the chosen raw resource and then prepares and starts it on the calling thread. Any exception is
 * printed and swallowed.
 */
package com.dy.easy.module_lift.utils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer

import com.dy.easy.module_lift.R

object AudioUtils {
    private var mPlayer: MediaPlayer? = null
    private var mAssetFileDescriptor: AssetFileDescriptor? = null

    init {
        mPlayer = MediaPlayer()
    }

    /**
     * 播放提示音
     * @param index 为 1 时播放上车提示，否则播放到达提示
     */
    fun playAudio(context: Context, index: Int) {
        initMediaPlayerFile(context, index)
    }

    private fun initMediaPlayerFile(context: Context, index: Int) {
        try {
            // Reset returns the shared player to its idle state, so a new data source can be set
            // even when an earlier prompt is still loaded.
            mPlayer!!.reset()
            mAssetFileDescriptor = if(index == 1){
                context.resources.openRawResourceFd(R.raw.lift_board_remind)
            }else{
                context.resources.openRawResourceFd(R.raw.lift_arrive_remind)
            }
            mPlayer!!.setDataSource(
                mAssetFileDescriptor!!.fileDescriptor,
                mAssetFileDescriptor!!.startOffset,
                mAssetFileDescriptor!!.length
            )
            mAssetFileDescriptor!!.close()
            if (!mPlayer!!.isPlaying) {
                // prepare is synchronous, so the caller blocks until the sound is ready.
                mPlayer!!.prepare()
                mPlayer!!.setVolume(0.8f, 0.8f)
                mPlayer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
