package app.pay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes

internal suspend fun PulseAnimationJob(animatable: Animatable<Float, AnimationVector1D>) {
    // Holds 1 for the first half of each second and 0 for the second half, forever
    animatable.animateTo(
        0f,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                1.0f at 0
                // The 499→500 pair makes a hard step, not a fade.
                1.0f at 499
                0.0f at 500
                0.0f at 999
            }
        )
    )
}
