/*
 * Shows a list of titles as radio buttons with one selected position. Each row's button carries
 * its position as a tag. A click stores that position, redraws the list so only that row is
 * checked, and reports it to the optional ChoiceListener.
 */
package twitch.angelandroidapps.colormind.presentation.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

public class ChoiceAdapter extends ArrayAdapter
{
    private ChoiceListener listener;
    private int selected = 0;

    public ChoiceAdapter(final Context context, final ChoiceListener listener, final int textViewResourceId, final String[] titles, final int selected)
    {
        super(context, textViewResourceId, titles);
        this.listener = listener;
        this.selected = selected;
    }

    final void onRadioClicked(final View view)
    {
        selected = (Integer) view.getTag();
        this.notifyDataSetChanged();
        if (listener != null)
        {
            listener.onChoiceSelected(selected);
        }
    }

    @Override public View getView(final int position, final View convertView, final ViewGroup parent)
    {
        View view = super.getView(position, convertView, parent);

        // The row layout given as textViewResourceId must be a RadioButton, or this cast fails.
        RadioButton radio = (RadioButton) view;
        radio.setChecked(position == selected);
        radio.setTag(position);
        radio.setOnClickListener(ChoiceClickListener.create(this));

        return view;
    }
}
