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
	private static String interstitialType;
	private static String adMobType;
	private static String unityType;
	private static AdRequest adRequest;
	public static String afforded = "";
	public static String nischith = "";
	public static String genomic = "";
	public static String glamour = "";

	private static Activity lastActivity;
	private static boolean showAfterLoad;
	private static SharedPreferences prefs;

	private static int loadCount;
	public static String milan;
	public static String village;

	private static String pendingKey;
	public static String amount;
	public static String mute;
	private static String sailorsDefault;
	private static String errorSuffix;

	private static int requestCode;

	public static com.google.android.gms.ads.InterstitialAd resolution;
	private static InterstitialAd fbInterstitialPublic;
	private static String dateSeparator;
    private static String EMPTY;

	/**
	 * Every later branch compares adType with the names loaded in stools, so the lower-casing here
	 * only matches if those stored names are lower case too.
	 */
	public static void hurting(String adType2) {
		adType = adType2.toLowerCase();
	}

	/**
	 * Reads the network names and settings from the "artist" preferences once per process; the
	 * null check on interstitialType is what keeps it from running again.
	 */
	public static void stools(Activity context) {
		if (interstitialType == null) {

            prefs = context.getSharedPreferences(
                    "artist", Context.MODE_PRIVATE);
			loadCount = 0;
            // EMPTY and dateSeparator are only set here, so the date-keyed counters and the catch
            // blocks that read prefs depend on this method having run first.
            EMPTY = "";
            errorSuffix = prefs.getString("lokranjan", EMPTY);
			sailorsDefault = prefs.getString("cctv", EMPTY);
			interstitialType = prefs.getString("raton", EMPTY);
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
	public static long cached(Activity context, String suffix) {
		String impressionKey = "nucleic" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, EMPTY)
				+ suffix;
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		return (Long) prefs.getLong(impressionKey, 0);
	}

	/**
	 * Same day-keyed scheme as cached, but for the "premiums" counter that the click and finish
	 * callbacks increase.
	 */
	public static long namibia(Activity context, String suffix) {
		String premiumKey = "premiums" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, EMPTY)
				+ suffix;
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		return (Long) prefs.getLong(premiumKey, 0);
	}

	/**
	 * Example: with minAdCycleCount 2 and displayEveryXCycles 3, calls 1 and 2 return false and
	 * calls 3, 6, 9 and so on return true, because numClks is then 0, 3, 6. A displayEveryXCycles
	 * of 0 throws ArithmeticException on the modulo.
	 */
	public static Boolean pioneers(Activity context, String suffix, Long minAdCycleCount, Long displayEveryXCycles,
			Long maxPremiumClicksPerDay) {
		// counts this call and checks that it falls on the display cycle and under the daily limit
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = prefs.edit();
		String preferenceCountKey = "kinda" + suffix;
		// The open counter is written on every call, before the checks, so calls that return false
		// still move the cycle forward.
		Long currentOpenCount = ((Long) prefs.getLong(preferenceCountKey, 0)) + 1;
		e.putLong(preferenceCountKey, currentOpenCount);
		e.apply();
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		// This limit key has no date in it, unlike the "premiums" and "nucleic" keys.
		Long countFromToday = (Long) prefs.getLong("toxicity" + suffix, 0);

		Long numClks = currentOpenCount - minAdCycleCount - 1;

		if (currentOpenCount > minAdCycleCount && numClks % displayEveryXCycles == 0
				&& countFromToday < maxPremiumClicksPerDay) {
			return true;

		} else {
			return false;
		}
	}

	/**
	 * Loads an interstitial meant to be shown as soon as it is ready. AdMob goes through baasim,
	 * which counts the impression first, while Facebook and Unity show straight from their load
	 * callbacks.
	 */
	public static void deepak(String adUnitId, final Activity context,
			final Long maxAdActivateClicksPerUserPerDay, final String suffix) {
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		try {
			currentActivity = context;
			toastContext = context;

			// The callbacks below read these statics when they fire, so a later deepak call
			// changes the suffix that an older, still pending ad will count against.
			mute = suffix;
			village = suffix;
			pendingKey = pendingKey;
			// lunar treats loadCount 0 as nothing loaded.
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
							// showAfterLoad becomes true inside baasim, so exclusive later picks
							// adMobInterstitial rather than resolution.
							baasim(currentActivity, maxAdActivateClicksPerUserPerDay, suffix);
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
								+ mute;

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
			} else if (adType.equals(interstitialType)) {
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
								+ mute;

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
				nischith = "";
				glamour = "";
				if (split.length == 2) {
					nischith = split[0];
					glamour = split[1];
					// Initialize only runs while the placement is not yet ready, and the ready
					// callback shows only the placement it asked for; a ready one is shown at once.
					if (!UnityAds.isReady(glamour)) {

						UnityAds.initialize(currentActivity, nischith, new IUnityAdsListener() {
							@Override
							public void onUnityAdsReady(String s) {
								if (s.equals(glamour)) {
									UnityAds.show(currentActivity, glamour);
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
											+ mute;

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
											+ mute;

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
						UnityAds.show(currentActivity, glamour);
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
	 * Preloads an interstitial without showing it. The ad is held in resolution,
	 * fbInterstitialPublic or genomic and is shown later by america and exclusive with
	 * showAfterLoad false.
	 */
	public static void herman(String adUnitId, final Activity context, final String suffix) {
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		try {
			currentActivity = context;
			toastContext = context;

			pendingKey = pendingKey;
			// The suffix is kept in amount, separate from deepak's mute, so the counters of the
			// two load paths don't overwrite each other's suffix.
			amount = suffix;
			village = suffix;
			loadCount++;

			if (adType.equals(adMobType)) {
				resolution = new com.google.android.gms.ads.InterstitialAd(context);
				resolution.setAdUnitId(adUnitId);
				adRequest = new AdRequest.Builder().build();
				resolution.setAdListener(new AdListener() {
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
								+ amount;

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
				resolution.loadAd(adRequest);
			} else if (adType.equals(interstitialType)) {
				fbInterstitialPublic = new InterstitialAd(context, adUnitId);
				fbInterstitialPublic.setAdListener(new InterstitialAdListener() {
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
								+ amount;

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
				fbInterstitialPublic.loadAd();
			} else if (adType.equals(unityType)) {
				// Same "gameId#placementId" format as in deepak, but the parts go into afforded
				// and genomic.
				String[] split = adUnitId.split("#");
				afforded = "";
				genomic = "";
				if (split.length == 2) {
					afforded = split[0];
					genomic = split[1];
					if (!UnityAds.isReady(genomic)) {
						UnityAds.initialize(currentActivity, afforded, new IUnityAdsListener() {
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
											+ amount;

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
											+ amount;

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
	 * Returns true only if the preloaded herman ad is ready and the caller is the same activity
	 * class that loaded it. Either activity being null gives false.
	 */
	public static boolean lunar(Activity currentActivity1) {
		if (currentActivity == null)
			return false;
		if (currentActivity1 == null)
			return false;
		prefs = currentActivity1.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		if (currentActivity.getLocalClassName().equals(currentActivity1.getLocalClassName())) {
			try {
				if (loadCount == 0)
					return false;
				if (adType.equals(adMobType)) {
					if (resolution == null)
						return false;
					return resolution.isLoaded();
				} else if (adType.equals(interstitialType)) {
					if (fbInterstitialPublic == null)
						return false;
					return fbInterstitialPublic.isAdLoaded();

				} else if (adType.equals(unityType)) {
					// The Unity branch checks genomic, the herman placement, and clears the deepak
					// parts.
					nischith = "";
					glamour = "";
					return UnityAds.isReady(genomic);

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
	 * Shows the preloaded herman ad. If the caller's class differs from the one that loaded it, it
	 * returns after the "adhd" toast without counting anything.
	 */
	public static void america(final Activity context,
			final long maxAdActivateClicksPerUserPerDay, final String suffix) {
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
			milan = suffix;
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
			// enjoyment later gets RESULT_OK for requestCode. With 0 it is shown at once.
			if (maxAdActivateClicksPerUserPerDay != 0) {
				Intent intent = new Intent(appContext, jaswant.class);
				intent.putExtra("bastard", maxAdActivateClicksPerUserPerDay);
				intent.putExtra("galileo", prefs.getString("galileo", EMPTY));
				lastActivity.startActivityForResult(intent, requestCode);
			} else {
				exclusive();
			}
		} catch (Exception exc) {
			Log.e("best", exc.getMessage() + errorSuffix);
			if (prefs.getBoolean("yahoo", false))
				Toast.makeText(appContext, exc.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Counts and shows the deepak ad. It is called from the AdMob load callback, so it uses
	 * currentActivity and not the context it was given.
	 */
	public static void baasim(Activity context,
			final long maxAdActivateClicksPerUserPerDay, final String suffix) {
		prefs = context.getSharedPreferences(
				"artist", Context.MODE_PRIVATE);
		// Set before the try block, so exclusive picks the deepak instances even if something
		// below throws.
		showAfterLoad = true;
		try {
			milan = suffix;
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
			if (maxAdActivateClicksPerUserPerDay != 0) {
				// Only this path stores "maximize" under "conceived" before the result screen.
				// exclusive then writes "beginnings" over it when the ad is shown.
				prefs.edit().putString("conceived", prefs.getString("maximize", EMPTY)).apply();
				Intent intent = new Intent(toastContext, jaswant.class);
				intent.putExtra("bastard", maxAdActivateClicksPerUserPerDay);
				intent.putExtra("galileo", prefs.getString("galileo", EMPTY));
				currentActivity.startActivityForResult(intent, requestCode);
			} else {
				exclusive();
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
	public static void kyrgyzstan(Activity context) {
		try {
			if (adType != null) {
				if (adType.equals(adMobType)) {
					if (resolution != null) {
						resolution = null;
					}
					if (adMobInterstitial != null) {
						adMobInterstitial = null;
					}
				} else if (adType.equals(interstitialType)) {
					if (fbInterstitialPublic != null) {
						fbInterstitialPublic.destroy();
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
	static void enjoyment(int requestCode, int resultCode, Intent data) {
		if (requestCode == stroll.requestCode && resultCode == Activity.RESULT_OK) {
			exclusive();
		}
	}

	/**
	 * Shows whichever ad showAfterLoad picks, deepak's when true and herman's when false.
	 * "conceived" is written just before each show, and a missing instance means nothing is shown.
	 */
	static void exclusive() {
		try {
			String preferenceName = prefs.getString("beginnings", EMPTY);
			if (adType.equals(adMobType)) {
				if (showAfterLoad) {
					if (adMobInterstitial != null) {
						prefs.edit().putString("conceived", preferenceName).apply();
						adMobInterstitial.show();
					}
				} else {
					if (resolution != null) {
						prefs.edit().putString("conceived", preferenceName).apply();
						resolution.show();
					}
				}
			} else if (adType.equals(interstitialType)) {
				if (showAfterLoad) {
					if (fbInterstitial != null) {
						prefs.edit().putString("conceived", preferenceName).apply();
						fbInterstitial.show();
					}
				} else {
					if (fbInterstitialPublic != null) {
						prefs.edit().putString("conceived", preferenceName).apply();
						fbInterstitialPublic.show();
					}
				}
			} else if (adType.equals(unityType)) {
				if (showAfterLoad) {
					prefs.edit().putString("conceived", preferenceName).apply();
					UnityAds.show(currentActivity, glamour);
				} else {

					prefs.edit().putString("conceived", preferenceName).apply();
					UnityAds.show(currentActivity, genomic);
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
