/*
 * Retained fragment for the game board. It builds a RowListPresenter in onCreate, and attachBoard
 * gives the board's RecyclerView a linear layout manager, a default item animator and one
 * CardRecyclerAdapter kept for the fragment's lifetime. Every game call (startGame, submitGuess,
 * getStatus, getMoveCount, showCode, resign) goes straight to that controller, so onCreate must
 * have run before any of them and before attachBoard.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.b.b.GameStatus;
import twitch.angelandroidapps.colormind.b.b.GameType;
import twitch.angelandroidapps.colormind.presentation.cards.CardRecyclerAdapter;
import twitch.angelandroidapps.colormind.presentation.presenter.RowListPresenter;

/* =======================================================
 Fragment that manages the game board, using a RecyclerView
 to hold the rows and a CardRecyclerAdapter to link
 the binding to the views;
======================================================= */

public class FragmentGameBoard extends Fragment {

    /**
     * Created on the first attachBoard and reused afterwards, so a view recreated for this
     * retained fragment is bound to the same adapter and rows.
     */
    private CardRecyclerAdapter adapter;
    private BoardController controller;

    public FragmentGameBoard() {
        adapter = null;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // A new layout manager is made on each call because one LayoutManager can be attached to
        // only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        if(adapter == null) {
            // the retained adapter outlives the activity, so it holds the application context
            adapter = new CardRecyclerAdapter(getActivity().getApplicationContext());
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Runs after setAdapter so the controller works with the same adapter the view shows.
        controller.attachBoard(recyclerView, adapter);
    }

    public GameStatus submitGuess(List guess) {
        return controller.submitGuess(guess);
    }

    public void resign() {
        controller.resign();
    }

    public void startGame(int pegCount, int colorCount, GameType type) {
        controller.startGame(pegCount, colorCount, type);
    }

    public void attachBoard(RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
    }

    public GameStatus getStatus() {
        return controller.getStatus();
    }

    public int getMoveCount() {
        return controller.getMoveCount();
    }

    public void showCode() {
        controller.showCode();
    }

    // =================================================
    //    Fragment life cycle methods:
    //    onCreate(Bundle savedInstance)
    //    onCreateView(LayoutInflater inflater,
    //                    ViewGroup container,
    //                    Bundle savedInstanceState)
    // =================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, onCreate does not run again when the activity is
        // recreated, so this presenter and its game outlive the activity.
        controller = new RowListPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_game_board,
                container, false);
        // Retention is requested here, so it applies once the first view has been created.
        setRetainInstance(true);
        return view;
    }
}
