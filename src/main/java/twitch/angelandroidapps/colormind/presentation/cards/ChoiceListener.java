/*
 * Receives the position chosen when a ChoiceAdapter radio button is clicked.
 */
package twitch.angelandroidapps.colormind.presentation.cards;

public interface ChoiceListener
{
    void onChoiceSelected(final int choice);
}
