/*
 * Forwards clicks on a drawer row's container to DrawerRow.onRowClick, which opens or closes that
 * row's option list.
 */
package twitch.angelandroidapps.colormind.presentation.view;

import android.view.View;

final class DrawerRowClickListener implements View.OnClickListener {


    private final DrawerRow row;

    private DrawerRowClickListener(DrawerRow row) {
        this.row = row;
    }

    public static View.OnClickListener create(DrawerRow row) {
        return new DrawerRowClickListener(row);
    }

    @Override
    public void onClick(View v) {
        row.onRowClick(v);
    }

}
