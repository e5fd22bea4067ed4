package twitch.angelandroidapps.colormind.presentation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.settings2.GamePreferences;
import twitch.angelandroidapps.colormind.presentation.presenter.DrawerPresenter;

/**
 * Owns the navigation drawer, its toggle, and opening it on first use.
 */
public class FragmentNavigationDrawer extends Fragment {


    /**
     * Package-visible so DrawerToggleListener can refresh it when the drawer closes.
     */
    DrawerController drawerController;

    /**
     * Whether the user has already opened the drawer once; kept in the game preferences.
     */
    boolean drawerOpenedOnce;

    /**
     * Set when the fragment is recreated from a saved state; the drawer is then
     * not opened automatically.
     */
    private boolean restored;

    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;


    private ActionBarDrawerToggle createDrawerToggle(DrawerLayout drawerLayout, Toolbar toolBar) {
        // The same toolbar is passed twice: once to show the drawer indicator, once as the toolbar
        // faded while sliding.
        return new DrawerToggleListener(this, getActivity() // host Activity
                , drawerLayout             // DrawerLayout object
                , toolBar                  // toolbar for the drawer indicator
                , R.string.drawer_open     // open drawer description
                , R.string.drawer_close    // close drawer description
                , toolBar                  // the main content ToolBar
        );

    }

    // syncs the toggle's indicator with the drawer state
    final void syncToggle() {
        drawerToggle.syncState();
    }

    /**
     * Must follow onCreate, which sets drawerController and drawerOpenedOnce; isDrawerOpen and
     * closeDrawer need this first because it sets drawerLayout.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        View containerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        drawerToggle = createDrawerToggle(drawerLayout, toolbar);

        // The drawer opens by itself only while the user has never opened it and the fragment is
        // not restored.
        if (!drawerOpenedOnce && !restored) {
            // show the drawer until it has been opened once,
            // unless restored from savedInstanceState
            this.drawerLayout.openDrawer(containerView);
        }

        // The toggle must be the listener for the slide fade and the first-open flag to work.
        this.drawerLayout.setDrawerListener(drawerToggle);
        // Syncing is posted so it runs after layout, once the drawer state, including any open
        // above, is settled.
        this.drawerLayout.post(DrawerSyncRunnable.create(this));
    }


    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void closeDrawer() {
        // Closes only when the start drawer is open, so a closed drawer is left alone.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();

        }
    }


    // ----------------------------------------------------
    // =====================================================
    //                fragment lifecycle
    // =====================================================
    // ----------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setup, which uses it to decide whether to open the drawer.
        drawerOpenedOnce = GamePreferences.isDrawerLearnt(getActivity());
        if (savedInstanceState != null) {
            // if savedInstanceState not null, then must
            // have been destroyed and recreated; therefore,
            // set restored to true so that the drawer won't openDrawer
            restored = true;
        }
        drawerController = new DrawerPresenter();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setRetainInstance(true);

        View drawerView = inflater.inflate(R.layout.nav_drawer, container, false);
        // The host activity must implement DrawerCallbacks, or this cast throws.
        drawerController.attachViews(getActivity(), (DrawerCallbacks) getActivity()
                , drawerView.findViewById(R.id.drawer_view_group_1)
                , drawerView.findViewById(R.id.drawer_view_group_2)
                , drawerView.findViewById(R.id.drawer_view_group_3));

        return drawerView;
    }
}
