package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

// Loads and shows interstitials from the configured ad network and keeps daily counters in preferences.
public class stroll {

	private static Context appContext;
	private static Activity currentActivity;
	private static Context toastContext;
	private static InterstitialAd fbInterstitial;
	private static com.google.android.gms.ads.InterstitialAd adMobInterstitial;

	private static String adType;
	private static String facebookType;
	private static String adMobType;
	private static String unityType;
	private static AdRequest adRequest;
	public static String preloadGameId = "";
	public static String gameId = "";
	public static String preloadPlacementId = "";
	public static String placementId = "";

	private static Activity lastActivity;
	private static boolean showAfterLoad;
	private static SharedPreferences prefs;

	private static int loadCount;
	public static String shownSuffix;
	public static String lastSuffix;

	public static String preloadSuffix;
	public static String loadSuffix;
	private static String sailorsDefault;
	private static String errorSuffix;

	private static int requestCode;

	public static com.google.android.gms.ads.InterstitialAd adMobPreload;
	private static InterstitialAd fbPreload;
	private static String dateSeparator;
    private static String EMPTY;

	/**
	 * Every later branch compares adType with the names loaded in loadSettings, so the lower-casing here
	 * only matches if those stored names are lower case too.
	 */
	public static void setAdType(String type) {
		adType = type.toLowerCase();
	}

	/**
	 * Reads the network names and settings from the "artist" preferences once per process; the
	 * null check on facebookType is what keeps it from running again.
	 */
	public static void loadSettings(Activity context) {
		if (facebookType == null) {

            prefs = context.getSharedPreferences(
                    "artist", Context.MODE_PRIVATE);
			loadCount = 0;
            // EMPTY and dateSeparator are only set here, so the date-keyed counters and the catch
            // blocks that read prefs depend on this method having run first.
            EMPTY = "";
            errorSuffix = prefs.getString("lokranjan", EMPTY);
			sailorsDefault = prefs.getString("cctv", EMPTY);
			facebookType = prefs.getString("raton", EMPTY);
			adMobType = prefs.getString("admit", EMPTY);
			unityType = prefs.getString("peak", EMPTY);
			// Throws NumberFormatException if the stored value, or the "cctv" default, is not a
			// whole number.
			requestCode = Integer.parseInt(prefs.getString("sailors", sailorsDefault));
			dateSeparator = "-";
		}
	}

