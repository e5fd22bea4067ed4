/*
 * Draws one guess peg that shows either a chosen color or an unselected help icon, using two
 * stacked icons. toggleSelection stages the new look in the secondary icon. On Honeycomb and
 * later, FlipAnimator then flips to it, and onFlipFinished swaps the drawables back so the primary
 * icon always holds the current state. On older versions the secondary icon stays hidden and
 * applyColor repaints the primary icon directly. Colors are color resource ids resolved through
 * ContextCompat, and 0 means no selection.
 */
package twitch.angelandroidapps.colormind.presentation.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.presentation.animation.FlipAnimator;
import twitch.angelandroidapps.colormind.presentation.animation.FlipCallback;
import twitch.angelandroidapps.colormind.presentation.animation.ViewFader;

public class ColorPegView implements FlipCallback {

    private final Context context;
    private final int pegId;
    private final View container;
    private final ImageView primaryIcon;
    private final ImageView secondaryIcon;
    /**
     * Holds a color resource id, not a packed ARGB value; 0 stands for no selection.
     */
    private int selectedColor = 0;
    /**
     * Set only on Honeycomb and later and null below that; toggleSelection repeats the same
     * version check before calling flip.
     */
    private FlipAnimator flipper;

    public ColorPegView(Context context, int pegId, View container, ImageView primaryIcon, ImageView secondaryIcon, int selectedColor) {
        this.context = context;
        this.pegId = pegId;
        this.container = container;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        applyColor(selectedColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            flipper = new FlipAnimator(this, primaryIcon, secondaryIcon);
        } else {
            // Below Honeycomb there is no flip, so the staging icon must stay hidden behind the
            // primary one.
            secondaryIcon.setVisibility(View.INVISIBLE);
        }
    }

    // a color of 0 means no selection
    private void applyColor(int color) {
        selectedColor = color;
        if (color != 0) {
            primaryIcon.setImageResource(R.drawable.ic_brightness_1_d_48dp);
            primaryIcon.setColorFilter(resolveColor(color));
        } else {
            primaryIcon.setImageResource(R.drawable.ic_help_48dp);
            primaryIcon.setColorFilter(resolveColor(R.color.color_unactivated_peg));
        }
    }

    private int resolveColor(int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    public void onFlipFinished() {
        // Swapping leaves the new look in the primary icon and the old one in the secondary icon.
        // Both icons are then tinted for the current selection; the next toggle retints the
        // secondary icon before it is shown.
        Drawable old = primaryIcon.getDrawable();
        primaryIcon.setImageDrawable(secondaryIcon.getDrawable());
        secondaryIcon.setImageDrawable(old);
        primaryIcon.setColorFilter(resolveColor(selectedColor == 0
                ? R.color.color_unactivated_peg
                : selectedColor));
        secondaryIcon.setColorFilter(resolveColor(selectedColor != 0
                ? selectedColor
                : R.color.color_unactivated_peg));

    }

    public void setVisibility(int visibility) {
        container.setVisibility(visibility);
    }

    public void setPegEnabled(boolean enabled) {
        primaryIcon.setEnabled(enabled);
        secondaryIcon.setEnabled(enabled);
        if (enabled) {
            // Enabling fades both icons from 0.3 up to full opacity with a duration argument of
            // 300; disabling fades down with 500.
            ViewFader.fade(primaryIcon, 0.3F, 1.0F, 300);
            ViewFader.fade(secondaryIcon, 0.3F, 1.0F, 300);
        } else {
            ViewFader.fade(primaryIcon, 1.0F, 0.3F, 500);
            ViewFader.fade(secondaryIcon, 1.0F, 0.3F, 500);
        }
    }

    public int getPegId() {
        return pegId;
    }

    public int toggleSelection(int color) {
        // Picking the color already held clears the peg, otherwise the new color replaces it. For
        // example, red then red gives 0, and red then blue gives blue.
        selectedColor = selectedColor == color ? 0 : color;
        if (selectedColor != 0) {
            // Stages the new look on the secondary icon, which the flip brings to the front.
            secondaryIcon.setImageResource(R.drawable.ic_brightness_1_d_48dp);
            secondaryIcon.setColorFilter(resolveColor(color));
        } else {
            secondaryIcon.setImageResource(R.drawable.ic_help_48dp);
            secondaryIcon.setColorFilter(resolveColor(R.color.color_unactivated_peg));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            flipper.flip();
        } else {
            applyColor(selectedColor);
        }
        // Returns the resulting selection, which is 0 when this call cleared the peg.
        return selectedColor;
    }
}
