/*
 * In onLastFrame, reached through LastFrameCallback, the peg animation on checkView is replaced by
 * a static check box icon: the filled box when checked is true, the empty outline otherwise. The
 * animation and the Drawable.Callback go to LastFrameCallback, and checked is fixed at
 * construction, so each callback serves one state.
 */
package twitch.angelandroidapps.colormind.presentation.presenter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.presentation.animation.LastFrameCallback;

class CheckBoxCallback extends LastFrameCallback {

    final ImageView checkView;
    final boolean checked;
    final ControlPresenter presenter;

    CheckBoxCallback(ControlPresenter presenter, final AnimationDrawable pegAnim, Drawable.Callback callBack
            , ImageView checkView, boolean checked) {
        super(pegAnim, callBack);
        this.presenter = presenter;
        this.checkView = checkView;
        this.checked = checked;
    }

    @Override
    public void onLastFrame() {
        // replace with simple check box image drawable
        checkView.setImageResource(checked ? R.drawable.ic_check_box_24dp : R.drawable.ic_check_box_outline_blank_24dp);
    }
}
