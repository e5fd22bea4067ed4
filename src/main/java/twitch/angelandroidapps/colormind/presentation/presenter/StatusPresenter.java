/*
 * Shows status text in the view with id status. attachView finds that view and restores the cached
 * text, which starts empty; setStatus updates both the cache and the view, so it needs attachView
 * first or throws NullPointerException.
 */
package twitch.angelandroidapps.colormind.presentation.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.presentation.fragment.StatusController;

public class StatusPresenter implements StatusController {


    private String statusText = "";
    private TextView statusView;

    @Override
    public void attachView(ViewGroup rootView) {
        statusView = rootView.findViewById(R.id.status);
        statusView.setText(statusText);
    }

    @Override
    public void setStatus(String status) {
        statusText = status;
        statusView.setText(status);
    }
}
