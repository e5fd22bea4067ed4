/*
 * Drives the color picker and the answer slots of one guess. bindControl registers one picker
 * ImageView per color resource in pegViews, and bindChoice registers one ColorPegView per slot
 * position in choiceViews. A GuessRow holds the selected color and each slot's value. Tapping a
 * picker moves the checked animation to that color, and tapping a slot writes the selected color
 * into it and notifies the listener. attachListener must run before attachControls, because slot
 * views are built with the stored context and slot changes call the listener. The canSubmit and
 * gameOver flags, set by reset, updateCounts and takeGuess, decide which help prompt is shown.
 */
package twitch.angelandroidapps.colormind.presentation.presenter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.functional.Action;
import com.a.a.a.sequences.LazySequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.game.GuessRow;
import twitch.angelandroidapps.colormind.b.b.Difficulty;
import twitch.angelandroidapps.colormind.presentation.animation.ViewFader;
import twitch.angelandroidapps.colormind.presentation.fragment.ControlListener;
import twitch.angelandroidapps.colormind.presentation.fragment.ControlsPresenter;
import twitch.angelandroidapps.colormind.presentation.view.ColorPegView;

public class ControlPresenter implements ControlsPresenter {

    private int colorCount;
    private int codeLength;
    /**
     * Maps a color resource id (Integer) to its picker ImageView. The raw map is cast at each use,
     * and every entry is put by bindControl.
     */
    private final Map pegViews = new HashMap();
    /**
     * Maps a slot position from 1 to 5 to its ColorPegView. updateCounts and takeGuess look slots
     * up by position.
     */
    private final Map choiceViews = new HashMap();
    private final GuessRow model = new GuessRow();
    private Context context;
    private ControlListener listener;
    /**
     * A fresh presenter starts with a guess allowed and no finished game.
     */
    boolean canSubmit = true, gameOver = false;
    private TextView helpText;
    private View help5View, helpView, arrowsView;

    public ControlPresenter(Difficulty difficulty) {
        codeLength = difficulty.getPegCount();
        colorCount = difficulty.getColorCount();
        // With eight colors the first selection is color_8, and with any other count it is
        // color_1.
        model.setSelectedColor(colorCount == 8 ? R.color.color_8 : R.color.color_1);
    }

    /**
     * Unpacks one pegViews entry: the key is the picker's color resource and the value is its
     * ImageView.
     */
    final void onPegEntry(final int newColor, int lastColor, final Map.Entry peg) {
        updatePegImage((ImageView) peg.getValue(), (Integer) peg.getKey(), newColor, lastColor);
    }

    /**
     * The picker's tag holds the color resource that bindControl stored. Tapping the color that is
     * already selected changes nothing.
     */
    void onColorSelected(final View picker) {
        int color = (Integer) picker.getTag();

        final int oldColor = model.getSelectedColor();
        if (color != oldColor) {
            // Every picker is redrawn against the old and new color before the model changes, so
            // oldColor has to be captured first.
            LazySequence.of(pegViews.entrySet()).forEach((Action) (Object entry) -> onPegEntry(color, oldColor, (Map.Entry) entry));
            model.setSelectedColor(color);
        }
    }

    /**
     * Builds the slot view for one position from the model's current value at that position, so
     * taps and drags act on this slot.
     */
    private void bindChoice(final ViewGroup view, int viewId, final int position, int visibility) {
        final ViewGroup button = view.findViewById(viewId);
        final ImageView front = button.findViewById(R.id.image_front);
        final ImageView back = button.findViewById(R.id.image_back);
        // context comes from attachListener, which must run before attachControls.
        final ColorPegView peg = new ColorPegView(context, position, button, front, back, model.getPeg(position));
        peg.setVisibility(visibility);

        front.setOnClickListener(view1 -> onChoiceTap(peg, view1));

        // View.setOnDragListener exists only from API 11 (Honeycomb), so older devices get tap
        // input only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            button.setOnDragListener(new DragListener(this, peg));
        choiceViews.put(position, peg);
    }

    /**
     * Three cases: the newly chosen color animates to checked, the previous color animates to
     * unchecked, and every other picker is reset to the blank outline.
     */
    private void updatePegImage(final ImageView colorPeg, final Integer color, int newColor, int lastColor) {
        if (color.intValue() == newColor) {
            animatePeg(colorPeg, true);
        } else if (color.intValue() == lastColor) {
            animatePeg(colorPeg, false);
        } else {
            colorPeg.setImageResource(R.drawable.ic_check_box_outline_blank_24dp);
        }
    }

