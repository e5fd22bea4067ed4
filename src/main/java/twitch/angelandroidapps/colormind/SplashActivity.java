package twitch.angelandroidapps.colormind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher: shows the splash fragment for a moment, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity
{
  private static final long SPLASH_DELAY_MS = 1500;

  @Override protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    getWindow().getDecorView().postDelayed(SplashRunnable.create(this), SPLASH_DELAY_MS);
  }

  void launchMainActivity()
  {
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }
}
