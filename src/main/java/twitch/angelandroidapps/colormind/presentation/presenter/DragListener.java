/*
 * Drop handler for one ColorPegView slot. On ACTION_DROP it takes the dragged view from the
 * event's local state, which TouchListener sets to the touched view. It marks that view as the
 * selected color, then hands the slot to handleChoiceDrop.
 */
package twitch.angelandroidapps.colormind.presentation.presenter;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.DragEvent;
import android.view.View;

import twitch.angelandroidapps.colormind.presentation.view.ColorPegView;

class DragListener implements View.OnDragListener {

    final ControlPresenter presenter;
    final ColorPegView dropTarget;

    DragListener(ControlPresenter presenter, ColorPegView dropTarget) {
        this.presenter = presenter;
        this.dropTarget = dropTarget;
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {

        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DROP:
                View dropped = (View) dragEvent.getLocalState();
                presenter.onColorSelected(dropped);
                presenter.handleChoiceDrop(dropTarget);
                break;
        }
        // Returning true for every event, including ACTION_DRAG_STARTED, is what lets this view
        // receive the later drop.
        return true;
    }
}
