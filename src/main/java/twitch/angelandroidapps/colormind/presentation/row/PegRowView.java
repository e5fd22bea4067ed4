/*
 * Fills one board row layout made of five choice pegs, five feedback hints and a label. bind draws
 * a Row's pegs tinted with their color resources and hides pegs whose value is 0. A row with a
 * positive id shows its number and feedback, while an id of 0 or less is labeled "A" with its
 * hints hidden. A fifth peg of 0 marks a four-peg row.
 */
package twitch.angelandroidapps.colormind.presentation.row;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.b.a.Row;
import twitch.angelandroidapps.colormind.b.a.RowSource;

public class PegRowView {

    private final ImageView choice1, choice2, choice3, choice4, choice5;
    private final ImageView hint1, hint2, hint3, hint4, hint5;
    private final Context context;
    private final int textColor;
    private final TextView rowLabel;

    public PegRowView(Context context, View view) {
        this.context = context;
        // The label color is resolved once and reused on every bind.
        this.textColor = ContextCompat.getColor(context, R.color.md_blue_grey_800);

        choice1 = view.findViewById(R.id.choice_1);
        choice2 = view.findViewById(R.id.choice_2);
        choice3 = view.findViewById(R.id.choice_3);
        choice4 = view.findViewById(R.id.choice_4);
        choice5 = view.findViewById(R.id.choice_5);

        hint1 = view.findViewById(R.id.hint_1);
        hint2 = view.findViewById(R.id.hint_2);
        hint3 = view.findViewById(R.id.hint_3);
        hint4 = view.findViewById(R.id.hint_4);
        hint5 = view.findViewById(R.id.hint_5);

        rowLabel = view.findViewById(R.id.row_id);
        // The label stays blank until bind sets it.
        rowLabel.setText("");
    }

    /**
     * Feedback of 0 shows an outline ring in the unactivated color. Any other value is a color
     * resource, resolved and used to tint a filled dot.
     */
    private void setHintImage(ImageView hint, int colorId) {
        Drawable drawable;
        if (colorId != 0) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_brightness_1_d_24dp);
            hint.setImageDrawable(drawable);

            colorId = ContextCompat.getColor(context, colorId);
            tintPeg(hint, colorId);
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_radio_button_on_24dp);
            hint.setImageDrawable(drawable);
            colorId = ContextCompat.getColor(context, R.color.color_unactivated_peg);
            tintPeg(hint, colorId);
        }
        hint.setVisibility(View.VISIBLE);
    }

    /**
     * A peg of 0 becomes INVISIBLE rather than GONE, so the row keeps its width.
     */
    private void setPegImage(ImageView choice, int colorId) {
        Drawable drawable;
        if (colorId != 0) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_brightness_1_d_48dp);

            choice.setImageDrawable(drawable);

            colorId = ContextCompat.getColor(context, colorId);
            tintPeg(choice, colorId);

            choice.setVisibility(View.VISIBLE);
        } else {
            choice.setVisibility(View.INVISIBLE);
        }
    }

    private void tintPeg(ImageView view, int colorId) {
        view.setColorFilter(colorId);
    }

    public void bind(RowSource rowSource) {

        // The exact class check means a subclass of Row, or any other RowSource, leaves the view
        // unchanged.
        if (rowSource.getClass() == Row.class) {
            final Row row = (Row) rowSource;

            setPegImage(choice1, row.getPeg1());
            setPegImage(choice2, row.getPeg2());
            setPegImage(choice3, row.getPeg3());
            setPegImage(choice4, row.getPeg4());
            setPegImage(choice5, row.getPeg5());

            // Four-peg rows are recognized only by an empty fifth peg.
            final boolean isFourPegDifficulty = row.getPeg5() == 0;
            final int rowId = row.getRowId();
            if (rowId > 0) {
                rowLabel.setText(String.valueOf(rowId));
                rowLabel.setTextColor(textColor);

                if (isFourPegDifficulty) {
                    setHintImage(hint1, row.getFeedback1());
                    setHintImage(hint2, row.getFeedback2());
                    setHintImage(hint3, row.getFeedback3());
                    setHintImage(hint4, row.getFeedback4());
                    // GONE drops the fifth hint from the layout of four-peg rows.
                    hint5.setVisibility(View.GONE);
                } else {
                    // with five pegs the third feedback goes into the fifth hint slot
                    setHintImage(hint1, row.getFeedback1());
                    setHintImage(hint2, row.getFeedback2());
                    setHintImage(hint5, row.getFeedback3());
                    setHintImage(hint3, row.getFeedback4());
                    setHintImage(hint4, row.getFeedback5());
                }
            } else {
                // Row id 0 is the revealed code row that RowListPresenter.showCode adds.
                rowLabel.setText("A");

                hint1.setVisibility(View.INVISIBLE);
                hint2.setVisibility(View.INVISIBLE);
                hint3.setVisibility(View.INVISIBLE);
                hint4.setVisibility(View.INVISIBLE);
                // For five-peg rows the fifth hint stays INVISIBLE so that the spacing matches the
                // guess rows.
                hint5.setVisibility(isFourPegDifficulty ? View.GONE : View.INVISIBLE);
            }
        }
    }
}
