/*
 * Receives notice from FlipEndListener once a flip has finished and both views are reset.
 */
package twitch.angelandroidapps.colormind.presentation.animation;

public interface FlipCallback
{
    void onFlipFinished();
}
