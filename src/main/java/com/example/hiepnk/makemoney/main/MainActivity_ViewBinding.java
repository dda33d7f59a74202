/*
 * Binds MainActivity's views after layout inflation. Each view is looked up by id under a source
 * view, cast and assigned to a field of the activity. Eleven image buttons also get a debouncing
 * click listener that forwards to onViewClicked, while the ad view, rl, banner container and flip
 * meter are only assigned. unbind nulls all those fields, removes the listeners and can run just
 * once per binding.
 */
package com.example.hiepnk.makemoney.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pumpcoin.makemoney.R;
import com.vinayrraj.flipdigit.lib.Flipmeter;

/**
 * Holds the target and each clickable view so unbind can later detach the listeners, and a null
 * target marks the bindings as already cleared.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View settingsView;

  private View rateView;

  private View shareView;

  private View watchVideoView;

  private View imgOnClickView;

  private View spinView;

  private View chartBoostView;

  private View appLovinView;

  private View adColonyView;

  private View vungleView;

  private View tapJoyView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set and
    // contain every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.adsView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adsView'", AdView.class);
    // The found view is kept in a local so the same object is cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onViewClicked'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", ImageView.class);
    settingsView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button shares this one handler, so onViewClicked has to tell them apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate, "field 'rate' and method 'onViewClicked'");
    target.rate = Utils.castView(view, R.id.rate, "field 'rate'", ImageView.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_video, "field 'watchVideo' and method 'onViewClicked'");
    target.watchVideo = Utils.castView(view, R.id.watch_video, "field 'watchVideo'", ImageView.class);
    watchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgOnClick, "field 'imgOnClick' and method 'onViewClicked'");
    target.imgOnClick = Utils.castView(view, R.id.imgOnClick, "field 'imgOnClick'", ImageView.class);
    imgOnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spin, "field 'spin' and method 'onViewClicked'");
    target.spin = Utils.castView(view, R.id.spin, "field 'spin'", ImageView.class);
    spinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl is bound as a plain field with no click handler.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.chartBoost, "field 'chartBoost' and method 'onViewClicked'");
    target.chartBoost = Utils.castView(view, R.id.chartBoost, "field 'chartBoost'", ImageView.class);
    chartBoostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appLovin, "field 'appLovin' and method 'onViewClicked'");
    target.appLovin = Utils.castView(view, R.id.appLovin, "field 'appLovin'", ImageView.class);
    appLovinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id here is R.id.AdColony, capitalised unlike the field name adColony.
    view = Utils.findRequiredView(source, R.id.AdColony, "field 'adColony' and method 'onViewClicked'");
    target.adColony = Utils.castView(view, R.id.AdColony, "field 'adColony'", ImageView.class);
    adColonyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vungle, "field 'vungle' and method 'onViewClicked'");
    target.vungle = Utils.castView(view, R.id.vungle, "field 'vungle'", ImageView.class);
    vungleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tapJoy, "field 'tapJoy' and method 'onViewClicked'");
    target.tapJoy = Utils.castView(view, R.id.tapJoy, "field 'tapJoy'", ImageView.class);
    tapJoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The banner container and flip meter are bound last and carry no listeners.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    target.flipmeter = Utils.findRequiredViewAsType(source, R.id.Flipmeter, "field 'flipmeter'", Flipmeter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes this binding single-use.
    this.target = null;

    // Dropping the activity's view references lets those views be collected along with the layout.
    target.adsView = null;
    target.settings = null;
    target.rate = null;
    target.share = null;
    target.watchVideo = null;
    target.imgOnClick = null;
    target.spin = null;
    target.rl = null;
    target.chartBoost = null;
    target.appLovin = null;
    target.adColony = null;
    target.vungle = null;
    target.tapJoy = null;
    target.bannerContainer = null;
    target.flipmeter = null;

    // Listeners are removed through the views stored in this binding, because the activity's
    // fields were already nulled above.
    settingsView.setOnClickListener(null);
    settingsView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    watchVideoView.setOnClickListener(null);
    watchVideoView = null;
    imgOnClickView.setOnClickListener(null);
    imgOnClickView = null;
    spinView.setOnClickListener(null);
    spinView = null;
    chartBoostView.setOnClickListener(null);
    chartBoostView = null;
    appLovinView.setOnClickListener(null);
    appLovinView = null;
    adColonyView.setOnClickListener(null);
    adColonyView = null;
    vungleView.setOnClickListener(null);
    vungleView = null;
    tapJoyView.setOnClickListener(null);
    tapJoyView = null;
  }
}
