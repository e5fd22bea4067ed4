package twitch.angelandroidapps.colormind.presentation.fragment;

/**
 * Implemented by the host activity to learn when a slot of the guess is filled or emptied.
 */
public interface ControlListener {
    void onGuessChanged();
}
