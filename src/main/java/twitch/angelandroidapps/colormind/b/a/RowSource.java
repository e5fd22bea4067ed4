/*
 * Lets display items report, through getRowIndex, which DisplayField ordinal they render as.
 */
package twitch.angelandroidapps.colormind.b.a;

public interface RowSource
{
  int getRowIndex();
}
