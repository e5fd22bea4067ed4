/*
 * Contract that FragmentGameControls forwards to, implemented by ControlPresenter; attachListener
 * receives the host activity cast to ControlListener.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public interface ControlsPresenter {

    void reset();
    void attachListener(Context context, ControlListener listener);
    void attachControls(ViewGroup rootView);
    void updateCounts(int pegCount, int colorCount);
    List takeGuess();
    boolean isFinished();

}
