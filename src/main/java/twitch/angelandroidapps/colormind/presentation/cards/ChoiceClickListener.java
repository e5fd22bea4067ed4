/*
 * Forwards clicks on a choice row's radio button to ChoiceAdapter.onRadioClicked, which reads the
 * row's position from the clicked view's tag.
 */
package twitch.angelandroidapps.colormind.presentation.cards;

import android.view.View;

final class ChoiceClickListener implements View.OnClickListener
{
    private final ChoiceAdapter adapter;

    private ChoiceClickListener(final ChoiceAdapter adapter)
    {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(final ChoiceAdapter adapter)
    {
        return new ChoiceClickListener(adapter);
    }

    @Override public void onClick(final View v)
    {
        adapter.onRadioClicked(v);
    }
}
