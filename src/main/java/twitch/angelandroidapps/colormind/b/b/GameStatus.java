/*
 * Enumerates game outcomes and per-guess feedback states, each with the message that toString
 * returns for display. The exact-match and color-match entries each run from one to five matches.
 */
package twitch.angelandroidapps.colormind.b.b;

public enum GameStatus
{
  uninitialised("uninitialised"),
  resigned("resigned"),
  newGame("new game"),
  puzzleSolved("puzzle solved."),
  noMatch("no match found."),
  oneExactMatch("1 exact match."),
  twoExactMatch("2 exact match."),
  threeExactMatch("3 exact match (nearly there...)"),
  fourExactMatch("4 exact match (so close...)"),
  fiveExactMatch("5 exact match (game solved!)"),
  oneColorMatch("1 right color, but wrong position."),
  twoColorMatch("2 right color, but wrong position."),
  threeColorMatch("3 colors jumbled."),
  fourColorMatch("4 colors jumbled (so close...)"),
  fiveColorMatch("All colors jumbled (so close...)");

  final String message;

  GameStatus(final String message)
  {
    this.message = message;
  }

  @Override public String toString()
  {
    return message;
  }
}
