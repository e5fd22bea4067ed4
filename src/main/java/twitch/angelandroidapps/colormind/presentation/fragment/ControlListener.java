package twitch.angelandroidapps.colormind.presentation.fragment;

/**
 * Implemented by the host activity to learn when the rules dialog is closed.
 */
public interface ControlListener {
    void onRulesDismissed();
}
