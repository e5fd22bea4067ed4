package twitch.angelandroidapps.colormind.presentation.fragment;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import twitch.angelandroidapps.colormind.b.b.GameStatus;
import twitch.angelandroidapps.colormind.b.b.GameType;
import twitch.angelandroidapps.colormind.presentation.cards.CardRecyclerAdapter;

/**
 * Board operations used by FragmentGameBoard.
 */
public interface BoardController {
    GameStatus getBoardFrom(List history);
    void attachBoard(RecyclerView recyclerView, CardRecyclerAdapter adapter);
    GameStatus getBoard();
    void setCell(int row, int column, GameType color);
    int getMoveCount();
    void clear();
    void refresh();
}