    private void animatePeg(final ImageView colorPeg, final boolean checked) {
        colorPeg.setImageResource(checked ? R.drawable.animation_check : R.drawable.animation_uncheck);
        // The cast holds only while both animation drawables are AnimationDrawable resources; any
        // other drawable type throws here.
        final AnimationDrawable animation = (AnimationDrawable) colorPeg.getDrawable();
        animation.setCallback(new CheckBoxCallback(this, animation, colorPeg, colorPeg, checked));
        animation.start();
    }

    void logMessage(final String message) {
        Log.d("Angel: Control VM", message);
    }

    @SuppressWarnings("UnusedParameters")
    private void onChoiceTap(ColorPegView peg, final View button) {
        handleChoiceDrop(peg);
    }

    @SuppressWarnings("unchecked")
    private void setInputEnabled(boolean isEnabled) {
        // The unchecked cast holds because bindControl puts only ImageViews into pegViews.
        Collection<ImageView> imageViews = (Collection<ImageView>) pegViews.values();
        for (ImageView imageView: imageViews) {
            imageView.setEnabled(isEnabled);
            if (isEnabled) {
                // Enabling fades pickers from 0.3 up to full alpha over 3000, and disabling fades
                // them down to 0.3 over 500.
                ViewFader.fade(imageView, 0.3f, 1f, 3000);
            } else {
                ViewFader.fade(imageView, 1f, 0.3f, 500);
            }
        }
        Collection<ColorPegView> choiceViewCollection = (Collection<ColorPegView>) choiceViews.values();
        for (ColorPegView choiceView: choiceViewCollection) {
            choiceView.setPegEnabled(isEnabled);
        }
    }

    private void onColorClick(final View picker) {
        onColorSelected(picker);
        logMessage("clicked");
    }

    @SuppressWarnings("SetTextI18n")
    private void bindHelp(final ViewGroup view) {
        helpView = view.findViewById(R.id.game_help);
        helpText = view.findViewById(R.id.help_text);
        arrowsView = view.findViewById(R.id.help_arrows);
        help5View = view.findViewById(R.id.help_5);
        updateHelp();
    }

