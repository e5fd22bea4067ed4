/*
 * Enumerates game modes with their labels and their number of hint rows, 0 for a normal game.
 * fromIndex returns normal for any out-of-range index, such as -1 or 4. names lists the labels in
 * declaration order, so positions line up with fromIndex.
 */
package twitch.angelandroidapps.colormind.b.b;

public enum GameType
{
  normal("Normal Game", 0),
  puzzle_3_row_hint("Puzzle (3 row hint)", 3),
  puzzle_4_row_hint("Puzzle (4 row hint)", 4),
  puzzle_5_row_hint("Puzzle (5 row hint)", 5);

  private static final GameType[] allValues = values();

  final String label;
  final int hintRows;

  GameType(String label, int hintRows)
  {
    this.label = label;
    this.hintRows = hintRows;
  }

  public static GameType fromIndex(int index)
  {
    return ((index >= 0) && (index < values().length) ? values()[index] : normal);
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

  public int getHintRows()
  {
    return hintRows;
  }

  @Override public String toString()
  {
    return label;
  }
}
