/*
 * Ends a FlipAnimator flip by turning the front view face-on again and the back view edge-on at
 * -90 degrees, so every flip starts from the same poses. Only then does it notify the animator's
 * FlipCallback.
 */
package twitch.angelandroidapps.colormind.presentation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
final class FlipEndListener extends AnimatorListenerAdapter
{
    final FlipAnimator flipAnimator;

    FlipEndListener(final FlipAnimator flipAnimator)
    {
        this.flipAnimator = flipAnimator;
    }

    @Override
    public void onAnimationEnd(final Animator animation)
    {
        this.flipAnimator.front.setRotationY(0f);
        this.flipAnimator.back.setRotationY(-90f);
        this.flipAnimator.listener.onFlipFinished();
    }
}