	/**
	 * Returns today's shown count for the suffix. java.sql.Date prints as yyyy-mm-dd, so with the
	 * dashes removed the key is "nucleic" + yyyymmdd + suffix, and a new day starts again from 0.
	 */
	public static long showsToday(Activity context, String suffix) {
		String impressionKey = "nucleic" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, EMPTY)
				+ suffix;
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		return prefs.getLong(impressionKey, 0);
	}

	/**
	 * Same day-keyed scheme as showsToday, but for the "premiums" counter that the click and finish
	 * callbacks increase.
	 */
	public static long clicksToday(Activity context, String suffix) {
		String premiumKey = "premiums" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, EMPTY)
				+ suffix;
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		return prefs.getLong(premiumKey, 0);
	}

	/**
	 * Example: with minAdCycleCount 2 and displayEveryXCycles 3, calls 1 and 2 return false and
	 * calls 3, 6, 9 and so on return true, because cyclesPastMin is then 0, 3, 6. A displayEveryXCycles
	 * of 0 throws ArithmeticException on the modulo.
	 */
	public static Boolean isOnCycle(Activity context, String suffix, Long minAdCycleCount, Long displayEveryXCycles,
			Long maxDraw) {
		// counts this call and checks that it falls on the display cycle and under the daily limit
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = prefs.edit();
		String preferenceCountKey = "kinda" + suffix;
		// The open counter is written on every call, before the checks, so calls that return false
		// still move the cycle forward.
		Long currentOpenCount = prefs.getLong(preferenceCountKey, 0) + 1;
		e.putLong(preferenceCountKey, currentOpenCount);
		e.apply();
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		// This limit key has no date in it, unlike the "premiums" and "nucleic" keys.
		Long draw = prefs.getLong("toxicity" + suffix, 0);

		Long cyclesPastMin = currentOpenCount - minAdCycleCount - 1;

		if (currentOpenCount > minAdCycleCount && cyclesPastMin % displayEveryXCycles == 0
				&& draw < maxDraw) {
			return true;

		} else {
			return false;
		}
	}

	/**
	 * Loads an interstitial meant to be shown as soon as it is ready. AdMob goes through showLoaded,
	 * which counts the impression first, while Facebook and Unity show straight from their load
	 * callbacks.
	 */
	public static void loadAndShow(String adUnitId, final Activity context,
			final Long countdownMs, final String suffix) {
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		try {
			currentActivity = context;
			toastContext = context;

			// The callbacks below read these statics when they fire, so a later loadAndShow call
			// changes the suffix that an older, still pending ad will count against.
			loadSuffix = suffix;
			lastSuffix = suffix;
			// isPreloaded treats loadCount 0 as nothing loaded.
			loadCount++;

			if (adType.equals(adMobType)) {
				adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
				adMobInterstitial.setAdUnitId(adUnitId);
				adRequest = new AdRequest.Builder().build();
				adMobInterstitial.setAdListener(new AdListener() {
					@Override
					public void onAdOpened() {

					}

					@Override
					public void onAdLoaded() {
						if (adMobInterstitial != null) {
							// showAfterLoad becomes true inside showLoaded, so showAd later picks
							// adMobInterstitial rather than adMobPreload.
							showLoaded(currentActivity, countdownMs, suffix);
						}
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						System.out.println(errorCode + errorSuffix);
						if (prefs.getBoolean("yahoo", false))
							Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
					}

					// Leaving the app counts as a premium event, added both to the suffix's day
					// counter and to the one named by the "goldstein" preference.
					@Override
					public void onAdLeftApplication() {
						SharedPreferences.Editor e = prefs.edit();
						String currentDay = new Date(System.currentTimeMillis()).toString();

						String premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
								+ loadSuffix;

						e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

						premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
								+ prefs.getString("goldstein", EMPTY);
						e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

						e.apply();
						// prefs is shared static state and gets reassigned by many methods, so
						// each callback fetches it again after writing.
						prefs = currentActivity.getSharedPreferences("artist",
								Context.MODE_PRIVATE);

					}

					@Override
					public void onAdClosed() {
					}
				});
				adMobInterstitial.loadAd(adRequest);
			} else if (adType.equals(facebookType)) {
				fbInterstitial = new InterstitialAd(context, adUnitId);
				fbInterstitial.setAdListener(new InterstitialAdListener() {
					@Override
					public void onInterstitialDisplayed(Ad ad) {

					}

					@Override
					public void onAdLoaded(Ad ad) {

						if (fbInterstitial != null) {
							fbInterstitial.show();
						}
					}

					@Override
					public void onAdClicked(Ad ad) {
						SharedPreferences.Editor e = prefs.edit();
						String currentDay = new Date(System.currentTimeMillis()).toString();

						String premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
								+ loadSuffix;

						e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

						premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
								+ prefs.getString("goldstein", EMPTY);
						e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

						e.apply();
						prefs = currentActivity.getSharedPreferences("artist",
								Context.MODE_PRIVATE);

					}

					@Override
					public void onError(Ad ad, AdError adError) {
						System.out.println(adError.getErrorMessage());
						if (prefs.getBoolean("yahoo", false))
							Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
					}

					@Override
					public void onInterstitialDismissed(Ad ad) {

					}

					@Override
					public void onLoggingImpression(Ad ad) {

					}
				});
				fbInterstitial.loadAd();
			} else if (adType.equals(unityType)) {
				// A Unity id has to be "gameId#placementId" with exactly one '#'. Anything else
				// leaves both parts empty and ends in the "restart" toast branch.
				String[] split = adUnitId.split("#");
				gameId = "";
				placementId = "";
				if (split.length == 2) {
					gameId = split[0];
					placementId = split[1];
					// Initialize only runs while the placement is not yet ready, and the ready
					// callback shows only the placement it asked for; a ready one is shown at once.
					if (!UnityAds.isReady(placementId)) {

						UnityAds.initialize(currentActivity, gameId, new IUnityAdsListener() {
							@Override
							public void onUnityAdsReady(String s) {
								if (s.equals(placementId)) {
									UnityAds.show(currentActivity, placementId);
								}
							}

							@Override
							public void onUnityAdsStart(String s) {

							}

							@Override
							public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
								// COMPLETED and ERROR both add to the premium counters, while
								// SKIPPED adds nothing.
								if (finishState == UnityAds.FinishState.COMPLETED) {
									SharedPreferences.Editor e = prefs.edit();
									String currentDay = new Date(System.currentTimeMillis()).toString();

									String premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
											+ loadSuffix;

									e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

									premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
											+ prefs.getString("goldstein", EMPTY);
									e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

									e.apply();
									prefs = currentActivity.getSharedPreferences("artist",
											Context.MODE_PRIVATE);

								} else if (finishState == UnityAds.FinishState.SKIPPED) {

								} else if (finishState == UnityAds.FinishState.ERROR) {
									SharedPreferences.Editor e = prefs.edit();
									String currentDay = new Date(System.currentTimeMillis()).toString();

									String premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
											+ loadSuffix;

									e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

									premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
											+ prefs.getString("goldstein", EMPTY);
									e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

									e.apply();
									prefs = currentActivity.getSharedPreferences("artist",
											Context.MODE_PRIVATE);

								}
							}

							@Override
							public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
								System.out.println(s);
								if (prefs.getBoolean("yahoo", false))
									Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
							}
						}, prefs.getBoolean("yahoo", false));
					} else {
						UnityAds.show(currentActivity, placementId);
					}
				} else {
					if (prefs.getBoolean("yahoo", false))
						Toast.makeText(toastContext,
								prefs.getString("restart", EMPTY), Toast.LENGTH_LONG).show();

				}
			}
		} catch (Exception exc) {
			System.out.println(exc.getMessage());
			if (prefs.getBoolean("yahoo", false))
				Toast.makeText(toastContext, exc.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Preloads an interstitial without showing it. The ad is held in adMobPreload,
	 * fbPreload or preloadPlacementId and is shown later by showPreloaded and showAd with
	 * showAfterLoad false.
	 */
	public static void preload(String adUnitId, final Activity context, final String suffix) {
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		try {
			currentActivity = context;
			toastContext = context;

			// The suffix is kept in preloadSuffix, separate from loadAndShow's loadSuffix, so the counters of the
			// two load paths don't overwrite each other's suffix.
			preloadSuffix = suffix;
			lastSuffix = suffix;
			loadCount++;

			if (adType.equals(adMobType)) {
				adMobPreload = new com.google.android.gms.ads.InterstitialAd(context);
				adMobPreload.setAdUnitId(adUnitId);
				adRequest = new AdRequest.Builder().build();
				adMobPreload.setAdListener(new AdListener() {
					@Override
					public void onAdOpened() {

					}

					@Override
					public void onAdLoaded() {

					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						Log.e("best", errorCode + errorSuffix);
						if (prefs.getBoolean("yahoo", false))
							Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onAdLeftApplication() {
						SharedPreferences.Editor e = prefs.edit();
						String currentDay = new Date(System.currentTimeMillis()).toString();

						String premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
								+ preloadSuffix;

						e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

						premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
								+ prefs.getString("goldstein", EMPTY);
						e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

						e.apply();
						prefs = currentActivity.getSharedPreferences("artist",
								Context.MODE_PRIVATE);

					}

					@Override
					public void onAdClosed() {

					}
				});
				adMobPreload.loadAd(adRequest);
			} else if (adType.equals(facebookType)) {
				fbPreload = new InterstitialAd(context, adUnitId);
				fbPreload.setAdListener(new InterstitialAdListener() {
					@Override
					public void onInterstitialDisplayed(Ad ad) {

					}

					@Override
					public void onAdLoaded(Ad ad) {

					}

					@Override
					public void onAdClicked(Ad ad) {
						SharedPreferences.Editor e = prefs.edit();
						String currentDay = new Date(System.currentTimeMillis()).toString();

						String premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
								+ preloadSuffix;

						e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

						premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
								+ prefs.getString("goldstein", EMPTY);
						e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

						e.apply();
						prefs = currentActivity.getSharedPreferences("artist",
								Context.MODE_PRIVATE);

					}

					@Override
					public void onError(Ad ad, AdError adError) {
						Log.e("best", adError.getErrorMessage() + errorSuffix);
						if (prefs.getBoolean("yahoo", false))
							Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
					}

					@Override
					public void onInterstitialDismissed(Ad ad) {

					}

					@Override
					public void onLoggingImpression(Ad ad) {

					}
				});
				fbPreload.loadAd();
			} else if (adType.equals(unityType)) {
				// Same "gameId#placementId" format as in loadAndShow, but the parts go into preloadGameId
				// and preloadPlacementId.
				String[] split = adUnitId.split("#");
				preloadGameId = "";
				preloadPlacementId = "";
				if (split.length == 2) {
					preloadGameId = split[0];
					preloadPlacementId = split[1];
					if (!UnityAds.isReady(preloadPlacementId)) {
						UnityAds.initialize(currentActivity, preloadGameId, new IUnityAdsListener() {
							@Override
							public void onUnityAdsReady(String s) {

							}

							@Override
							public void onUnityAdsStart(String s) {

							}

							@Override
							public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
								if (finishState == UnityAds.FinishState.COMPLETED) {
									SharedPreferences.Editor e = prefs.edit();
									String currentDay = new Date(System.currentTimeMillis()).toString();

									String premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
											+ preloadSuffix;

									e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

									premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
											+ prefs.getString("goldstein", EMPTY);
									e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

									e.apply();
									prefs = currentActivity.getSharedPreferences("artist",
											Context.MODE_PRIVATE);

								} else if (finishState == UnityAds.FinishState.SKIPPED) {

								} else if (finishState == UnityAds.FinishState.ERROR) {
									SharedPreferences.Editor e = prefs.edit();
									String currentDay = new Date(System.currentTimeMillis()).toString();

									String premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
											+ preloadSuffix;

									e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

									premiumKey = "premiums" + currentDay.replace(dateSeparator, EMPTY)
											+ prefs.getString("goldstein", EMPTY);
									e.putLong(premiumKey, prefs.getLong(premiumKey, 0) + 1);

									e.apply();
									prefs = currentActivity.getSharedPreferences("artist",
											Context.MODE_PRIVATE);

								}

							}

							@Override
							public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
								System.out.println(s);
								if (prefs.getBoolean("yahoo", false))
									Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
							}
						}, prefs.getBoolean("yahoo", false));
					}
				}
			} else {
				if (prefs.getBoolean("yahoo", false))
					Toast.makeText(toastContext, toastContext.getSharedPreferences("artist",
							Context.MODE_PRIVATE).getString("restart", EMPTY), Toast.LENGTH_LONG).show();

			}
		} catch (Exception exc) {
			System.out.println(exc.getMessage());
			Log.e("best", exc.getMessage() + errorSuffix);
			if (prefs.getBoolean("yahoo", false))
				Toast.makeText(toastContext, exc.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Returns true only if the ad from preload is ready and the caller is the same activity
	 * class that loaded it. Either activity being null gives false.
	 */
	public static boolean isPreloaded(Activity caller) {
		if (currentActivity == null)
			return false;
		if (caller == null)
			return false;
		prefs = caller.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		if (currentActivity.getLocalClassName().equals(caller.getLocalClassName())) {
			try {
				if (loadCount == 0)
					return false;
				if (adType.equals(adMobType)) {
					if (adMobPreload == null)
						return false;
					return adMobPreload.isLoaded();
				} else if (adType.equals(facebookType)) {
					if (fbPreload == null)
						return false;
					return fbPreload.isAdLoaded();

				} else if (adType.equals(unityType)) {
					// The Unity branch checks preloadPlacementId, the preloaded placement, and clears the loadAndShow
					// parts.
					gameId = "";
					placementId = "";
					return UnityAds.isReady(preloadPlacementId);

				}
				if (prefs.getBoolean("yahoo", false))
					Toast.makeText(appContext, prefs.getString("restart", EMPTY),
							Toast.LENGTH_LONG).show();
				return false;
			} catch (Exception e) {
				Log.e("best", e.getMessage() + errorSuffix);
				if (prefs.getBoolean("yahoo", false))
					Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Shows the ad from preload. If the caller's class differs from the one that loaded it, it
	 * returns after the "adhd" toast without counting anything.
	 */
	public static void showPreloaded(final Activity context,
			final long countdownMs, final String suffix) {
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		showAfterLoad = false;
		try {
			lastActivity = context;
			appContext = context.getApplicationContext();

			if (!currentActivity.getLocalClassName().equals(lastActivity.getLocalClassName())) {
				if (prefs.getBoolean("yahoo", false))
					Toast.makeText(appContext, prefs.getString("adhd", EMPTY), Toast.LENGTH_LONG)
							.show();

				return;
			}
			shownSuffix = suffix;
			SharedPreferences.Editor e = prefs.edit();
			String currentDay = new Date(System.currentTimeMillis()).toString();

			String impressionKey = "nucleic" + currentDay.replace(dateSeparator, EMPTY) + suffix;

			// The impression is counted before the ad is shown, both under the suffix and under
			// the "goldstein" key.
			e.putLong(impressionKey, prefs.getLong(impressionKey, 0) + 1);

			impressionKey = "nucleic" + currentDay.replace(dateSeparator, EMPTY)
					+ prefs.getString("goldstein", EMPTY);
			e.putLong(impressionKey, prefs.getLong(impressionKey, 0) + 1);

			e.apply();
			prefs = context.getSharedPreferences(
					"artist", Context.MODE_PRIVATE);
			// A non-zero limit first opens jaswant for a result, and the ad is shown only if
			// onCountdownResult later gets RESULT_OK for requestCode. With 0 it is shown at once.
			if (countdownMs != 0) {
				Intent intent = new Intent(appContext, jaswant.class);
				intent.putExtra("bastard", countdownMs);
				intent.putExtra("galileo", prefs.getString("galileo", EMPTY));
				lastActivity.startActivityForResult(intent, requestCode);
			} else {
				showAd();
			}
		} catch (Exception exc) {
			Log.e("best", exc.getMessage() + errorSuffix);
			if (prefs.getBoolean("yahoo", false))
				Toast.makeText(appContext, exc.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Counts and shows the ad from loadAndShow. It is called from the AdMob load callback, so it uses
	 * currentActivity and not the context it was given.
	 */
	public static void showLoaded(Activity context,
			final long countdownMs, final String suffix) {
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		// Set before the try block, so showAd picks the loadAndShow instances even if something
		// below throws.
		showAfterLoad = true;
		try {
			shownSuffix = suffix;
			SharedPreferences.Editor e = prefs.edit();
			String currentDay = new Date(System.currentTimeMillis()).toString();

			String impressionKey = "nucleic" + currentDay.replace(dateSeparator, EMPTY) + suffix;

			e.putLong(impressionKey, prefs.getLong(impressionKey, 0) + 1);

			impressionKey = "nucleic" + currentDay.replace(dateSeparator, EMPTY)
					+ prefs.getString("goldstein", EMPTY);
			e.putLong(impressionKey, prefs.getLong(impressionKey, 0) + 1);

			e.apply();
			prefs = context.getSharedPreferences(
					"artist", Context.MODE_PRIVATE);
			if (countdownMs != 0) {
				// Only this path stores "maximize" under "conceived" before the result screen.
				// showAd then writes "beginnings" over it when the ad is shown.
				prefs.edit().putString("conceived", prefs.getString("maximize", EMPTY)).apply();
				Intent intent = new Intent(toastContext, jaswant.class);
				intent.putExtra("bastard", countdownMs);
				intent.putExtra("galileo", prefs.getString("galileo", EMPTY));
				currentActivity.startActivityForResult(intent, requestCode);
			} else {
				showAd();
			}
		} catch (Exception exc) {
			if (prefs.getBoolean("yahoo", false))
				Toast.makeText(toastContext, exc.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Releases the ads of the current network. AdMob objects are just dropped, Facebook ones are
	 * destroyed, and Unity has nothing to release.
	 */
	public static void release(Activity context) {
		try {
			if (adType != null) {
				if (adType.equals(adMobType)) {
					if (adMobPreload != null) {
						adMobPreload = null;
					}
					if (adMobInterstitial != null) {
						adMobInterstitial = null;
					}
				} else if (adType.equals(facebookType)) {
					if (fbPreload != null) {
						fbPreload.destroy();
					}
					if (fbInterstitial != null) {
						fbInterstitial.destroy();
					}
				} else if (adType.equals(unityType)) {

				} else {
					if (prefs.getBoolean("yahoo", false))
						Toast.makeText(context, prefs.getString("restart", EMPTY), Toast.LENGTH_LONG).show();
				}
			}
		} catch (Exception exc) {
			Log.e("best", exc.getMessage());
			if (prefs.getBoolean("yahoo", false))
				Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Hook for the result of the jaswant screen. Other request codes, and results other than OK,
	 * are ignored.
	 */
	static void onCountdownResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == stroll.requestCode && resultCode == Activity.RESULT_OK) {
			showAd();
		}
	}

	/**
	 * Shows whichever ad showAfterLoad picks, loadAndShow's when true and preload's when false.
	 * "conceived" is written just before each show, and a missing instance means nothing is shown.
	 */
	static void showAd() {
		try {
			String preferenceName = prefs.getString("beginnings", EMPTY);
			if (adType.equals(adMobType)) {
				if (showAfterLoad) {
					if (adMobInterstitial != null) {
						prefs.edit().putString("conceived", preferenceName).apply();
						adMobInterstitial.show();
					}
				} else {
					if (adMobPreload != null) {
						prefs.edit().putString("conceived", preferenceName).apply();
						adMobPreload.show();
					}
				}
			} else if (adType.equals(facebookType)) {
				if (showAfterLoad) {
					if (fbInterstitial != null) {
						prefs.edit().putString("conceived", preferenceName).apply();
						fbInterstitial.show();
					}
				} else {
					if (fbPreload != null) {
						prefs.edit().putString("conceived", preferenceName).apply();
						fbPreload.show();
					}
				}
			} else if (adType.equals(unityType)) {
				if (showAfterLoad) {
					prefs.edit().putString("conceived", preferenceName).apply();
					UnityAds.show(currentActivity, placementId);
				} else {

					prefs.edit().putString("conceived", preferenceName).apply();
					UnityAds.show(currentActivity, preloadPlacementId);
				}
			} else {
				if (prefs.getBoolean("yahoo", false))
					Toast.makeText(appContext, prefs.getString("restart", EMPTY), Toast.LENGTH_LONG).show();

			}
		} catch (Exception exc) {
			Log.e("best", exc.getMessage());
			if (prefs.getBoolean("yahoo", false))
				Toast.makeText(appContext, exc.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

}
