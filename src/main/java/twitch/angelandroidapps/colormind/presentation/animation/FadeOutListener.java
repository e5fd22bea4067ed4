/*
 * Listener for a fade-out animation that takes its view out of layout by setting it GONE when the
 * animation ends.
 */
package twitch.angelandroidapps.colormind.presentation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeOutListener extends AnimatorListenerAdapter
{
    final View view;

    FadeOutListener(View view)
    {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        view.setVisibility(View.GONE);
    }
}
