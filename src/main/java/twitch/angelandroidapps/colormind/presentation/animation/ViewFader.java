/*
 * Fades a view's alpha over a given duration with a decelerating curve. It uses
 * ViewPropertyAnimator on API 12 and later and a view AlphaAnimation on older versions.
 */
package twitch.angelandroidapps.colormind.presentation.animation;

import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

public class ViewFader
{
    public static void fade(final View view, final float fromAlpha, final float toAlpha, final int duration)
    {
        DecelerateInterpolator smoothInterpolator = new DecelerateInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
        {
            // Animates from the view's current alpha toward toAlpha.
            ViewPropertyAnimator animator = view.animate().alpha(toAlpha).setDuration(duration).setInterpolator(smoothInterpolator);
            if (toAlpha == 0)
            {
                // hide the view once it has fully faded out
                animator.setListener(new FadeOutListener(view));
            }
            else
            {
                // the view's animator is shared, so a hide listener left from a fade-out is dropped
                animator.setListener(null);
            }
        }
        else
        {
            AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
            alpha.setDuration(duration);
            // Keeps the final alpha after the animation ends. On this path the view stays VISIBLE
            // even after a fade to 0.
            alpha.setFillAfter(true);
            alpha.setInterpolator(smoothInterpolator);
            view.startAnimation(alpha);
        }
    }
}
