package twitch.angelandroidapps.colormind.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.b.b.MenuAction;
import twitch.angelandroidapps.colormind.settings.Setting;
import twitch.angelandroidapps.colormind.presentation.cards.ChoiceAdapter;

/**
 * Group a current settings entry in a row and set up how it could adapt
 */
public class DrawerRow {

    /**
     * The setting this row configures; it is passed back with every listener callback.
     */
    private final MenuAction action;
    private final TextView secondaryText;
    private final ListView optionList;
    private final ColorSelectionListener listener;

    /**
     * Build up the configuration view for the row
     * @param aAction the setting this row shows
     * @param aSetting the current option for this setting to display value
     * @param aListener told when the row opens and when an option is picked
     */
    public DrawerRow(MenuAction aAction, Setting aSetting, ViewGroup aContainer, ColorSelectionListener aListener) {
        action = aAction;
        TextView primaryText = aContainer.findViewById(R.id.list_text_primary);
        secondaryText = aContainer.findViewById(R.id.list_text_secondary);
        optionList = aContainer.findViewById(R.id.list_selection_options);
        listener = aListener;

        primaryText.setText(action.toString());
        secondaryText.setText(aSetting.getLabel());
        // The adapter starts at the setting's current index, and picks come back through
        // onOptionPicked.
        optionList.setAdapter(new ChoiceAdapter(
                aContainer.getContext(),
                DrawerOptionListener.create(this, aSetting),
                R.layout.component_drawer_row_option_item,
                aSetting.getOptions(),
                aSetting.getIndex()));

        // a click on the row toggles its option list
        aContainer.setOnClickListener(DrawerRowClickListener.create(this));

    }

    void onRowClick(View v) {
        toggleList(action);
    }

    // rotating visibilities of the selected setting
    private void toggleList(MenuAction aAction) {
        // Opening reports the setting to the listener, closing does not. The option list and the
        // label are never visible at the same time.
        if (optionList.getVisibility() != View.VISIBLE) {
            optionList.setVisibility(View.VISIBLE);
            secondaryText.setVisibility(View.GONE);
            listener.onRowOpened(aAction);
        } else {
            optionList.setVisibility(View.GONE);
            secondaryText.setVisibility(View.VISIBLE);
        }
    }

    final void onOptionPicked(Setting setting, int index) {
        selectOption(setting, index);
    }

    // reflet changes of the current entry
    private void selectOption(Setting aSetting, int index) {
        // The setting is updated before its value and label are read, so both show the new pick.
        // Toggling then closes the list that was open for the pick.
        aSetting.setValue(index);
        listener.onOptionSelected(action, aSetting.getValue());
        secondaryText.setText(aSetting.getLabel());
        toggleList(action);
    }

    /**
     * Closes the list without notifying the listener, unlike toggleList.
     */
    public void collapse() {
        optionList.setVisibility(View.GONE);
        secondaryText.setVisibility(View.VISIBLE);
    }
}
