/*
 * Retained fragment that shows a status line. It inflates the status layout and passes attachView
 * and setStatus to a StatusPresenter created once in onCreate.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.presentation.presenter.StatusPresenter;

public class FragmentGameStatus extends Fragment {

    private StatusController statusController;

    public void attachView(ViewGroup rootView) {
        statusController.attachView(rootView);
    }

    public void setStatus(String status) {
        // attachView must run first, because StatusPresenter writes straight to the view it found
        // there. The text is also cached, so a reattached view shows it again.
        statusController.setStatus(status);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusController = new StatusPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.fragment_game_status, container, false);
        setRetainInstance(true);
        return view;
    }
}
