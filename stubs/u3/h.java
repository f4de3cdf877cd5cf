// Stand-in for the obfuscated com.airbnb.lottie.compose.LottieAnimationState: extends the real one (a State of the progress).
package u3;

public interface h extends com.airbnb.lottie.compose.LottieAnimationState {
}
