/*
 * Names the two kinds of display rows, status and gameRow, whose ordinals 0 and 1 serve as row
 * indexes; VALUES caches values().
 */
package twitch.angelandroidapps.colormind.b.b;

public enum DisplayField
{
  status,
  gameRow;

  public static final DisplayField[] VALUES = values();
}
