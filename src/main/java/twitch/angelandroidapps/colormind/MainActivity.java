/*
 * Runs the code-guessing game screen. onCreate finds the status, board, controls and drawer
 * fragments by id and gives each its views and listeners. It then starts a game, or after a
 * recreation only relabels the action button. A press of the action button goes through
 * isGameOver, controls.takeGuess and board.submitGuess, writes the board's status text to the
 * status fragment, and ends the game when it is solved, resigned or out of rows. The row limit is
 * read from GamePreferences on every check, so a changed game length counts at once. Drawer
 * choices save preferences and post runnables to the drawer layout, and a closed interstitial
 * starts a new game.
 */
package twitch.angelandroidapps.colormind;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import java.util.List;

import twitch.angelandroidapps.colormind.a.AdController;
import twitch.angelandroidapps.colormind.a.AdListener;
import twitch.angelandroidapps.colormind.b.b.Difficulty;
import twitch.angelandroidapps.colormind.b.b.GameStatus;
import twitch.angelandroidapps.colormind.b.b.GameType;
import twitch.angelandroidapps.colormind.b.b.RowLimit;
import twitch.angelandroidapps.colormind.presentation.fragment.ControlListener;
import twitch.angelandroidapps.colormind.presentation.fragment.DrawerCallbacks;
import twitch.angelandroidapps.colormind.presentation.fragment.FragmentGameBoard;
import twitch.angelandroidapps.colormind.presentation.fragment.FragmentGameControls;
import twitch.angelandroidapps.colormind.presentation.fragment.FragmentGameStatus;
import twitch.angelandroidapps.colormind.presentation.fragment.FragmentNavigationDrawer;
import twitch.angelandroidapps.colormind.presentation.fragment.RulesDialogFragment;
import twitch.angelandroidapps.colormind.settings2.GamePreferences;

/**
 * The game screen: joins the status line, the board, the controls, the drawer and the ads.
 */
