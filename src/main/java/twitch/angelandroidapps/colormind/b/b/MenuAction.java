/*
 * Identifies the actions a menu entry can trigger, from game settings through resign, restart,
 * rules, ratings and version.
 */
package twitch.angelandroidapps.colormind.b.b;

public enum MenuAction
{
  gameDifficulty,
  gameLength,
  gameType,
  resignGame,
  newGame,
  showRules,
  giveRatings,
  version
}
