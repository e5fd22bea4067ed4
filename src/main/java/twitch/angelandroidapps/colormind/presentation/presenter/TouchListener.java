/*
 * Turns a press on a color view into a drag that DragListener completes. Both press and release
 * select the view, and only those two actions are consumed.
 */
package twitch.angelandroidapps.colormind.presentation.presenter;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {

    final ControlPresenter presenter;

    TouchListener(ControlPresenter presenter) {
        this.presenter = presenter;
    }


    /*
     Touch listener; on press the touched view is dragged,
     with the view itself as the drag's local state;
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        boolean flag = false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            presenter.onColorSelected(view);
            // The clip data is empty; the dragged color travels only as the local state view,
            // which is read back on drop within this app.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            flag = true;
            view.startDrag(data, shadowBuilder, view, 0);

        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            flag = true;

            presenter.logMessage("action up");
            presenter.onColorSelected(view);
        }
        // True consumes ACTION_DOWN and ACTION_UP; any other action, such as ACTION_MOVE, returns
        // false and is left to other handlers.
        return flag;
    }
}
