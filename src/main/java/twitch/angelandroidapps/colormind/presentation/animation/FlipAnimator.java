/*
 * Builds a two-stage card flip on API 11 and later. First the front view turns edge-on, then the
 * back view turns in from the opposite edge. flip() replays the prepared AnimatorSet. When it
 * finishes, FlipEndListener resets both rotations and reports to the FlipCallback.
 */
package twitch.angelandroidapps.colormind.presentation.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class FlipAnimator
{
    /**
     * Stays null below HONEYCOMB, where flip() does nothing and no callback is ever made.
     */
    private AnimatorSet animator;
    final ImageView front;
    final ImageView back;
    final FlipCallback listener;

    public FlipAnimator(final FlipCallback listener, final ImageView front, final ImageView back)
    {
        this.listener = listener;
        this.front = front;
        this.back = back;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            this.back.setRotationY(-90f);

            ObjectAnimator rotateOut = ObjectAnimator.ofFloat(this.front, "rotationY", 0f, 90f);
            rotateOut.setInterpolator(new AccelerateInterpolator());

            ObjectAnimator rotateIn = ObjectAnimator.ofFloat(this.back, "rotationY", -90f, 0f);
            rotateIn.setInterpolator(new DecelerateInterpolator());

            animator = new AnimatorSet();
            animator.playSequentially(rotateOut, rotateIn);
            animator.addListener(new FlipEndListener(this));
            // AnimatorSet applies this duration to each child animation, so the sequential flip
            // lasts 1000 ms in total.
            animator.setDuration(500);
        }
    }

    public void flip()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            animator.start();
        }
    }
}
