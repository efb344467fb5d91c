package app.checkout;

public final class PlaceholderComposables {
    /**
     * Holds the PlaceholderContent composable; the key and the false flag are passed straight to
     * m0.b.c.
     */
    public static final m0.a placeholderContent = m0.b.c(-470886506, PlaceholderContent.instance, false);
}
