/*
 * Wraps a Drawable.Callback to detect when an AnimationDrawable reaches its final frame. Every
 * callback is forwarded to the optional delegate. On each invalidation the drawable's current
 * frame is compared with the animation's last frame, and subclasses get onLastFrame on the first
 * match.
 */
package twitch.angelandroidapps.colormind.presentation.animation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public abstract class LastFrameCallback implements Drawable.Callback
{
    private final Drawable.Callback delegate;
    private final Drawable lastFrame;

    /**
     * Latches after the first match, so onLastFrame fires a single time per instance even if the
     * animation loops or keeps redrawing.
     */
    private boolean shown = false;

    public LastFrameCallback(final AnimationDrawable animation, final Drawable.Callback delegate)
    {
        lastFrame = animation.getFrame(animation.getNumberOfFrames()-1);
        this.delegate = delegate;
    }

    public abstract void onLastFrame();

    @Override
    public void invalidateDrawable(final Drawable who)
    {
        if (delegate != null)
        {
            delegate.invalidateDrawable(who);
        }

        // The delegate is invalidated first, so the last frame is drawn before the subclass reacts
        // to it.
        if (!shown && lastFrame != null && lastFrame.equals(who.getCurrent()))
        {
            shown = true;
            onLastFrame();
        }
    }

    @Override
    public void scheduleDrawable(final Drawable who, final Runnable what, final long when)
    {
        if (delegate != null)
        {
            delegate.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(final Drawable who, final Runnable what)
    {
        if (delegate != null)
        {
            delegate.unscheduleDrawable(who, what);
        }
    }
}
