/*
 * Enumerates how many guess rows a game allows, with -1 meaning unlimited. fromRowCount maps a
 * stored count back to its entry and fromIndex maps a list position; both fall back to rows_6 for
 * unknown input.
 */
package twitch.angelandroidapps.colormind.b.b;

public enum RowLimit
{
  rows_unlimited("unlimited", -1),
  rows_6("6 rows", 6),
  rows_8("8 rows", 8),
  rows_10("10 rows", 10),
  rows_15("15 rows", 15);

  private static final RowLimit[] allValues = values();

  final int rowLimit;
  final String label;

  RowLimit(final String label, final int rowLimit)
  {
    this.rowLimit = rowLimit;
    this.label = label;
  }

  /**
   * Only -1, 6, 8, 10 and 15 match; a count of 12, for example, yields rows_6.
   */
  public static RowLimit fromRowCount(int rowCount)
  {
    RowLimit result;
    switch (rowCount)
    {
      case -1:
        result = rows_unlimited;
        break;

      case 6:
        result = rows_6;
        break;

      case 8:
        result = rows_8;
        break;

      case 10:
        result = rows_10;
        break;

      case 15:
        result = rows_15;
        break;

      default:
        result = rows_6;
        break;
    }

    return result;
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

  /**
   * Position follows declaration order, so index 0 is unlimited and index 4 is fifteen rows.
   */
  public static RowLimit fromIndex(int index)
  {
    return ((index >= 0) && (index < values().length) ? values()[index] : rows_6);
  }

  /**
   * Callers must treat -1 as no limit rather than as a count.
   */
  public int getRowLimit()
  {
    return rowLimit;
  }

  @Override public String toString()
  {
    return label;
  }
}
