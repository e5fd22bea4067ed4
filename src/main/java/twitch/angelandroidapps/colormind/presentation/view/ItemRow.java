/*
 * Fills a menu row's icon, title and optional detail line from a MenuEntry. When a listener is
 * given, taps go through ItemClickListener to onRowClicked, which sends the entry's action to that
 * listener.
 */
package twitch.angelandroidapps.colormind.presentation.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.b.b.MenuEntry;

/**
 * Binds a menu entry to its row view
 */
public class ItemRow {

    public ItemRow(Context context, ColorPickListener listener, ViewGroup container, MenuEntry item) {
        TextView primaryText = container.findViewById(R.id.row_text_primary);
        TextView secondaryText = container.findViewById(R.id.row_text_secondary);
        ImageView icon = container.findViewById(R.id.row_icon);

        int iconRes = item.getIconRes();
        // An icon resource of 0 means the entry has no icon, so the icon view is removed from the
        // layout.
        if (iconRes != 0) {
            icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        primaryText.setText(context.getString(item.getTitleRes()));

        if (item.hasDetail()) {
            String summary = item.getSummary();
            // An empty summary falls back to the detail string resource. For example, a summary of
            // "" shows the text of getDetailRes, while any other summary is shown as given; the
            // summary must be non-null here.
            secondaryText.setText(summary.isEmpty() ?
                    context.getString(item.getDetailRes()) :
                    summary);
            secondaryText.setVisibility(View.VISIBLE);
        } else {
            secondaryText.setVisibility(View.GONE);
        }

        // With a null listener no click handler is set, so onRowClicked is never reached with a
        // null listener.
        if (listener != null) {
            container.setOnClickListener(ItemClickListener.create(listener, item));
        }
    }

    /**
     * ItemRow keeps no fields, so the click listener itself carries the entry and the listener
     * into this static call.
     */
    static void onRowClicked(ColorPickListener listener, MenuEntry item, View v) {
        listener.onEntryClicked(item.getAction());
    }
}
