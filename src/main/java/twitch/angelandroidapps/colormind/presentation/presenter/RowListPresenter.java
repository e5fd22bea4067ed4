/*
 * Keeps the board list in step with a GameFacade. Each guess is scored by the facade, wrapped in a
 * Row numbered by the guess count, added to the adapter, and the list scrolls to position 0.
 * attachBoard must run before startGame or any guess, because all of them use the adapter and the
 * RecyclerView. startGame clears the board, starts a new game and submits the game type's hint
 * rows as ordinary guesses.
 */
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

public class RowListPresenter implements BoardController {

    private RecyclerView recyclerView;
    private CardRecyclerAdapter adapter;
    private final GameFacade model = new GameFacade();

    private void addHintRows(GameType type) {
        // A null or empty list adds no hint rows.
        final List guesses = model.generateGuesses(type.getHintRows());
        if (guesses != null && !guesses.isEmpty()) {
            LazySequence.of(guesses).forEach((Action) (Object item) -> submitHintRow((List) item));
        }
    }

    final void submitHintRow(List guess) {
        submitGuess(guess);
    }

    @Override
    public GameStatus getStatus() {
        return model.game.getState();
    }

    @Override
    public GameStatus submitGuess(List guess) {
        List feedback = model.submitGuess(guess);
        // The row number is the guess count after this guess, so the first guess is row 1 and 0
        // stays free for the code row.
        Row data = new Row(model.getGuessCount(), guess, feedback);
        adapter.addItem(data);
        recyclerView.smoothScrollToPosition(0);
        return getStatus();
    }

    @Override
    public void attachBoard(RecyclerView boardView, CardRecyclerAdapter adapter) {
        recyclerView = boardView;
        this.adapter = adapter;
    }

    @Override
    public void startGame(int pegCount, int colorCount, GameType type) {
        adapter.clear();
        model.startGame(pegCount, colorCount);
        addHintRows(type);
    }

    @Override
    public int getMoveCount() {
        return model.getGuessCount();
    }

    @Override
    public void showCode() {
        // row 0 reveals the secret code
        Row data = new Row(0, model.getCode(), null);
        // The null feedback leaves the row without hints, and its id of 0 makes PegRowView label
        // it "A".
        adapter.addItem(data);
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void resign() {
        // The secret row is added after the facade records the resignation.
        model.resign();
        showCode();
    }
}
