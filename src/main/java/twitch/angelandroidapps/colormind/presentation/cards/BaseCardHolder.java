/*
 * Base RecyclerView holder for card rows. It keeps its owning CardRecyclerAdapter and leaves it to
 * subclasses how a RowSource is shown in the row view.
 */
package twitch.angelandroidapps.colormind.presentation.cards;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import twitch.angelandroidapps.colormind.b.a.RowSource;

public abstract class BaseCardHolder extends RecyclerView.ViewHolder
{
    final CardRecyclerAdapter owner;

    public BaseCardHolder(CardRecyclerAdapter adapter, View view)
    {
        super(view);
        this.owner = adapter;
    }

    public abstract void bind(RowSource item);
}