public class MainActivity extends AppCompatActivity
    implements DrawerCallbacks, ControlListener, AdListener
{
  /**
   * Set once in onCreate and used by every game action afterwards. The layout must declare the
   * fragments under these ids, or the casts fail and the attach calls below meet null.
   */
  private FragmentGameStatus status;
  private FragmentGameBoard board;
  private FragmentGameControls controls;
  private FragmentNavigationDrawer drawer;
  private DrawerLayout drawerLayout;
  private Button actionButton;
  private AdController adController;

  @Override protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    final Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    status = (FragmentGameStatus) getSupportFragmentManager().findFragmentById(R.id.fragment_status);
    board = (FragmentGameBoard) getSupportFragmentManager().findFragmentById(R.id.fragment_board);
    controls = (FragmentGameControls) getSupportFragmentManager().findFragmentById(R.id.fragment_controls);
    drawer = (FragmentNavigationDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_drawer);

    // The status text view gets a tap listener that opens the drawer through onTapView; DrawerTest
    // relies on this to mark the drawer as learnt.
    status.attachView(findViewById(R.id.fragment_status));
    findViewById(R.id.status).setOnClickListener(MainActivityTapListener.create(this));
    board.attachBoard(findViewById(R.id.fragment_board));
    controls.attachListener();
    controls.attachControls(findViewById(R.id.fragment_controls));
    findViewById(R.id.game_help).setOnClickListener(MainActivityTouchListener.create(this));
    actionButton = findViewById(R.id.action_button);
    actionButton.setOnClickListener(MainActivityClickListener.create(this));

    drawerLayout = findViewById(R.id.drawer_layout);
    // Runs after both drawerLayout and the toolbar are looked up, since setup needs both.
    drawer.setup(R.id.fragment_drawer, drawerLayout, toolbar);
    // This activity is passed as the AdListener, so closing an interstitial reaches onAdClosed and
    // starts a new game.
    adController = new AdController(this, findViewById(R.id.banner), this);

    // retained fragments keep a running game across a configuration change
    if (savedInstanceState == null)
    {
      startGame();
    }
    else
    {
      // The board and controls already hold the game here, so only the button label has to be
      // brought back in line with them.
      onGuessChanged();
    }
  }

  @Override protected void onDestroy()
  {
    // The ad controller is destroyed before super.onDestroy, while this activity is still alive.
    adController.destroy();
    super.onDestroy();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == R.id.action_settings)
    {
      startActivity(new Intent(this, SettingsActivity.class));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void startGame()
  {
    // The same peg and colour counts go to the board and to the controls, so the number of slots
    // and pickers matches the secret code; for example, Hard gives 5 pegs and 8 colours.
    final Difficulty difficulty = Difficulty.fromIndex(GamePreferences.getDifficulty(this));
    board.startGame(difficulty.getPegCount(), difficulty.getColorCount(),
                    GameType.fromIndex(GamePreferences.getType(this)));
    controls.updateCounts(difficulty.getPegCount(), difficulty.getColorCount());
    status.setStatus(board.getStatus().toString());
    onGuessChanged();
  }

  /**
   * Solved, resigned, or the game length's row limit reached (unlimited has none).
   */
  private boolean isGameOver()
  {
    final GameStatus state = board.getStatus();
    // The stored size is a row count. A limit of 10 ends the game once the move count reaches 10;
    // a limit of 0 or less turns the row check off.
    final int rowLimit = RowLimit.fromRowCount(GamePreferences.getSize(this)).getRowLimit();
    return state == GameStatus.puzzleSolved || state == GameStatus.resigned
        || (rowLimit > 0 && board.getMoveCount() >= rowLimit);
  }

  /**
   * Shows the code, locks the controls and offers the interstitial.
   */
  private void endGame()
  {
    board.showCode();
    controls.reset();
    // Without a ready interstitial nothing starts a new game here; the button label switches to
    // restart, and the next press starts one.
    if (adController.isInterstitialReady())
    {
      adController.showInterstitial();
    }
  }

  /**
   * The action button: fills the first empty slot, submits a full guess, or starts a new game.
   */
  void onActionButtonClick(View view)
  {
    // A press after the game is over starts the next game, so one button serves both roles.
    if (isGameOver())
    {
      startGame();
      return;
    }
    final List guess = controls.takeGuess();
    // A null guess submits nothing and leaves the label as it was.
    if (guess != null)
    {
      status.setStatus(board.submitGuess(guess).toString());
      // Checked again after the submit, because this guess may have solved the code or used the
      // last allowed row.
      if (isGameOver())
      {
        endGame();
      }
      // Runs after endGame, so the label already reads restart when the game has just ended.
      onGuessChanged();
    }
  }

  void onTapView(View view)
  {
    drawerLayout.openDrawer(GravityCompat.START);
  }

  void onPegOrFeedbackViewSelected(View view)
  {
    view.setVisibility(View.GONE);
  }

  void closeDrawerAndStartGame()
  {
    closeDrawer();
    startGame();
  }

  void closeDrawer()
  {
    drawer.closeDrawer();
  }

  /**
   * The action button's label tells what its next press does.
   */
  @Override public void onGuessChanged()
  {
    // The game-over test comes first, so a finished board never shows Submit even if its slots are
    // full.
    actionButton.setText(isGameOver() ? R.string.game_restart
        : controls.isFinished() ? R.string.action_submit : R.string.action_fill);
  }

  @Override public void onAdClosed()
  {
    startGame();
  }

  // ---- drawer settings: saved, then a new game starts with them ----

  @Override public void onGameTypeSelected(int gameType)
  {
    GamePreferences.setType(this, gameType);
    // The preference is saved at once, but the follow-up runs from the view's message queue after
    // the current click handling has finished.
    drawerLayout.post(MainUpdateRunnable.create(this));
  }

  @Override public void onLevelSelected(int difficulty)
  {
    GamePreferences.setDifficulty(this, difficulty);
    drawerLayout.post(MainUpdateRunnable.create(this));
  }

  @Override public void onGameLengthSelected(int position)
  {
    // The list position is stored as a row count (position 3 is stored as 10), and isGameOver maps
    // it back through RowLimit.fromRowCount.
    GamePreferences.setSize(this, RowLimit.fromIndex(position).getRowLimit());
    drawerLayout.post(MainUpdateRunnable.create(this));
  }

  // ---- drawer entries ----

  @Override public void onNewGameSelected()
  {
    // The game restarts before the refresh is posted, so the refresh sees the new board.
    startGame();
    drawerLayout.post(MainRefreshRunnable.create(this));
  }

  @Override public void onResignSelected()
  {
    // A game that is already over is left as it is; only the refresh is posted.
    if (!isGameOver())
    {
      board.resign();
      controls.reset();
      status.setStatus(board.getStatus().toString());
      onGuessChanged();
    }
    drawerLayout.post(MainRefreshRunnable.create(this));
  }

  @Override public void onRulesSelected()
  {
    // DrawerTest looks the dialog up under this same tag.
    new RulesDialogFragment().show(getSupportFragmentManager(), "rules");
    drawerLayout.post(MainRefreshRunnable.create(this));
  }

  @Override public void onRateSelected()
  {
    startActivity(new Intent(Intent.ACTION_VIEW,
                             Uri.parse("market://details?id=" + getPackageName())));
    drawerLayout.post(MainRefreshRunnable.create(this));
  }
}
