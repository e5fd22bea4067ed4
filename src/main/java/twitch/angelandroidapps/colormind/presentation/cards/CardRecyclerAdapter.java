/*
 * Feeds RowSource items to a RecyclerView as game-row cards. getItemViewType takes each item's row
 * index, and createHolder maps that index to a DisplayField to pick the card layout. bindHolder
 * hands the item at a position to its holder. New items are added at the top of the list.
 */
package twitch.angelandroidapps.colormind.presentation.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.b.a.RowSource;
import twitch.angelandroidapps.colormind.b.b.DisplayField;

public class CardRecyclerAdapter extends CardListAdapter
{
    final Context context;

    public CardRecyclerAdapter(final Context context)
    {
        super(context);
        this.context = context;
    }

    public BaseCardHolder createHolder(final ViewGroup viewGroup, final int viewType)
    {
        final BaseCardHolder holder;

        // viewType comes from getRowIndex, so it must be a valid index into DisplayField.VALUES,
        // or the array lookup throws; each field builds a GameRowHolder.
        DisplayField displayField = DisplayField.VALUES[viewType];
        switch (displayField)
        {
            case gameRow:
            default:
            {
                final View rowView = inflater.inflate(R.layout.card_game_row, viewGroup, false);
                holder = new GameRowHolder(this, rowView);
                break;
            }
        }

        return holder;
    }

    @SuppressWarnings("unused")
    public void clear()
    {
        items.clear();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    public void addItem(RowSource item)
    {
        // Newest first: with items [A, B], adding C gives [C, A, B], and only position 0 is
        // announced as inserted.
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void bindHolder(BaseCardHolder holder, int i)
    {
        super.onBindViewHolder(holder, i);
        RowSource item = (RowSource) items.get(i);
        holder.bind(item);
    }

    @Override
    public int getItemViewType(int position)
    {
        RowSource item = (RowSource) items.get(position);
        return item.getRowIndex();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        bindHolder((BaseCardHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        return createHolder(viewGroup, viewType);
    }
}
