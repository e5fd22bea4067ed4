/*
 * Retained fragment for the guess controls. It inflates the control panel and forwards every
 * control call to a ControlPresenter built in onCreate. The host attaches views with
 * attachControls and the listener with attachListener; reset, updateCounts, takeGuess and
 * isFinished go straight to the presenter, which must already exist.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.b.b.Difficulty;
import twitch.angelandroidapps.colormind.settings2.GamePreferences;
import twitch.angelandroidapps.colormind.presentation.presenter.ControlPresenter;

public class FragmentGameControls extends Fragment {

    private ControlsPresenter presenter;

    public void reset() {
        presenter.reset();
    }

    public void updateCounts(int pegCount, int colorCount) {
        presenter.updateCounts(pegCount, colorCount);
    }

    public void attachControls(ViewGroup rootView) {
        presenter.attachControls(rootView);
    }

    public List takeGuess() {
        return presenter.takeGuess();
    }

    public boolean isFinished() {
        return presenter.isFinished();
    }

    public void attachListener() {
        // The host activity serves as both Context and ControlListener, so it must implement
        // ControlListener or the cast throws ClassCastException. Call this only while the fragment
        // is attached, because getActivity returns null otherwise.
        presenter.attachListener(getActivity(), (ControlListener) getActivity());
    }

    // =================================================
    // Fragment life cycle methods:
    //
    //   onCreate(Bundle savedInstanceState)
    //   onCreateView(LayoutInflater inflater
    //          , ViewGroup container, Bundle savedInstanceState)
    // =================================================

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The difficulty index stored in GamePreferences is read only here. Since the instance is
        // retained, a later change reaches this presenter only if the fragment is created anew.
        presenter = new ControlPresenter(
                Difficulty.fromIndex(GamePreferences.getDifficulty(getActivity())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        // inflate the control panel view

        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_game_control
                , container, false);
        setRetainInstance(true);
        return view;
    }
}
