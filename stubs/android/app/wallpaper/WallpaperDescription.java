// Stand-in: an empty class that Robolectric's WallpaperManager shadow names on SDK 35 and the
// android-all jar lacks. It lets setWallpaper run in tests; it does nothing of its own.
package android.app.wallpaper;

public class WallpaperDescription {
}
