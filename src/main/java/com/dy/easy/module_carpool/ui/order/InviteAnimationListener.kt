/*
 * Chains a second animation onto the invite image: when the first animation ends, it starts an
 * endless pulse.
 */
package com.dy.easy.module_carpool.ui.order

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.dy.easy.module_carpool.databinding.PtActivityCarpoolOrderDetailBinding

class InviteAnimationListener(val binding: PtActivityCarpoolOrderDetailBinding) : Animation.AnimationListener{
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The pulse scales the image to 110% about its centre and back again; each direction takes
        // 300 ms, and REVERSE with INFINITE repeats it until it is replaced.
        val animation = ScaleAnimation(
            1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 300
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        binding.ivInviteAnim.animation = animation
        binding.ivInviteAnim.startAnimation(binding.ivInviteAnim.animation)
    }

    override fun onAnimationStart(animation: Animation?) {
    }

}
