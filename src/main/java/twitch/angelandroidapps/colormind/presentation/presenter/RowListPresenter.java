package twitch.angelandroidapps.colormind.presentation.presenter;

import android.support.v7.widget.RecyclerView;

import com.a.a.a.functional.Action;
import com.a.a.a.sequences.LazySequence;

import java.util.List;

import twitch.angelandroidapps.colormind.game.GameFacade;
import twitch.angelandroidapps.colormind.b.b.GameStatus;
import twitch.angelandroidapps.colormind.b.b.GameType;
import twitch.angelandroidapps.colormind.b.a.Row;
import twitch.angelandroidapps.colormind.presentation.cards.CardRecyclerAdapter;
import twitch.angelandroidapps.colormind.presentation.fragment.BoardController;

/**
 * Wraps a GameFacade and adds one Row to the adapter for every submitted guess.
 */
public class RowListPresenter implements BoardController {

    private RecyclerView recyclerView;
    private CardRecyclerAdapter adapter;
    private final GameFacade model = new GameFacade();

    private void attach(GameType type) {
        // Each generated guess is submitted the same way as a player's guess.
        final List lists = model.generateGuesses(type.getHintRows());
        if (lists != null && !lists.isEmpty()) {
            LazySequence.of(lists).forEach((Action) (Object item) -> showRows((List) item));
        }
    }

    final void showRows(List item) {
        getBoardFrom(item);
    }

    @Override
    public GameStatus getBoard() {
        return model.game.getState();
    }

    @Override
    public GameStatus getBoardFrom(List item) {
        // The Row is built after submitGuess, so its id is the guess count at that point.
        List feedback = model.submitGuess(item);
        Row data = new Row(model.getGuessCount(), item, feedback);
        adapter.addItem(data);
        recyclerView.smoothScrollToPosition(0);
        return getBoard();
    }

    @Override
    public void attachBoard(RecyclerView boardView, CardRecyclerAdapter model) {
        recyclerView = boardView;
        adapter = model;
    }

    @Override
    public void setCell(int width, int height, GameType type) {
        // Emptied before the new game starts so rows from the last game do not remain.
        adapter.clear();
        model.startGame(width, height);
        attach(type);
    }

    @Override
    public int getMoveCount() {
        return model.getGuessCount();
    }

    @Override
    public void clear() {
        // row 0 reveals the secret code
        Row data = new Row(0, model.getCode(), null);
        adapter.addItem(data);
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void refresh() {
        // The game is resigned before the row revealing the code is added.
        model.resign();
        clear();
    }
}
