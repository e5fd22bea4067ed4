/*
 * Splash screen content: a retained fragment that inflates the splash layout, tints its logo with
 * one of six palette colors picked at random, and fills the version label with a fixed string. The
 * tint is chosen in onCreateView, so each newly created view may get a different color.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

import twitch.angelandroidapps.colormind.R;

public class SplashActivityFragment extends Fragment {

    private void tintLogo(ImageView imageView) {
        // A new Random is created on each call and seeded by the platform, so the pick is not
        // repeatable.
        Random random = new Random();

        // nextInt(6) returns 0 to 5 with equal chance, and each value maps to the color numbered
        // one higher; for example, 3 gives color_4. ImageView.setColorFilter with a color int uses
        // SRC_ATOP, painting the logo's opaque pixels in that color.
        switch(random.nextInt(6)) {

            case 0:
                imageView.setColorFilter(ContextCompat.getColor(getActivity()
                        , R.color.color_1));
                break;
            case 1:
                imageView.setColorFilter(ContextCompat.getColor(getActivity()
                        , R.color.color_2));
                break;
            case 2:
                imageView.setColorFilter(ContextCompat.getColor(getActivity()
                        , R.color.color_3));
                break;
            case 3:
                imageView.setColorFilter(ContextCompat.getColor(getActivity()
                        , R.color.color_4));
                break;
            case 4:
                imageView.setColorFilter(ContextCompat.getColor(getActivity()
                        , R.color.color_5));
                break;
            case 5:
                imageView.setColorFilter(ContextCompat.getColor(getActivity()
                        , R.color.color_6));
                break;
            default:
                imageView.setColorFilter(ContextCompat.getColor(getActivity()
                        , R.color.hint_1_exact));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View splash_layout = inflater.inflate(R.layout.fragment_splash, container, false);

        // The generic findViewById casts implicitly, so these ids must belong to an ImageView and
        // a TextView in fragment_splash or the assignment throws ClassCastException.
        ImageView splashLogo = splash_layout.findViewById(R.id.splash_logo);
        tintLogo(splashLogo);

        TextView versionView = splash_layout.findViewById(R.id.splash_version);
        versionView.setText("ver 2.1");

        return splash_layout;
    }
}
