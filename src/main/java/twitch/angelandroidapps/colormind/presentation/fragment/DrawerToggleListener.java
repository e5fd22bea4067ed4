/*
 * Drawer toggle that keeps the host FragmentNavigationDrawer in step with the drawer. Opening or
 * closing invalidates the options menu, each close calls refresh on the host's drawer controller,
 * the first opening is saved to GamePreferences, and sliding fades the toolbar.
 * FragmentNavigationDrawer builds it in setup and installs it as the drawer listener.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AlphaAnimation;

import twitch.angelandroidapps.colormind.settings2.GamePreferences;

class DrawerToggleListener extends ActionBarDrawerToggle {

    /**
     * The view faded while sliding; FragmentNavigationDrawer passes the same toolbar for both
     * toolbar arguments.
     */
    final Toolbar toolbar;
    final FragmentNavigationDrawer drawer;

    DrawerToggleListener(FragmentNavigationDrawer hostFragment, Activity activity
            , DrawerLayout drawerLayout, Toolbar toolBar, int openDrawerDescRes
            , int closeDrawerDescRes, Toolbar mainToolBar) {

        super(activity, drawerLayout, toolBar, openDrawerDescRes, closeDrawerDescRes);
        this.drawer = hostFragment;
        toolbar = mainToolBar;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        drawer.getActivity().supportInvalidateOptionsMenu(); //calls onPrepareOptionsMenu()

        drawer.drawerController.refresh();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);

        // Only the first opening writes the preference. Setting drawerOpenedOnce stops later
        // openings from writing it again, and the stored flag, read back in onCreate, stops setup
        // from opening the drawer automatically.
        if (!drawer.drawerOpenedOnce) {
            drawer.drawerOpenedOnce = true;
            GamePreferences.setDrawerLearnt(drawer.getActivity());
        }
        drawer.getActivity().supportInvalidateOptionsMenu(); //calls onPrepareOptionsMenu()
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);

        // fade the toolBar while the drawer is less than 60% open;
        // below API 11 animate the fade when fully opened or closed
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

            // Below API 11 View.setAlpha is unavailable, so a 50 ms animation with fill-after
            // jumps between full and 40% opacity only at the ends of the slide.
            if (slideOffset == 1f) {
                AlphaAnimation anim = new AlphaAnimation(1.0f, 0.4f);
                anim.setDuration(50);
                anim.setFillAfter(true);
                toolbar.startAnimation(anim);
            } else if (slideOffset == 0f) {
                AlphaAnimation anim = new AlphaAnimation(0.4f, 1.0f);
                anim.setDuration(50);
                anim.setFillAfter(true);
                toolbar.startAnimation(anim);
            }
        } else {

            // For example, an offset of 0.25 sets alpha to 0.75; from 0.6 upward no update is
            // made, so the toolbar keeps the last value set below 0.6, just above 0.4.
            if (slideOffset < 0.6) {
                toolbar.setAlpha(1 - slideOffset);
            }
        }
    }
}
