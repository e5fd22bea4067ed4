/*
 * Status contract implemented by StatusPresenter; attachView should precede setStatus.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.view.ViewGroup;

public interface StatusController {
    void attachView(ViewGroup rootView);
    void setStatus(String status);
}
