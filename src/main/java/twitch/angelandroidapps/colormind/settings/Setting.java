/*
 * Base for the menu settings: subclasses check an index before storing it in value, which getValue
 * and getIndex both return; value starts at 0.
 */
package twitch.angelandroidapps.colormind.settings;

public abstract class Setting {

    int value = 0;

    public int getValue() {
        return value;
    }

    public abstract void setValue(int index);

    public abstract String getLabel();

    public abstract void selectOption(int index);

    public abstract String[] getOptions();

    public int getIndex() {
        return value;
    }
}