    private void bindControl(final ViewGroup input, int viewId, int color, int visibility) {
        // The tag and the map key are both the color resource.
        @SuppressWarnings("all") final ImageView control = input.findViewById(viewId);

        // onColorSelected reads this tag back as the tapped color.
        control.setTag(color);
        control.setImageResource((model.getSelectedColor() == color) ? R.drawable.ic_check_box_24dp : R.drawable.ic_check_box_outline_blank_24dp);

        control.setOnClickListener(button -> onColorClick(button));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Touch listeners are attached under the same API 11 check as the drag listeners on
            // the slots.
            control.setOnTouchListener(new TouchListener(this));
        }
        pegViews.put(color, control);
        control.setVisibility(visibility);
    }

    /**
     * Stores whatever toggleSelection returns for the selected color as that slot's model value,
     * then notifies the listener and refreshes the help prompt.
     */
    void handleChoiceDrop(final ColorPegView choice) {
        final int color = model.getSelectedColor();
        model.setPeg(choice.getPegId(), choice.toggleSelection(color));

        // listener comes from attachListener and must be set before a slot is filled.
        listener.onGuessChanged();
        updateHelp();
    }

    /**
     * Toggling with 0 puts the slot view back to the empty value that isChoiceFilled tests for.
     * The model is not touched here.
     */
    static void resetChoice(final ColorPegView choice) {
        choice.toggleSelection(0);
    }

    /**
     * The filter reads the model, so this must run before model.clear. Both takeGuess and
     * updateCounts keep that order.
     */
    private void clearChoices() {
        LazySequence.of(choiceViews.values())
                .filter((Object item) -> isChoiceFilled((ColorPegView) item))
                .forEach((Action) (Object item) -> resetChoice((ColorPegView) item));
    }

    final boolean isChoiceFilled(final ColorPegView choice) {
        // A model value of 0 marks an empty slot.
        return model.getPeg(choice.getPegId()) != 0;
    }

    private void showNewGameHelp() {
        helpView.setVisibility(View.VISIBLE);
        arrowsView.setVisibility(View.GONE);
        helpText.setText(R.string.click_new_game_button);
    }

    @SuppressWarnings("SetTextI18n")
    private void updateHelp() {
        // gameOver takes priority over canSubmit. While a guess is allowed, a complete code asks
        // for submit, and otherwise the color prompt shows, with the extra help for five-peg
        // codes. Only showNewGameHelp makes helpView visible again after it has been hidden.
        if (gameOver) {
            showNewGameHelp();
        } else if (canSubmit) {
            if (model.isComplete(codeLength)) {
                arrowsView.setVisibility(View.GONE);
                helpText.setText(R.string.click_submit_button);
            } else {
                help5View.setVisibility((codeLength == 5) ? View.VISIBLE : View.GONE);
                arrowsView.setVisibility(View.VISIBLE);
                helpText.setText(R.string.choose_color_code);
            }
        } else {
            helpView.setVisibility(View.GONE);
        }
    }

    @Override
    public void reset() {
        // Ends the round: filled slots are emptied, the new-game prompt is shown and all input is
        // disabled.
        clearChoices();

        gameOver = true;
        showNewGameHelp();

        setInputEnabled(false);
    }

    @Override
    public void updateCounts(int pegs, int colors) {
        // Starts a fresh round with new counts: input is re-enabled and the flags allow a guess
        // again.
        setInputEnabled(true);

        gameOver = false;
        canSubmit = true;

        clearChoices();

        codeLength = pegs;

        // a color that is no longer offered cannot stay selected
        if (colorCount > colors) {
            final int selectedColor = model.getSelectedColor();
            if (selectedColor == R.color.color_8 || selectedColor == R.color.color_7) {
                model.setSelectedColor(R.color.color_1);

                animatePeg((ImageView) pegViews.get(selectedColor), false);

                animatePeg((ImageView) pegViews.get(R.color.color_1), true);
            }
        }

        // colorCount is stored only after the comparison above, which needs the old count.
        colorCount = colors;

        model.clear();
        // the help follows the cleared code and the new code length
        updateHelp();

        ((ColorPegView) choiceViews.get(5)).setVisibility(pegs == 5 ? View.VISIBLE : View.GONE);

        ((ImageView) pegViews.get(R.color.color_7)).setVisibility(colors >= 7 ? View.VISIBLE : View.GONE);

        ((ImageView) pegViews.get(R.color.color_8)).setVisibility(colors >= 8 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void attachListener(Context context, ControlListener listener) {
        // Both values are used later by bindChoice and handleChoiceDrop, so this call comes before
        // attachControls.
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void attachControls(ViewGroup pickerView) {
        bindControl(pickerView, R.id.control_1, R.color.color_1, View.VISIBLE);
        bindControl(pickerView, R.id.control_2, R.color.color_2, View.VISIBLE);
        bindControl(pickerView, R.id.control_3, R.color.color_3, View.VISIBLE);
        bindControl(pickerView, R.id.control_4, R.color.color_4, View.VISIBLE);
        bindControl(pickerView, R.id.control_5, R.color.color_5, View.VISIBLE);
        bindControl(pickerView, R.id.control_6, R.color.color_6, View.VISIBLE);

        // At bind time the seventh and eighth pickers appear only with eight colors. updateCounts
        // can later show the seventh picker alone for seven colors.
        final int visibility = colorCount == 8 ? View.VISIBLE : View.GONE;
        bindControl(pickerView, R.id.control_7, R.color.color_7, visibility);
        bindControl(pickerView, R.id.control_8, R.color.color_8, visibility);

        // Slot positions 1 to 5 are both the choiceViews keys and the model positions. Slot 5 is
        // shown only for five-peg codes.
        bindChoice(pickerView, R.id.answer_1, 1, View.VISIBLE);
        bindChoice(pickerView, R.id.answer_2, 2, View.VISIBLE);
        bindChoice(pickerView, R.id.answer_3, 3, View.VISIBLE);
        bindChoice(pickerView, R.id.answer_4, 4, View.VISIBLE);
        bindChoice(pickerView, R.id.answer_5, 5, codeLength == 5 ? View.VISIBLE : View.GONE);

        // bindHelp calls updateHelp, so the help views must come from the same layout as the
        // controls.
        bindHelp(pickerView);

        // A game that ended before the views were bound still has its input disabled once they
        // exist.
        if (gameOver) setInputEnabled(false);
    }

    /**
     * Returns the entered code, or null after acting on the first empty slot.
     */
    @Override
    public List takeGuess() {
        // A result of 0 means no slot is empty. For example, with codeLength 4 and slots 1 and 2
        // filled, the result is 3, so the selected color goes into slot 3 and null is returned.
        final int firstEmptyChoice = model.firstEmptyPosition(codeLength);
        if (firstEmptyChoice == 0) {
            clearChoices();

            // The pegs are copied into a new list before model.clear, so the returned guess keeps
            // its values.
            final List guess = new ArrayList<>(model.getPegs(codeLength));

            model.clear();
            // Blocks further guesses and hides the help until reset or updateCounts.
            canSubmit = false;
            updateHelp();
            return guess;
        }
        final Object choice = choiceViews.get(firstEmptyChoice);
        handleChoiceDrop((ColorPegView) choice);
        return null;
    }

    @Override
    public boolean isFinished() {
        // True once all codeLength slots hold a color.
        return model.isComplete(codeLength);
    }
}
