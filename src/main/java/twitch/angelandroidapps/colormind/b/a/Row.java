/*
 * Holds one guess row as a row id plus lists of peg and feedback values, exposing up to five of
 * each through fixed getters that return 0 for missing positions. Identity rests on rowId alone,
 * so rows with the same id are equal and hash alike whatever their pegs. As a RowSource it reports
 * the gameRow display field.
 */
package twitch.angelandroidapps.colormind.b.a;

import java.util.ArrayList;
import java.util.List;

import twitch.angelandroidapps.colormind.b.b.DisplayField;

public class Row implements RowSource
{
  private final int rowId;
  /**
   * These initial empty lists are always replaced by the constructor arguments.
   */
  private List<Integer> pegs = new ArrayList<>();
  private List<Integer> feedback = new ArrayList<>();

  public Row(int rowId, final List<Integer> pegs, final List<Integer> feedback)
  {
    this.rowId = rowId;
    this.pegs = pegs;
    this.feedback = feedback;
  }

  @Override public int getRowIndex()
  {
    // Every Row reports the same index, the ordinal of DisplayField.gameRow (1), whatever its id.
    return DisplayField.gameRow.ordinal();
  }

  public int getRowId()
  {
    return rowId;
  }

  public int getPeg1()
  {
    // Positions beyond the list length read as 0; in a 4-peg row, getPeg5 sees size 4 < 5 and
    // returns 0. The pegs list must be non-null here, while feedback may be null.
    return ((pegs.size() >= 1) ? pegs.get(0) : 0);
  }

  public int getPeg2()
  {
    return ((pegs.size() >= 2) ? pegs.get(1) : 0);
  }

  public int getPeg3()
  {
    return ((pegs.size() >= 3) ? pegs.get(2) : 0);
  }

  public int getPeg4()
  {
    return ((pegs.size() >= 4) ? pegs.get(3) : 0);
  }

  public int getPeg5()
  {
    return ((pegs.size() >= 5) ? pegs.get(4) : 0);
  }

  public int getFeedback1()
  {
    // A null feedback list counts as empty, so an unscored row reads 0 in every feedback slot.
    return (((feedback != null) && (feedback.size() >= 1)) ? feedback.get(0) : 0);
  }

  public int getFeedback2()
  {
    return (((feedback != null) && feedback.size() >= 2) ? feedback.get(1) : 0);
  }

  public int getFeedback3()
  {
    return (((feedback != null) && feedback.size() >= 3) ? feedback.get(2) : 0);
  }

  public int getFeedback4()
  {
    return (((feedback != null) && feedback.size() >= 4) ? feedback.get(3) : 0);
  }

  public int getFeedback5()
  {
    return (((feedback != null) && feedback.size() >= 5) ? feedback.get(4) : 0);
  }

  @Override public boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass()))
    {
      return false;
    }

    final Row row = (Row) other;
    // Only rowId is compared, matching hashCode, so two rows with the same id but different pegs
    // are equal.
    return (this.rowId == row.rowId);
  }

  @Override public int hashCode()
  {
    return rowId;
  }
}
