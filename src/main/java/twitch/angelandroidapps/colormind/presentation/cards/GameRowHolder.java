/*
 * Card holder for game rows that hands all display work to a PegRowView. The PegRowView is created
 * once per holder, over the inflated row view and with the adapter's context.
 */
package twitch.angelandroidapps.colormind.presentation.cards;

import android.view.View;

import twitch.angelandroidapps.colormind.b.a.RowSource;
import twitch.angelandroidapps.colormind.presentation.row.PegRowView;

public class GameRowHolder extends BaseCardHolder
{
    final CardRecyclerAdapter adapter;
    private final PegRowView cardBinder;

    public GameRowHolder(final CardRecyclerAdapter adapter, final View view)
    {
        super(adapter, view);
        this.adapter = adapter;
        cardBinder = new PegRowView(adapter.context, view);
    }

    @Override
    public void bind(RowSource item)
    {
        cardBinder.bind(item);
    }
}
