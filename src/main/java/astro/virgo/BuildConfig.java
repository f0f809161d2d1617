package astro.virgo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
