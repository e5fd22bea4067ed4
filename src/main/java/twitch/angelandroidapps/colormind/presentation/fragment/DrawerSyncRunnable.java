/*
 * FragmentNavigationDrawer.setup posts this to the drawer layout's queue, so the toggle's
 * syncState runs after pending layout and after any automatic opening.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

final class DrawerSyncRunnable implements Runnable {

    private final FragmentNavigationDrawer drawer;

    private DrawerSyncRunnable(final FragmentNavigationDrawer drawer) {
        this.drawer = drawer;
    }

    public static Runnable create(final FragmentNavigationDrawer drawer) {
        return new DrawerSyncRunnable(drawer);
    }

    @Override
    public void run() {
        drawer.syncToggle();
    }
}
