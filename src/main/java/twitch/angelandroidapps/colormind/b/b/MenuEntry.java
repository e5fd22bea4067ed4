/*
 * Describes menu items, each tying a MenuAction to icon and title resources, plus optional detail
 * given either as a string resource or as a literal summary. Each constructor fills only one of
 * these, and the other keeps its default of 0 or the empty string. hasDetail reports whether
 * either is set.
 */
package twitch.angelandroidapps.colormind.b.b;

import twitch.angelandroidapps.colormind.R;

public enum MenuEntry
{
  resignGame(MenuAction.resignGame, R.drawable.ic_power_settings_new_black_24dp, R.string.game_resign, 0),
  newGame(MenuAction.newGame, R.drawable.ic_replay_24dp, R.string.game_restart, 0),
  rules(MenuAction.showRules, R.drawable.ic_live_help_black_24dp, R.string.pref_title_rules, R.string.pref_description_rules),
  ratings(MenuAction.giveRatings, R.drawable.ic_star_border_black_24dp, R.string.pref_give_ratings, R.string.pref_summary_give_ratings),
  version(MenuAction.version, R.drawable.ic_card_giftcard_black_24dp, R.string.pref_title_version, "2.1");

  final MenuAction action;
  final int iconRes;
  final int titleRes;
  /**
   * Not final because only the int constructor assigns it.
   */
  int detailRes = 0;
  String summary = "";

  MenuEntry(MenuAction action, int iconRes, int titleRes, int detailRes)
  {
    this.action = action;
    this.iconRes = iconRes;
    this.titleRes = titleRes;
    this.detailRes = detailRes;
  }

  MenuEntry(MenuAction action, int iconRes, int titleRes, String summary)
  {
    this.action = action;
    this.iconRes = iconRes;
    this.titleRes = titleRes;
    this.summary = summary;
  }

  public MenuAction getAction()
  {
    return action;
  }

  public int getIconRes()
  {
    return iconRes;
  }

  public int getTitleRes()
  {
    return titleRes;
  }

  public int getDetailRes()
  {
    return detailRes;
  }

  public String getSummary()
  {
    return summary;
  }

  public boolean hasDetail()
  {
    // A detailRes of 0 marks no detail resource; resignGame and newGame have neither a resource
    // nor a summary, so they return false.
    return (!summary.isEmpty() || (detailRes > 0));
  }
}
