/*
 * Routes a framework PreferenceActivity's content, menu, title and lifecycle calls through an
 * AppCompatDelegate, so subclasses get the support ActionBar and AppCompat inflation without
 * extending AppCompatActivity. The content-view setters replace the framework behaviour entirely.
 * The lifecycle hooks call both the framework and the delegate.
 */
package twitch.angelandroidapps.colormind;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DelegatePreferenceActivity extends PreferenceActivity
{
  /**
   * Created on first use by getDelegate and reused for the activity's whole life, so every
   * forwarded call reaches the same delegate.
   */
  private AppCompatDelegate delegate;

  private AppCompatDelegate getDelegate()
  {
    if (delegate == null)
    {
      // No AppCompatCallback is passed, so the delegate has no one to report action-mode events
      // to.
      delegate = AppCompatDelegate.create(this, null);
    }
    return delegate;
  }

  ActionBar getSupportBar()
  {
    // Returns the delegate's support bar, which is null when the theme supplies no action bar.
    return getDelegate().getSupportActionBar();
  }

  @Override public void addContentView(View view, ViewGroup.LayoutParams params)
  {
    getDelegate().addContentView(view, params);
  }

  @NonNull @Override public MenuInflater getMenuInflater()
  {
    return getDelegate().getMenuInflater();
  }

  @Override public void invalidateOptionsMenu()
  {
    getDelegate().invalidateOptionsMenu();
  }

  @Override public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    getDelegate().onConfigurationChanged(newConfig);
  }

  @Override protected void onCreate(Bundle savedInstanceState)
  {
    // The view factory must be installed before super.onCreate and before any layout inflation,
    // because a LayoutInflater accepts a factory only once; views inflated earlier would be plain
    // framework widgets.
    getDelegate().installViewFactory();
    getDelegate().onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override protected void onDestroy()
  {
    super.onDestroy();
    getDelegate().onDestroy();
  }

  @Override protected void onPostCreate(Bundle savedInstanceState)
  {
    super.onPostCreate(savedInstanceState);
    getDelegate().onPostCreate(savedInstanceState);
  }

  @Override protected void onPostResume()
  {
    super.onPostResume();
    getDelegate().onPostResume();
  }

  @Override protected void onStop()
  {
    super.onStop();
    getDelegate().onStop();
  }

  @Override protected void onTitleChanged(CharSequence title, int color)
  {
    super.onTitleChanged(title, color);
    // Mirrors the framework title change into the delegate so the support action bar shows the
    // same title.
    getDelegate().setTitle(title);
  }

  @Override public void setContentView(@LayoutRes int layoutResID)
  {
    // Content goes into the delegate's decor rather than straight into the framework window, which
    // is what lets the support bar sit above it.
    getDelegate().setContentView(layoutResID);
  }

  @Override public void setContentView(View view)
  {
    getDelegate().setContentView(view);
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    getDelegate().setContentView(view, params);
  }
}
