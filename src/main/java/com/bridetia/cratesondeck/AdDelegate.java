/*
 * Places a bottom-anchored banner ad over a FrameLayout and controls it. initialize() starts the
 * Mobile Ads SDK, and once it reports completion setupAds() builds the banner, adds it to the
 * layout, starts loading and hides it; showAds() and hideAds() then toggle it, and the lifecycle
 * methods forward to it.
 */
package com.bridetia.cratesondeck;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bridetia.badlogic.framework.Game;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdDelegate {
	private Game game;
	private AdView adview;

	public AdDelegate(Game game) {
		this.game = game;

	}

	public void initialize(final FrameLayout layout) {

		// Set up admob
		MobileAds.initialize(game, new OnInitializationCompleteListener() {

			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				setupAds(layout);

			}
		});
	}

	public void setupAds(final FrameLayout layout) {

		// Full width, its own height, pinned to the bottom edge of the layout.
		FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

		adview = new AdView(game);
		adview.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adview.setAdSize(AdSize.BANNER);
		adview.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Ends with the visibility the banner had before loading, so a hidden banner stays
				// hidden.
				int visibility = adview.getVisibility();
				adview.setVisibility(View.GONE);
				adview.setVisibility(visibility);
			}
		});
		layout.addView(adview, adParams);

		// Start loading an ad in the background.
		adview.loadAd(new AdRequest.Builder().build());

		// The banner starts hidden, even while its ad loads, until showAds() is called.
		hideAds();

	}

	public void onResume() {
		// adview stays null until the SDK callback runs setupAds(), so each lifecycle and
		// visibility method skips its call before that.
		if (adview != null)
			adview.resume();
	}

	public void onPause() {
		if (adview != null)
			adview.pause();
	}

	public void onDestroy() {
		if (adview != null)
			adview.destroy();
	}

	public void hideAds() {

		if (adview != null)
			adview.setVisibility(View.GONE);

	}

	public void showAds() {

		if (adview != null)
			adview.setVisibility(View.VISIBLE);

	}

}
