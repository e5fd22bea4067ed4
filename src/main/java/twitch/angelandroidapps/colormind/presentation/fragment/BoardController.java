/*
 * Contract that FragmentGameBoard delegates every board call to, implemented by RowListPresenter.
 * attachBoard receives the board's RecyclerView with its adapter, and startGame takes the peg
 * count, color count and game type.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import twitch.angelandroidapps.colormind.b.b.GameStatus;
import twitch.angelandroidapps.colormind.b.b.GameType;
import twitch.angelandroidapps.colormind.presentation.cards.CardRecyclerAdapter;

public interface BoardController {
    GameStatus submitGuess(List guess);
    void attachBoard(RecyclerView recyclerView, CardRecyclerAdapter adapter);
    GameStatus getStatus();
    void startGame(int pegCount, int colorCount, GameType type);
    int getMoveCount();
    void showCode();
    void resign();
}
