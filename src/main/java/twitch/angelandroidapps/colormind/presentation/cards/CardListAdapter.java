/*
 * Base RecyclerView adapter holding an untyped item list and a LayoutInflater built from the given
 * context. The item count always follows the list size.
 */
package twitch.angelandroidapps.colormind.presentation.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class CardListAdapter extends RecyclerView.Adapter
{
    /**
     * Raw list, so subclasses cast entries when reading them; 10 is only the initial capacity.
     */
    final List items = new ArrayList<>(10);
    final LayoutInflater inflater;

    CardListAdapter(final Context context)
    {
        super();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * CardRecyclerAdapter overrides this to build its holders.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
    }

    @Override public void onViewRecycled(final RecyclerView.ViewHolder holder)
    {
        super.onViewRecycled(holder);
    }
}
