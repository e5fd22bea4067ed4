/*
 * Click listener bound to one MenuEntry. On a tap it hands the entry and the listener to
 * ItemRow.onRowClicked, which reports the entry's action.
 */
package twitch.angelandroidapps.colormind.presentation.view;

import android.view.View;

import twitch.angelandroidapps.colormind.b.b.MenuEntry;

final class ItemClickListener implements View.OnClickListener {

    private final ColorPickListener listener;
    private final MenuEntry item;

    private ItemClickListener(ColorPickListener listener, MenuEntry item) {
        this.listener = listener;
        this.item = item;
    }

    public static View.OnClickListener create(ColorPickListener listener, MenuEntry item) {
        return new ItemClickListener(listener, item);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along unchanged.
        ItemRow.onRowClicked(listener, item, v);
    }
}
