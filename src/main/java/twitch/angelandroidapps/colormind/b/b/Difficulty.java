/*
 * Lists the game difficulties, each pairing a display description with color and peg counts.
 * fromIndex maps a list position to a level and falls back to classic. names yields the
 * descriptions in declaration order, so entry i of names matches fromIndex(i).
 */
package twitch.angelandroidapps.colormind.b.b;

public enum Difficulty
{
  classic("Classic: 6 colors, 4 pegs", 6, 4),
  advance("Advance: 6 colors, 5 pegs", 6, 5),
  extended("Extended: 8 colors, 4 pegs", 8, 4),
  hard("Hard: 8 colors, 5 pegs", 8, 5);

  private static final Difficulty[] allValues = values();

  private final String description;
  private final int pegCount;
  private final int colorCount;

  /**
   * Arguments come as color count then peg count, the reverse of the field declarations; for
   * example, advance is 6 colors and 5 pegs.
   */
  Difficulty(String description, int colorCount, int pegCount)
  {
    this.description = description;
    this.pegCount = pegCount;
    this.colorCount = colorCount;
  }

  public static Difficulty fromIndex(int index)
  {
    return ((index >= 0) && (index < values().length) ? values()[index] : classic);
  }

  public static String[] names()
  {
    String[] result = new String[allValues.length];
    for (int i = 0; i < allValues.length; i++)
    {
      result[i] = allValues[i].toString();
    }
    return result;
  }

  public int getColorCount()
  {
    return colorCount;
  }

  public int getPegCount()
  {
    return pegCount;
  }

  @Override public String toString()
  {
    return description;
  }
}
