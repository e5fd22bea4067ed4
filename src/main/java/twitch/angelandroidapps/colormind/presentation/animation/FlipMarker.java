/*
 * Declares an empty package-private class that has no fields or methods.
 */
package twitch.angelandroidapps.colormind.presentation.animation;

class FlipMarker
{
}
